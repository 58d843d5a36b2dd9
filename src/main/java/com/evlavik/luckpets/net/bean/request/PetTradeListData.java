/*
 * Holds the paging, trade type, sort and pet kind values for a pet trade list request, each a
 * primitive int.
 */
package com.evlavik.luckpets.net.bean.request;

public class PetTradeListData {
    /**
     * Being primitive, every field reads 0 until set, so an unset value cannot be told apart from
     * an explicit 0, unlike the boxed fields of GoodsListData.
     */
    private int pageIndex;
    private int pageSize;
    private int petTradeType;
    private int sortType;
    private int petKind;

    public int getPetKind() {
        return petKind;
    }

    public void setPetKind(int petKind) {
        this.petKind = petKind;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPetTradeType() {
        return petTradeType;
    }

    public void setPetTradeType(int petTradeType) {
        this.petTradeType = petTradeType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }
}
