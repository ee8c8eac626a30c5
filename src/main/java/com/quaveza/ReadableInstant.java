/*
 * A point in time read as millis with its Chronology, convertible to a Joda Instant and comparable
 * with other instants.
 */
package com.quaveza;

import org.joda.time.Instant;

public interface ReadableInstant extends Comparable<ReadableInstant> {
  public Instant toInstant();

  public Chronology getChronology();

  public long getMillis();

  public boolean isAfter(ReadableInstant instant);
}
