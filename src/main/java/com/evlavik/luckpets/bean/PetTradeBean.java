/*
 * Holds a pet-trade page: a list of banners, each with a picture URL and a page URL, and three
 * lists of trade entries for newly published, free and on-sale pets. All three trade lists share
 * TradeListBean, so one entry type serves every section, and each getter returns the stored list
 * itself rather than a copy. The class computes nothing, and which entries go into which list is
 * decided by whoever calls the setters.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

public class PetTradeBean {


    /**
     * Each list may be null or empty and keeps the order the caller gave it.
     */
    private List<BannerListBean> bannerList;
    private List<TradeListBean> newPublishList;
    private List<TradeListBean> onSalesList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<TradeListBean> getNewPublishList() {
        return newPublishList;
    }

    public void setNewPublishList(List<TradeListBean> newPublishList) {
        this.newPublishList = newPublishList;
    }

    /**
     * Returns freeList even though that field is declared further down; where an instance field
     * sits in the source has no effect on which methods can use it.
     */
    public List<TradeListBean> getFreeList() {
        return freeList;
    }

    public void setFreeList(List<TradeListBean> freeList) {
        this.freeList = freeList;
    }

    public List<TradeListBean> getOnSalesList() {
        return onSalesList;
    }

    public void setOnSalesList(List<TradeListBean> onSalesList) {
        this.onSalesList = onSalesList;
    }

    /**
     * Declared after its accessors; moving it up would change nothing, since instance fields are
     * visible to every method of the class.
     */
    private List<TradeListBean> freeList;

    /**
     * Banner with a picture URL and a linked page URL, both plain strings with no format check.
     */
    public static class BannerListBean {

        private String pictureUrl;
        private String htmlUrl;


        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getHtmlUrl() {
            return htmlUrl;
        }

        public void setHtmlUrl(String htmlUrl) {
            this.htmlUrl = htmlUrl;
        }

    }

    /**
     * One pet listing; each accessor reads or writes a single field, with price, birthday and
     * timestamps held as unparsed strings.
     */
    public static class TradeListBean {

        private String petTradeId;
        private String shopId;
        private String petName;
        /**
         * Held as a String, so numeric comparison or sorting needs a parse first; for example,
         * "10" sorts before "9" when compared as text.
         */
        private String petPrice;
        /**
         * Trade type and kind are raw numbers; this class does not tie petTradeType to which of
         * the three lists an entry sits in.
         */
        private int petTradeType;
        private String petTradeCover;
        /**
         * Object-typed, so its runtime type must be checked before it is used as a picture list.
         */
        private Object petPictureArr;
        private String petGrade;
        private String petTypeName;
        private int petKind;
        private int petGender;
        private String petBirthday;
        /**
         * Vaccine, deworming and sterilized are int fields that read 0 when never set; nothing
         * here limits them to particular values.
         */
        private int petVaccine;
        private int petDeworming;
        private int petSterilized;
        private String petDescription;
        /**
         * Stored as given; an entry placed in onSalesList is not checked against this value.
         */
        private int saleState;
        private String createTime;
        private String updateTime;

        public String getPetTradeId() {
            return petTradeId;
        }

        public void setPetTradeId(String petTradeId) {
            this.petTradeId = petTradeId;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getPetName() {
            return petName;
        }

        public void setPetName(String petName) {
            this.petName = petName;
        }

        public String getPetPrice() {
            return petPrice;
        }

        public void setPetPrice(String petPrice) {
            this.petPrice = petPrice;
        }

        public int getPetTradeType() {
            return petTradeType;
        }

        public void setPetTradeType(int petTradeType) {
            this.petTradeType = petTradeType;
        }

        public String getPetTradeCover() {
            return petTradeCover;
        }

        public void setPetTradeCover(String petTradeCover) {
            this.petTradeCover = petTradeCover;
        }

        public Object getPetPictureArr() {
            return petPictureArr;
        }

        public void setPetPictureArr(Object petPictureArr) {
            this.petPictureArr = petPictureArr;
        }

        public String getPetGrade() {
            return petGrade;
        }

        public void setPetGrade(String petGrade) {
            this.petGrade = petGrade;
        }

        public String getPetTypeName() {
            return petTypeName;
        }

        public void setPetTypeName(String petTypeName) {
            this.petTypeName = petTypeName;
        }

        public int getPetKind() {
            return petKind;
        }

        public void setPetKind(int petKind) {
            this.petKind = petKind;
        }

        public int getPetGender() {
            return petGender;
        }

        public void setPetGender(int petGender) {
            this.petGender = petGender;
        }

        public String getPetBirthday() {
            return petBirthday;
        }

        public void setPetBirthday(String petBirthday) {
            this.petBirthday = petBirthday;
        }

        public int getPetVaccine() {
            return petVaccine;
        }

        public void setPetVaccine(int petVaccine) {
            this.petVaccine = petVaccine;
        }

        public int getPetDeworming() {
            return petDeworming;
        }

        public void setPetDeworming(int petDeworming) {
            this.petDeworming = petDeworming;
        }

        public int getPetSterilized() {
            return petSterilized;
        }

        public void setPetSterilized(int petSterilized) {
            this.petSterilized = petSterilized;
        }

        public String getPetDescription() {
            return petDescription;
        }

        public void setPetDescription(String petDescription) {
            this.petDescription = petDescription;
        }

        public int getSaleState() {
            return saleState;
        }

        public void setSaleState(int saleState) {
            this.saleState = saleState;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
