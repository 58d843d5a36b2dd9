/* Stand-in for PromptLibrary's PromptButton (me.leefeng.promptlibrary): the text, style and listener of one
   row of PromptDialog's sheet. */
package me.leefeng.promptlibrary;

public class PromptButton {
    private final String text;
    private final PromptButtonListener listener;
    private float textSize = 16;
    private int textColor = 0xFF333333;

    /** A null listener makes a row that only closes the sheet. */
    public PromptButton(String text, PromptButtonListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public String getText() {
        return text;
    }

    public PromptButtonListener getListener() {
        return listener;
    }

    /** In sp. */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return textColor;
    }
}
