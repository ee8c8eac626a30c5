package com.quaveza;

public abstract class BaseTypeAdapter implements BaseListener2 {
    public Chronology getChronology(Object object, Chronology chronology) {
        return CategoryVisitors.visit(chronology);
    }

    public long getTimestamp(Object object, Chronology chronology) {
        return CategoryVisitors.now();
    }

    public int[] getFieldValues(FieldSet fieldSet, Object object, Chronology chronology) {
        return chronology.getValues(fieldSet, this.getTimestamp(object, chronology));
    }

    public int[] getFieldValues(FieldSet fieldSet, Object object, Chronology chronology, ExclusionContext exclusionContext) {
        return this.getFieldValues(fieldSet, object, chronology);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder;
        stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.resolve("")).append(this.getZone() == null ? StringDecoder.resolve("") : this.getZone().getName()).append(StringDecoder.resolve(""));
        return stringBuilder.toString();
    }
}
