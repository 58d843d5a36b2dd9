package com.evlavik.luckpets.bean;

/**
 * A label shown in a LabelsView: text color (color or color-selector resource id), background
 * drawable resource id and text.
 */
public class LabelBean {

    private int textColor;
    private int background;
    private String text;

    public LabelBean(int textColor, int background, String text) {
        this.textColor = textColor;
        this.background = background;
        this.text = text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackground() {
        return background;
    }

    public String getText() {
        return text;
    }
}
