package com.quaveza;

public interface FrameProcessor extends BaseListener2 {

	Chronology resolveChronology(Object chronologyProvider, Chronology chronology);

	int[] computeIndexes(FieldSet fields, Object instantProvider, Chronology chrono, CallContext context);

}
