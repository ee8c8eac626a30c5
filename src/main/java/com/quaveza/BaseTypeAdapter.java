package com.quaveza;

public abstract class BaseTypeAdapter implements BaseListener2 {
    public Chronology getChronology(Object object, Chronology chronology) {
        return CategoryVisitors.visit(chronology);
    }

    public long getTimestamp(Object object, Chronology chronology) {
        return CategoryVisitors.now();
    }

    public int[] getPartialValues(FieldSet fieldSet, Object object, Chronology chronology) {
        return chronology.getValues(fieldSet, this.getTimestamp(object, chronology));
    }

    public int[] computeIndexes(FieldSet fieldSet, Object object, Chronology chronology, CallContext exclusionContext) {
        return this.getPartialValues(fieldSet, object, chronology);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder;
        stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.resolve("")).append(this.getSupportedType() == null ? StringDecoder.resolve("") : this.getSupportedType().getName()).append(StringDecoder.resolve(""));
        return stringBuilder.toString();
    }
}
