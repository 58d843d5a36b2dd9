/*
 * Server data for one pet-shop service, filled through its setters when the JSON is read.
 * Specifications nest in two places: spuList names each specification with its selectable values,
 * while each item of entryList names one value per specification together with its own id and
 * price. Only the text of spuName and skuName ties a value in spuList to an entry, because no id
 * links the two lists. Prices are kept as strings, so any arithmetic on them needs parsing first.
 */
package com.evlavik.luckpets.net.bean;

import java.util.List;

/**
 * A pet-shop service (goods) with its specifications. Prices are decimal strings.
 */
public class PetShopGoodsDetailBean {

    private String goodsId;
    private String goodsName;
    /**
     * A single picture URL, held apart from pictureList.
     */
    private String cover;
    private List<String> pictureList;
    /**
     * The starting price as text; each entry in entryList carries its own entryPrice beside it.
     */
    private String basePrice;
    /**
     * A primitive, so it reads 0 when the answer omits it.
     */
    private int sales;
    private String unitName;
    /**
     * An int code that reads 0 when absent; its values are not defined here.
     */
    private int petType;
    /**
     * Pairs of display strings that describe the service.
     */
    private List<GoodsDetailsBean> goodsDetails;
    /**
     * The specifications and their values, offered by the specs window.
     */
    private List<SpuListBean> spuList;
    /**
     * One entry per combination of values, with its own price.
     */
    private List<EntryListBean> entryList;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public int getPetType() {
        return petType;
    }

    public void setPetType(int petType) {
        this.petType = petType;
    }

    public List<GoodsDetailsBean> getGoodsDetails() {
        return goodsDetails;
    }

    public void setGoodsDetails(List<GoodsDetailsBean> goodsDetails) {
        this.goodsDetails = goodsDetails;
    }

    public List<SpuListBean> getSpuList() {
        return spuList;
    }

    public void setSpuList(List<SpuListBean> spuList) {
        this.spuList = spuList;
    }

    public List<EntryListBean> getEntryList() {
        return entryList;
    }

    public void setEntryList(List<EntryListBean> entryList) {
        this.entryList = entryList;
    }

    /**
     * A name and a count description, both text; countDes is not a number and is not parsed here.
     */
    public static class GoodsDetailsBean {

        private String nameDes;
        private String countDes;

        public String getNameDes() {
            return nameDes;
        }

        public void setNameDes(String nameDes) {
            this.nameDes = nameDes;
        }

        public String getCountDes() {
            return countDes;
        }

        public void setCountDes(String countDes) {
            this.countDes = countDes;
        }
    }

    /**
     * One specification: its name and the values a user can pick from.
     */
    public static class SpuListBean {

        private String spuName;
        private List<SkuListBean> skuList;

        public String getSpuName() {
            return spuName;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

        public List<SkuListBean> getSkuList() {
            return skuList;
        }

        public void setSkuList(List<SkuListBean> skuList) {
            this.skuList = skuList;
        }

        /**
         * A value is identified only by its name text, since it carries no id.
         */
        public static class SkuListBean {

            private String skuName;

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }
        }
    }

    /**
     * One buyable combination of values; entryId is the id for that combination and entryPrice is
     * its price.
     */
    public static class EntryListBean {

        private String entryId;
        /**
         * A decimal string, like basePrice.
         */
        private String entryPrice;
        /**
         * The value (sku) of each specification (spu) of this entry.
         */
        private List<SpuSkuListBean> spuSkuList;

        public String getEntryId() {
            return entryId;
        }

        public void setEntryId(String entryId) {
            this.entryId = entryId;
        }

        public String getEntryPrice() {
            return entryPrice;
        }

        public void setEntryPrice(String entryPrice) {
            this.entryPrice = entryPrice;
        }

        public List<SpuSkuListBean> getSpuSkuList() {
            return spuSkuList;
        }

        public void setSpuSkuList(List<SpuSkuListBean> spuSkuList) {
            this.spuSkuList = spuSkuList;
        }

        /**
         * Repeats both names as text; the specification and value an entry uses are found by
         * comparing equal strings with SpuListBean.spuName and SkuListBean.skuName.
         */
        public static class SpuSkuListBean {

            private String spuName;
            private String skuName;

            public String getSpuName() {
                return spuName;
            }

            public void setSpuName(String spuName) {
                this.spuName = spuName;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }
        }
    }
}
