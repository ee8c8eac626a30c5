package com.quaveza;

import org.joda.time.DateTimeZone;
import java.io.IOException;
import java.util.Locale;

public interface DateTimePrinter {
   int estimatePrintedLength();

   void print(Appendable appender, long instant, Chronology iso, int displayMillis, DateTimeZone displayZone, Locale locale) throws IOException;

   void print(Appendable appender, FieldSet fieldSet, Locale locale) throws IOException;
}
