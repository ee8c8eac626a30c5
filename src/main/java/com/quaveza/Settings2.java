package com.quaveza;

import java.io.Serializable;

/**
 * One item of the bottom operation dialog: its title, an optional icon, and how it is drawn
 * (centred, bold, text colour and size, left margin, width).
 */
public class Settings2 implements Serializable {

    /**
     * Serializable with public fields, so renaming or retyping a field changes its serialized
     * form.
     */
    public String title;
    /** Centred in its row. */
    public boolean active;
    /** Colour resource of the title, 0 for the default. */
    public int level;
    /** Icon drawable resource, 0 for none. */
    public int count;
    /** Title text size in sp, 0 for the default. */
    public int limit;
    /** Left margin in dp when not centred. */
    public int rows;
    /** Bold title. */
    public boolean visible;
    /** Item width in px in a horizontal row, 0 for the default. */
    public int columns;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Only title, active and level have setters; the others are set through the public fields.
     */
    public int getCount() {
        return count;
    }

    public int getLimit() {
        return limit;
    }

    public int getRows() {
        return rows;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getColumns() {
        return columns;
    }
}
