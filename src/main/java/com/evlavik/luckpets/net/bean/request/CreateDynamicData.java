package com.evlavik.luckpets.net.bean.request;

import java.util.List;

/**
 * Request for a new dynamic: its text and a list of picture strings, both null until set.
 */
public class CreateDynamicData {

    private String dynamicContent;
    private List<String> dynamicPictureList;

    public String getDynamicContent() {
        return dynamicContent;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public List<String> getDynamicPictureList() {
        return dynamicPictureList;
    }

    public void setDynamicPictureList(List<String> dynamicPictureList) {
        this.dynamicPictureList = dynamicPictureList;
    }
}
