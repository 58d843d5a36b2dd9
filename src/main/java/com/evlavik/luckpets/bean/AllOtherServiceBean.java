/*
 * Describes one goods line: name, unit, count, original and discounted prices and a discount flag,
 * all stored and returned without any calculation.
 */
package com.evlavik.luckpets.bean;

public class AllOtherServiceBean {

    private String goodsName;
    private String unitName;
    private int count;
    /**
     * Prices stay as Strings, so no rounding happens in this class; callers must parse them before
     * doing arithmetic.
     */
    private String originalPrice;
    private String discountPrice;
    private boolean hasDiscount;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    /**
     * The getter is isHasDiscount because the field is hasDiscount, which makes the bean property
     * hasDiscount; renaming either one changes that property name.
     */
    public boolean isHasDiscount() {
        return hasDiscount;
    }

    public void setHasDiscount(boolean hasDiscount) {
        this.hasDiscount = hasDiscount;
    }
}
