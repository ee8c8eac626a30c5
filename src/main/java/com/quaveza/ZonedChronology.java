package com.quaveza;

import org.joda.time.DateTimeZone;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

public final class ZonedChronology extends BaseChronology {
    public static final long serialVersionUID = -6212696554273812441L;
    public static final ConcurrentHashMap<DateTimeZone, ZonedChronology> instancesByZone =
            new ConcurrentHashMap<DateTimeZone, ZonedChronology>();
    public static final ZonedChronology defaultInstance = new ZonedChronology(CalendarChronology.getUtcInstance());
    static {
        instancesByZone.put(DateTimeZone.UTC, defaultInstance);
    }

    public static ZonedChronology getDefaultZonedInstance() {
        return getInstance(DateTimeZone.getDefault());
    }

    private Object writeReplace() {
        return new SerializedForm(getZone());
    }

    public static ZonedChronology getBaseInstance() {
        return defaultInstance;
    }

    public static ZonedChronology getInstance(DateTimeZone zone) {
        if (zone == null) {
            zone = DateTimeZone.getDefault();
        }
        ZonedChronology ZonedChronology = instancesByZone.get(zone);
        if (ZonedChronology == null) {
            ZonedChronology = new ZonedChronology(ChronologyUtils.assemble(defaultInstance, zone));
            final ZonedChronology oldZonedChronology = instancesByZone.putIfAbsent(zone, ZonedChronology);
            if (oldZonedChronology != null) {
                ZonedChronology = oldZonedChronology;
            }
        }
        return ZonedChronology;
    }

    //-----------------------------------------------------------------------
    public ZonedChronology(Chronology base) {
        super(base, null);
    }

    //-----------------------------------------------------------------------
    @Override
    public Chronology withZone(DateTimeZone zone) {
        if (zone == null) {
            zone = DateTimeZone.getDefault();
        }
        if (zone == getZone()) {
            return this;
        }
        return getInstance(zone);
    }

    @Override
    public Chronology getRootInstance() {
        return defaultInstance;
    }

    //-----------------------------------------------------------------------
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ZonedChronology == false) {
            return false;
        }
        ZonedChronology chrono = (ZonedChronology) obj;
        return getZone().equals(chrono.getZone());
    }

    @Override
    public int hashCode() {
        return StringDecoder.resolve("").hashCode() * 11 + getZone().hashCode();
    }

    //-----------------------------------------------------------------------
    @Override
    public String toString() {
        String str = StringDecoder.resolve("");
        DateTimeZone zone = getZone();
        if (zone != null) {
            str += "[" + zone.getID() + "]";
        }
        return str;
    }

    //-----------------------------------------------------------------------
    @Override
    public void populateFields(Fields fields) {
        if (getBase().getZone() == DateTimeZone.UTC) {
            fields.centuryDivided = new DividedField(DurationFieldTypes.CENTURIES,CalendarUtil.getYearsDuration(), 100);
            fields.centuryRange = fields.centuryDivided.getRangeField();
            fields.yearOfCentury = new CenturyDateField((DividedField) fields.centuryDivided,CalendarUtil.getYearOfCenturyField());
            fields.yearOfEra = new CenturyDateField((DividedField) fields.centuryDivided, fields.year,CalendarUtil.getEraField());
        }
    }


    //-----------------------------------------------------------------------
    public static final class SerializedForm implements Serializable {

        public static final long serialVersionUID = -6212696554273812441L;

        public transient DateTimeZone zone;

        public SerializedForm(DateTimeZone zone) {
            this.zone = zone;
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            zone = (DateTimeZone) in.readObject();
        }

        private Object readResolve() {
            return getInstance(zone);
        }

        private void writeObject(ObjectOutputStream out) throws IOException {
            out.writeObject(zone);
        }
    }

}
