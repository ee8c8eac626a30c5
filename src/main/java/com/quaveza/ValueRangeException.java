package com.quaveza;

public class ValueRangeException extends IllegalArgumentException {
        public static final long serialVersionUID = 6305711765985447737L;
        public String message;
    
        public static String buildMessage(String fieldName, Number value, Number minValue,
                                           Number maxValue, String suffix) {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.resolve(""));
            builder.append(value);
            builder.append(StringDecoder.resolve(""));
            builder.append(fieldName);
            builder.append(' ');
            if (minValue == null) {
                if (maxValue == null) {
                    builder.append(StringDecoder.resolve(""));
                } else {
                    builder.append(StringDecoder.resolve(""));
                    builder.append(maxValue);
                }
            } else {
                if (maxValue == null) {
                    builder.append(StringDecoder.resolve(""));
                    builder.append(minValue);
                } else {
                    builder.append(StringDecoder.resolve(""));
                    builder.append(minValue);
                    builder.append(',');
                    builder.append(maxValue);
                    builder.append(']');
                }
            }
            if (suffix != null) {
                builder.append(StringDecoder.resolve(""));
                builder.append(suffix);
            }
            return builder.toString();
        }
    
        public ValueRangeException(CalendarUtil fieldType, Number value,
                            Number minValue, Number maxValue) {
            super(buildMessage(fieldType.getName(), value,
                               minValue, maxValue, null));
            fieldType.getName();
            this.message = super.getMessage();
        }
    
        public ValueRangeException(CalendarUtil fieldType, Number value, String text) {
            super(buildMessage(fieldType.getName(), value,
                               null, null, text));
            fieldType.getName();
            this.message = super.getMessage();
        }
    
        public static String buildQuotedMessage(String fieldName, String text) {
            StringBuffer buf = new StringBuffer();
            buf.append(StringDecoder.resolve(""));
            if (text == null) {
                buf.append(StringDecoder.resolve(""));
            } else {
                buf.append('"');
                buf.append(text);
                buf.append('"');
            }
            buf.append(StringDecoder.resolve(""));
            buf.append(fieldName);
            buf.append(' ');
            buf.append(StringDecoder.resolve(""));
            return buf.toString();
        }
    
        public ValueRangeException(CalendarUtil fieldType, String text) {
            super(buildQuotedMessage(fieldType.getName(), text));
            fieldType.getName();
            this.message = super.getMessage();
        }

        
        public void prependMessage(String text) {
            if (message == null) {
                message = text;
            } else if (text != null) {
                message = text + StringDecoder.resolve("") + message;
            }
        }
        
        @Override
        public String getMessage() {
            return message;
        }
    
    }
