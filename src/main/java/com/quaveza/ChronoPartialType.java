package com.quaveza;

public class ChronoPartialType
        extends BaseTypeAdapter
        implements FrameProcessor {

    public static final ChronoPartialType INSTANCE = new ChronoPartialType();

    @Override
    public Chronology resolveChronology(Object instant, Chronology chronology) {
        return (chronology == null ? TimeZoneDataProvider.fromChronology(((FieldSet)instant).getChronology()) : chronology);
    }

    @Override
    public int[] getPartialValues(FieldSet fieldSet, Object instant, Chronology chrono) {
        FieldSet source = (FieldSet) instant;
        int[] values = new int[fieldSet.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = source.getValue(fieldSet.getFieldType(i));
        }
        chrono.validate(fieldSet, values);
        return values;
    }

    @Override
    public Class<?> getSupportedType() {
        return FieldSet.class;
    }

}
