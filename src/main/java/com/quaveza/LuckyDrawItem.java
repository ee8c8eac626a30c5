package com.quaveza;

/**
 * A cell of the lucky draw grid. Types: 101 draw again, 102 and 103 coins, 104 phone part
 * (value 2001..2004), 105 gift, -1 the start button. The item type is the cell style.
 */
public class LuckyDrawItem implements MultiItem {
    private final int type;
    private final int value;
    private final int imageRes;
    private final int selectedImageRes;
    private String text;
    private int style;
    private boolean selected;

    public LuckyDrawItem(int type, int value, int imageRes, String text, int style) {
        // One image serves both states, so selecting the cell doesn't change its drawable.
        this(type, value, imageRes, imageRes, text, style);
    }

    public LuckyDrawItem(int type, int value, int imageRes, int selectedImageRes, String text, int style) {
        this.type = type;
        this.value = value;
        this.imageRes = imageRes;
        this.selectedImageRes = selectedImageRes;
        this.text = text;
        this.style = style;
    }

    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    /** Drawable of the cell, or -1 for none. */
    public int getImageRes() {
        // Selection swaps in the selected drawable; a -1 in either field means no image.
        return selected ? selectedImageRes : imageRes;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getItemType() {
        // The view type comes from style, not type, so setStyle changes the cell's layout.
        return style;
    }

    @Override
    public String toString() {
        return "LuckyDrawItem{type=" + type + ", value=" + value + '}';
    }
}
