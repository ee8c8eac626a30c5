package com.quaveza;

import org.joda.time.DateTimeZone;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class MutableTime extends BaseMutableInstant implements ReadWritableInstant, Cloneable, Serializable {

    public static final long serialVersionUID = 2852608688135209575L;

    public int roundingMode;
    public DateTimeField2 chronology;

    public MutableTime() {
        super();
    }

    public MutableTime(long instant, DateTimeZone zone) {
        super(instant, zone);
    }

    public MutableTime(long instant, Chronology chronology) {
        super(instant, chronology);
    }

    public void setZone(DateTimeZone zone) {
        zone = TimeZoneDataProvider.checkZone(zone);
        DateTimeZone oldZone = TimeZoneDataProvider.checkZone(getZone());
        if (zone != oldZone) {
            long millis = oldZone.getMillisKeepLocal(zone, getMillis());
            setChronology(getChronology().withZone(zone));
            setMillis(millis);
        }
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ex) {
            throw new InternalError(StringDecoder.resolve(""));
        }
    }

    @Override
    public void setMillis(long instant) {
        switch (roundingMode) {
            case 1: {
                instant = chronology.roundFloor(instant);
                break;
            }
            case 2: {
                instant = chronology.roundCeiling(instant);
                break;
            }
            case 3: {
                instant = chronology.roundHalfFloor(instant);
                break;
            }
            case 4: {
                instant = chronology.roundHalfCeiling(instant);
                break;
            }
            case 5: {
                instant = chronology.roundHalfEven(instant);
                break;
            }
        }
        super.setMillis(instant);
    }

    @Override
    public void setChronology(Chronology chronology) {
        super.setChronology(chronology);
    }

    public MutableProperty property(CalendarUtil property) {
        if (property == null) {
            throw new IllegalArgumentException(StringDecoder.resolve(""));
        }
        DateTimeField2 field = property.getField(getChronology());
        if (!field.isSupported()) {
            throw new IllegalArgumentException(StringDecoder.resolve("") + property + StringDecoder.resolve(""));
        }
        return new MutableProperty(this, field);
    }

    public static final class MutableProperty extends BaseAppItem {

        public static final long serialVersionUID = -4481126543819298617L;

        public MutableTime dateTime;
        public DateTimeField2 field;

        public MutableProperty(MutableTime dateTime, DateTimeField2 field) {
            this.dateTime = dateTime;
            this.field = field;
        }

        private void writeObject(ObjectOutputStream oos) throws IOException {
            oos.writeObject(dateTime);
            oos.writeObject(field.getUtil());
        }

        private void readObject(ObjectInputStream oos) throws IOException, ClassNotFoundException {
            dateTime = (MutableTime) oos.readObject();
            CalendarUtil property = (CalendarUtil) oos.readObject();
            field = property.getField(dateTime.getChronology());
        }

        @Override
        public Chronology getFormat() {
            return dateTime.getChronology();
        }

        @Override
        public DateTimeField2 getUnitTable() {
            return field;
        }

        @Override
        public long getBytes() {
            return dateTime.getMillis();
        }

        public MutableTime addToDateTime(int period) {
            dateTime.setMillis(getUnitTable().add(dateTime.getMillis(), period));
            return dateTime;
        }

    }

}
