/*
 * Data holder for one second-level category entry: a pet type, its root attribute and one branch
 * value. Code fields use mixed types. petType and rootCode are primitive ints that default to 0.
 * branchCode is a nullable Integer, and branchImg is an untyped Object, matching the null
 * branchImg in the sample.
 */
package com.evlavik.luckpets.bean;

public class CategoryTwoBean {

    /**
     * petTypeName : 花鼠皮
     * petType : 1190890874230525952
     * rootCode : 1190891098742796288
     * rootName : 毛色
     * branchCode : 1190891289954324480
     * branchName : 花鼠皮
     * branchImg : null
     */

    private String petTypeName;
    private int petType;
    private int rootCode;
    private String rootName;
    /**
     * As an Integer this can be null when no branch code is set, whereas the primitive codes above
     * read 0 instead.
     */
    private Integer branchCode;
    private String branchName;
    /**
     * Typed as Object because the sample value is null, so callers must check the runtime type
     * before using it.
     */
    private Object branchImg;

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

    public Integer getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(Integer branchCode) {
        this.branchCode = branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public Object getBranchImg() {
        return branchImg;
    }

    public void setBranchImg(Object branchImg) {
        this.branchImg = branchImg;
    }

    @Override
    public String toString() {
        // branchImg is quoted like a string. With the sample's null image it prints as
        // branchImg='null', and a null branchCode prints as null without quotes.
        return "CategoryTwoBean{" +
                "petTypeName='" + petTypeName + '\'' +
                ", petType=" + petType +
                ", rootCode=" + rootCode +
                ", rootName='" + rootName + '\'' +
                ", branchCode=" + branchCode +
                ", branchName='" + branchName + '\'' +
                ", branchImg='" + branchImg + '\'' +
                '}';
    }
}
