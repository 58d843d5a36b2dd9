/*
 * One page of trade listings whose rows carry the same five fields as PetTradeListBean.RecordsBean
 * but no shop block. The two row classes share no common type, so moving data between them means
 * copying field by field.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

public class PetTradeShopTradeListBean {

    /**
     * As in the other list beans, total is stored separately from records and may differ from its
     * size.
     */
    private int total;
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

        private String petTradeId;
        private String petTypeName;
        private String petTradeCover;
        /**
         * The trade type reads 0 when unset; the bean fixes no meaning for its values.
         */
        private int petTradeType;
        private String petPrice;

        public String getPetTradeId() {
            return petTradeId;
        }

        public void setPetTradeId(String petTradeId) {
            this.petTradeId = petTradeId;
        }

        public String getPetTypeName() {
            return petTypeName;
        }

        public void setPetTypeName(String petTypeName) {
            this.petTypeName = petTypeName;
        }

        public String getPetTradeCover() {
            return petTradeCover;
        }

        public void setPetTradeCover(String petTradeCover) {
            this.petTradeCover = petTradeCover;
        }

        public int getPetTradeType() {
            return petTradeType;
        }

        public void setPetTradeType(int petTradeType) {
            this.petTradeType = petTradeType;
        }

        public String getPetPrice() {
            return petPrice;
        }

        public void setPetPrice(String petPrice) {
            this.petPrice = petPrice;
        }
    }
}
