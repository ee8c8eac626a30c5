package com.quaveza;

public interface ReadableInstant extends Comparable<ReadableInstant> {
  public Instant toInstant();

  public Chronology getChronology();

  public long getMillis();

  public boolean isAfter(ReadableInstant instant);
}
