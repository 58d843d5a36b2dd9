/*
 * Holds the filter, search, sort and paging values for a goods list request.
 */
package com.evlavik.luckpets.net.bean.request;

public class GoodsListData {
    /**
     * The filters and sortType are boxed Integer and Boolean, so each starts null, which can be
     * told apart from an explicit 0 or false; a caller may leave any of them unset.
     */
    private Integer petType;
    private Integer rootCode;
    private Integer branchCode;
    private String goodsName;
    /**
     * pageIndex and pageSize are primitive ints and read 0 until set, so paging always carries a
     * number.
     */
    private int pageIndex;
    private int pageSize;
    private Boolean isHot;
    private Boolean isQuality;
    private Boolean isCheap;
    private Integer sortType;

    public Integer getPetType() {
        return petType;
    }

    public void setPetType(Integer petType) {
        this.petType = petType;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getRootCode() {
        return rootCode;
    }

    public void setRootCode(Integer rootCode) {
        this.rootCode = rootCode;
    }

    public Integer getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(Integer branchCode) {
        this.branchCode = branchCode;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the boxed Boolean itself, which may be null; unboxing it in a condition without a
     * null check throws NullPointerException.
     */
    public Boolean isIsHot() {
        return isHot;
    }

    /**
     * The parameter names drop the is prefix, so the assignment reaches the field without a this
     * qualifier.
     */
    public void setIsHot(Boolean hot) {
        isHot = hot;
    }

    public Boolean isIsQuality() {
        return isQuality;
    }

    public void setIsQuality(Boolean quality) {
        isQuality = quality;
    }

    public Boolean isIsCheap() {
        return isCheap;
    }

    public void setIsCheap(Boolean cheap) {
        isCheap = cheap;
    }

    public Integer getSortType() {
        return sortType;
    }

    public void setSortType(Integer sortType) {
        this.sortType = sortType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
