/*
 * Models a cart on three levels. The cart has cartNum and cartCapacity and a list of
 * CartContentBean groups, and each group holds a list of GoodsBean lines. A group and each of its
 * goods lines keep separate checked flags, and nothing here links them, so code that toggles one
 * must update the others itself. No count or capacity is checked against the goods lists.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

public class ShoppingCartBean {

    /**
     * Plain ints with no checks; nothing here keeps cartNum at or below cartCapacity or equal to
     * the number of goods.
     */
    private int cartNum;
    private int cartCapacity;
    private List<CartContentBean> cartContent;

    public int getCartNum() {
        return cartNum;
    }

    public void setCartNum(int cartNum) {
        this.cartNum = cartNum;
    }

    public int getCartCapacity() {
        return cartCapacity;
    }

    public void setCartCapacity(int cartCapacity) {
        this.cartCapacity = cartCapacity;
    }

    public List<CartContentBean> getCartContent() {
        return cartContent;
    }

    public void setCartContent(List<CartContentBean> cartContent) {
        this.cartContent = cartContent;
    }

    /**
     * The cart's goods of one shop.
     */
    public static class CartContentBean {

        private String shopName;
        /**
         * Separate from each GoodsBean's checked flag; setting it changes no goods line.
         */
        private boolean checked;
        private List<GoodsBean> goods;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * One goods model in the cart; the goods detail page also builds one for "buy now".
         */
        public static class GoodsBean {

            private String goodsId;
            /**
             * Each line carries its own shopId, while its group holds only shopName.
             */
            private String shopId;
            private String goodsName;
            private String cover;
            private String modelId;
            private String modelName;
            /**
             * Price is text, so a line total needs parsing first: price "12.50" with num 3 gives
             * 37.50.
             */
            private String price;
            /**
             * No lower bound is enforced, so 0 or a negative count is stored as is.
             */
            private int num;
            private boolean checked;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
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

            public String getModelId() {
                return modelId;
            }

            public void setModelId(String modelId) {
                this.modelId = modelId;
            }

            public String getModelName() {
                return modelName;
            }

            public void setModelName(String modelName) {
                this.modelName = modelName;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
