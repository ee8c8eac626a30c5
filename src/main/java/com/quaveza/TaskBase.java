/*
 * Stores a name and description once in the constructor; the final public fields and the getters
 * expose the same values to subclasses and callers.
 */
package com.quaveza;

/** A named task with a description. */
public abstract class TaskBase {
    public final String name;
    public final String description;

    public TaskBase(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
