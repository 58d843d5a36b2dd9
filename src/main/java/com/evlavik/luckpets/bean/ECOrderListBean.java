/*
 * Holds one page of orders: a total count and a list of RecordsBean. Each order names its shop, a
 * numeric status and the amount due, and lists its goods lines as GoodsBean. All members are plain
 * getter and setter pairs with no checks, so unset fields read as 0 or null.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

public class ECOrderListBean {

    private int total;
    /**
     * Null until setRecords; getRecords returns this same list rather than a copy.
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

        private String orderId;
        private String shopName;
        /**
         * A bare int with no mapping here; an order never given a status reads 0.
         */
        private int orderStatus;
        /**
         * A string, not a number, so summing or comparing amounts needs parsing first.
         */
        private String customerNeedPayPrice;
        /**
         * The getter returns this same list; it is null when the order has no goods set.
         */
        private List<GoodsBean> goods;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getCustomerNeedPayPrice() {
            return customerNeedPayPrice;
        }

        public void setCustomerNeedPayPrice(String customerNeedPayPrice) {
            this.customerNeedPayPrice = customerNeedPayPrice;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public static class GoodsBean {

            private String goodsName;
            private String modelName;
            private String cover;
            /**
             * Quantity of this goods line; defaults to 0.
             */
            private int num;
            /**
             * Price as a string; nothing here multiplies it by num or relates it to
             * customerNeedPayPrice.
             */
            private String price;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getModelName() {
                return modelName;
            }

            public void setModelName(String modelName) {
                this.modelName = modelName;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
