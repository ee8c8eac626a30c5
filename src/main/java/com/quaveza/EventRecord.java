package com.quaveza;

/**
 * One path a junk item cleaned: the item's name, the path and the time (DatabaseManager2.ItemDao).
 */
public class EventRecord {

    /**
     * The public fields and the bean accessors reach the same values, and setters do no
     * validation.
     */
    public String name;
    public String summary;
    public long timestamp;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
