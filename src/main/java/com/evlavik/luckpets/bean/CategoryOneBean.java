/*
 * Mutable entry for a top-level category list, built in one step through the six-argument
 * constructor and changed later through setters. The isSelected flag carries selection state
 * alongside the category data. Unlike CategoryTwoBean, branchImg here is an int and there is no
 * branchCode field.
 */
package com.evlavik.luckpets.bean;

public class CategoryOneBean {

    private boolean isSelected;
    private String petTypeName;
    private int petType;
    private int rootCode;
    private String rootName;
    private int branchImg;


    /**
     * Arguments map one-to-one onto the fields in declaration order. No argument is checked, so
     * petTypeName and rootName may be null.
     */
    public CategoryOneBean(boolean isSelected, String petTypeName, int petType, int rootCode, String rootName, int branchImg) {
        this.isSelected = isSelected;
        this.petTypeName = petTypeName;
        this.petType = petType;
        this.rootCode = rootCode;
        this.rootName = rootName;
        this.branchImg = branchImg;
    }

    /**
     * Stored as a plain int; this class never resolves it to an image.
     */
    public int getBranchImg() {
        return branchImg;
    }

    public void setBranchImg(int branchImg) {
        this.branchImg = branchImg;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The only field the class expects to flip after construction; the setter writes isSelected
     * directly.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getPetTypeName() {
        return petTypeName;
    }

    public void setPetTypeName(String petTypeName) {
        this.petTypeName = petTypeName;
    }

    public int getPetType() {
        return petType;
    }

    public void setPetType(int petType) {
        this.petType = petType;
    }

    public int getRootCode() {
        return rootCode;
    }

    public void setRootCode(int rootCode) {
        this.rootCode = rootCode;
    }

    public String getRootName() {
        return rootName;
    }

    public void setRootName(String rootName) {
        this.rootName = rootName;
    }

    @Override
    public String toString() {
        // Prints all six fields and quotes the two strings. A null petTypeName prints as 'null'.
        return "CategoryOneBean{" +
                "isSelected=" + isSelected +
                ", petTypeName='" + petTypeName + '\'' +
                ", petType=" + petType +
                ", rootCode=" + rootCode +
                ", rootName='" + rootName + '\'' +
                ", branchImg=" + branchImg +
                '}';
    }
}
