/*
 * Declares no fields of its own. Its only content is the nested RecordsBean: one goods row with
 * id, name, type code, base price text and sales count.
 */
package com.evlavik.luckpets.bean;

/**
 * Only the goods rows are read (the shop page asks for the whole list).
 */
public class PetShopGoodsListBean {

    public static class RecordsBean {

        private String goodsId;
        private String goodsName;
        /**
         * goodsType is a bare int code; this class fixes no meaning for its values.
         */
        private int goodsType;
        /**
         * basePrice is text and is never parsed here; sales is an int count that reads 0 when
         * unset.
         */
        private String basePrice;
        private int sales;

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

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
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
    }
}
