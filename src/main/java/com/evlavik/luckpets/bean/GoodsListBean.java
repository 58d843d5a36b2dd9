/*
 * Holds one page of goods: a total and a list of RecordsBean. Each record is a short form of the
 * fields in GoodsDetailBean, with id, name, cover, price range, sales, tags and models. All
 * members are plain getters and setters.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

public class GoodsListBean {

    /**
     * Stored as given; it is not recomputed from records.
     */
    private int total;
    /**
     * Null until setRecords; the getter returns this same list.
     */
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String goodsId;
        private String goodsName;
        private String cover;
        /**
         * Both ends of the range are strings kept apart from the model prices, and nothing here
         * checks minPrice against maxPrice.
         */
        private String minPrice;
        private String maxPrice;
        private int sales;
        /**
         * Null when never set; the getter returns this same list.
         */
        private List<String> phraseTagList;
        /**
         * Same element type as GoodsDetailBean.goodsModelList; null when never set.
         */
        private List<GoodsModelListBean> goodsModelList;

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

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public List<String> getPhraseTagList() {
            return phraseTagList;
        }

        public void setPhraseTagList(List<String> phraseTagList) {
            this.phraseTagList = phraseTagList;
        }

        public List<GoodsModelListBean> getGoodsModelList() {
            return goodsModelList;
        }

        public void setGoodsModelList(List<GoodsModelListBean> goodsModelList) {
            this.goodsModelList = goodsModelList;
        }
    }
}
