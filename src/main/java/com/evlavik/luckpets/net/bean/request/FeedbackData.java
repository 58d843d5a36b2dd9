package com.evlavik.luckpets.net.bean.request;

import java.util.List;

/**
 * Feedback request: a type code, the text and a list of picture strings.
 */
public class FeedbackData {

    private int type;
    private String content;
    private List<String> pictures;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }
}
