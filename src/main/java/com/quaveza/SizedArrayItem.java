package com.quaveza;

/**
 * Base for items backed by an array of long values; toString reports the array length.
 */
public abstract class SizedArrayItem extends Fraction {

    public static TracePoint.Site toStringSite = null;

    static {
        initTracePoints();
    }

    public SizedArrayItem(String name) {
        super(name);
    }

    // Builds the static trace site that toString reports before it runs
    public static void initTracePoints() {
        TracePointFactory factory = new TracePointFactory(StringDecoder.resolve(""),
                SizedArrayItem.class);
        toStringSite = factory.makeStaticSite(StringDecoder.resolve(""),
                factory.makeSignature(StringDecoder.resolve(""), StringDecoder.resolve(""),
                        StringDecoder.resolve(""), "", "", "",
                        StringDecoder.resolve("")), 18);
    }

    @Override
    public String toString() {
        TracePoint point = TracePointFactory.makePoint(toStringSite, this, this);
        TraceAspect.instance().onEnter(point);
        return new StringBuilder(String.valueOf(getClass().getSimpleName()))
                .append(StringDecoder.resolve("")).append(getPageSizes().length)
                .append(StringDecoder.resolve("")).toString();
    }

    public abstract long[] getPageSizes();

}
