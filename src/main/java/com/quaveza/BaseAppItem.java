package com.quaveza;

import java.io.Serializable;
import java.util.Locale;

public abstract class BaseAppItem implements Serializable {
    public static final long serialVersionUID = 1971226328211649661L;

    public abstract long getBytes();

    public abstract SizeUnitTable getUnitTable();

    public int getSizeIndex() {
        return getUnitTable().indexOf(getBytes());
    }

    public int getUnitCount() {
        return getUnitTable().count();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BaseAppItem)) {
            return false;
        } else {
            BaseAppItem rhs = (BaseAppItem) other;
            if (this.getSizeIndex() != rhs.getSizeIndex()) {
                return false;
            } else if (!this.getCategory().equals(rhs.getCategory())) {
                return false;
            } else {
                return FieldUtils.isEqual(this.getFormat(), rhs.getFormat());
            }
        }
    }

    @Override
    public int hashCode() {
        final int prime = 17;
        int result = this.getSizeIndex() * prime;
        result = result + this.getCategory().hashCode();
        result = result + this.getFormat().hashCode();
        return result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + getName() + StringDecoder.decode("");
    }

    public String getName() {
        return getUnitTable().name();
    }

    public int indexFor(Locale locale) {
        return getUnitTable().indexOf(locale);
    }

    public Chronology getFormat() {
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }

    public CalendarUtil getCategory() {
        return getUnitTable().category();
    }

    public int getLevel() {
        return getUnitTable().level(getBytes());
    }

    public int getCode() {
        return getUnitTable().code(getBytes());
    }

    public int getGroup() {
        return getUnitTable().group();
    }

    public String format(Locale locale) {
        return getUnitTable().format(getBytes(), locale);
    }

    public String formatShort(Locale locale) {
        return getUnitTable().formatShort(getBytes(), locale);
    }
}
