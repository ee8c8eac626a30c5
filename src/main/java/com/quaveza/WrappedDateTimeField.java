package com.quaveza;

public class WrappedDateTimeField extends DateTimeField {

	public final Chronology2 chronology;
	
	public WrappedDateTimeField(Chronology2 chronology) {
		super(CalendarUtil.getType(), chronology.getDaysField());
		this.chronology = chronology;
	}

	@Override
	public int get(final long instant) {
		return chronology.getIndex(instant);
	}

	@Override
	public long roundCeiling(final long instant) {
		final int index = get(instant);
		return instant == chronology.getStart(index) ? instant : chronology.getStart(index+1);
	}

	@Override
	public long roundFloor(final long instant) {
		final int index = get(instant);
		return chronology.getStart(index);
	}

	@Override
	public long add(final long instant, final int value) {
		FieldUtils.verifyValueBounds(this, value, chronology.getMinIndex()-1, chronology.getMaxIndex()+1);
		return chronology.addValue(instant, value);
	}

	@Override
	public long set(final long instant, final int value) {
		FieldUtils.verifyValueBounds(this, value, chronology.getMinIndex(), chronology.getMaxIndex());
		return chronology.addValue(instant, value - get(instant));
	}

	@Override
	public long addWrapped(final long instant, final int value) {
		if (value == 0) {
			return instant;
		}
		return set(instant, FieldUtils.safeAdd(get(instant),value));
	}

	@Override
	public long addLong(final long instant, final long value) {
		return addWrapped(instant, FieldUtils.safeToInt(value));
	}

	@Override
	public boolean isValid(final long instant) {
		return chronology.isValidIndex(get(instant));
	}

	@Override
	public long remainder(final long instant) {
		return instant-roundFloor(instant);
	}

	@Override
	public int getMinimumValue() {
		return chronology.getMinIndex();
	}

	@Override
	public int getMaximumValue() {
		return chronology.getMaxIndex();
	}

	@Override
	public DurationField getDurationField() {
		return chronology.getDurationField();
	}

	@Override
	public DurationField getRangeDurationField() {
		return null;
	}

	@Override
	public boolean isLenient() {
		return false;
	}

	@Override
	public long getDifference(final long minuendInstant, final long subtrahendInstant) {
		return minuendInstant < subtrahendInstant ? -chronology.difference(subtrahendInstant, minuendInstant)
												  :  chronology.difference(minuendInstant, subtrahendInstant);
	}


}
