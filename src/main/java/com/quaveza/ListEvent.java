package com.quaveza;

/** Software manager event: 4 apps loaded, 2 app removed (packageName), 5 sort by size, 6 sort by name. */
public class ListEvent {

    /**
     * One of the codes in the class comment. packageName is set only for code 2.
     */
    public int type;
    public String packageName;

    public ListEvent(int type) {
        this.type = type;
    }

    public ListEvent(int type, String packageName) {
        this.type = type;
        this.packageName = packageName;
    }
}
