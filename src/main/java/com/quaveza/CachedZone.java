package com.quaveza;

import org.joda.time.DateTimeZone;

public class CachedZone extends DateTimeZone {

    public static final long serialVersionUID = 5472298452022250685L;

    public static final int cCacheMask;

    /** The wrapped zone */
    public final DateTimeZone iZone;

    public final transient Info[] iInfos = new Info[cCacheMask + 1];

    // Cache size comes from a system property (default 512), rounded up to a power of two
    static {
        Integer requestedSize = null;
        try {
            requestedSize = Integer.getInteger(StringDecoder.resolve(""));
        } catch (SecurityException e) {
        }
        int cacheSize;
        if (requestedSize == null) {
            cacheSize = 512;
        } else {
            int remaining = requestedSize.intValue() - 1;
            int bits = 0;
            for (; remaining > 0; remaining >>= 1) {
                bits++;
            }
            cacheSize = 1 << bits;
        }
        cCacheMask = cacheSize - 1;
    }

    /**
     * Returns a cached zone if the given one is not already cached.
     *
     * @param zone the zone to cache
     */
    public static CachedZone wrap(DateTimeZone zone) {
        return zone instanceof CachedZone ? ((CachedZone)zone) : new CachedZone(zone);
    }

    /**
     * Constructs CachedZone so that it uses a cache.
     *
     * @param zone time zone to cache
     */
    public CachedZone(DateTimeZone zone) {
        super(zone.getID());
        iZone = zone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof CachedZone) {
            CachedZone fp = (CachedZone) o;
            return iZone.equals(fp.iZone);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return iZone.hashCode();
    }

    @Override
    public long nextTransition(long instant) {
        return iZone.nextTransition(instant);
    }


    @Override
    public String getNameKey(long instant) {
        return getInfo(instant).getNameKey(instant);
    }

    @Override
    public long previousTransition(long instant) {
        return iZone.previousTransition(instant);
    }

    @Override
    public boolean isFixed() {
        return iZone.isFixed();
    }

    @Override
    public int getStandardOffset(long instant) {
        return getInfo(instant).getStandardOffset(instant);
    }

    @Override
    public int getOffset(long instant) {
        return getInfo(instant).getOffset(instant);
    }

    public final Info getInfo(long millis) {
        int period = (int)(millis >> 32);
        Info[] caInfos = iInfos;
        int index = cCacheMask & period;
        Info info = caInfos[index];

        if (info == null || ((int) (info.iPeriod >> 32) != period)) {
            info = createInfo(millis);
            caInfos[index] = info;
        }
        return info;
    }

    public final Info createInfo(long millis) {
        long period = millis & ~0xffffffffL;

        Info info = new Info(iZone, period);

        long end = period | 0xffffffffL;

        Info chain = info;

        long next = period;
        while (true) {
            next = iZone.nextTransition(next);
            if (next == period || next > end) break;
            period = next;
            chain = (chain.iNextInfo = new Info(iZone, period));
        }

        return info;
    }


    public static final class Info {
        public Info iNextInfo;

        /** The instant this record applies to, in UTC. */
        public final long iPeriod;

        public final DateTimeZone iZoneRef;

        public int iOffset = Integer.MIN_VALUE;

        public int iStandardOffset = Integer.MIN_VALUE;

        public String iNameKey;

        public Info(DateTimeZone zone, long period) {
            iPeriod = period;
            iZoneRef = zone;
        }

        public String getNameKey(long millis) {
            Info next = iNextInfo;
            if (next == null || millis < next.iPeriod) {
                String nameKey = iNameKey;
                if (nameKey == null) {
                    nameKey = iNameKey = iZoneRef.getNameKey(iPeriod);
                }
                return nameKey;
            }
            return next.getNameKey(millis);
        }

        public int getStandardOffset(long millis) {
            Info next = iNextInfo;
            if (next == null || millis < next.iPeriod) {
                int standardOffset = iStandardOffset;
                if (standardOffset == Integer.MIN_VALUE) {
                    standardOffset = iStandardOffset = iZoneRef.getStandardOffset(iPeriod);
                }
                return standardOffset;
            }
            return next.getStandardOffset(millis);
        }

        public int getOffset(long millis) {
            Info next = iNextInfo;
            if (next == null || millis < next.iPeriod) {
                int offset = iOffset;
                if (offset == Integer.MIN_VALUE) {
                    offset = iOffset = iZoneRef.getOffset(iPeriod);
                }
                return offset;
            }
            return next.getOffset(millis);
        }
    }
}
