/*
 * Describes one pet offered for trade: breed name, grade, description, birthday, health fields,
 * trade type, price, pictures and the offering shop. The accessors are plain, and nothing derives
 * one field from another. petPrice is therefore kept even when petTradeType marks a give-away. The
 * shop id appears both at top level and inside shopInfo, and nothing keeps the two in step.
 */
package com.evlavik.luckpets.bean;

import java.util.Date;
import java.util.List;

public class PetTradeDetailBean {

    private String shopId;
    private String petTypeName;
    private String petGrade;
    private String petDescription;
    /**
     * Unlike the text birthdays in the other beans, this is a Date object. The getter hands out
     * that same mutable object, so a caller that changes it changes the bean's value.
     */
    private Date petBirthday;
    /**
     * 1 male, otherwise female.
     */
    private int petGender;
    /**
     * petVaccine and petDeworming are int codes rather than booleans, unlike petSterilized; the
     * bean gives no meaning to their values.
     */
    private int petVaccine;
    private int petDeworming;
    private boolean petSterilized;
    /**
     * 1 sold at petPrice, otherwise given away.
     */
    private int petTradeType;
    /**
     * The price text is stored whatever the trade type, so the code that displays it decides
     * whether to show it.
     */
    private String petPrice;
    /**
     * The picture list is the object the setter was given, or null until set, so code that takes
     * the first picture has to guard against both null and empty.
     */
    private List<String> petPictureArr;
    /**
     * shopInfo is null until set; its shopId is separate from the top-level one, and nothing here
     * checks that the two match.
     */
    private ShopInfoBean shopInfo;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getPetTypeName() {
        return petTypeName;
    }

    public void setPetTypeName(String petTypeName) {
        this.petTypeName = petTypeName;
    }

    public String getPetGrade() {
        return petGrade;
    }

    public void setPetGrade(String petGrade) {
        this.petGrade = petGrade;
    }

    public String getPetDescription() {
        return petDescription;
    }

    public void setPetDescription(String petDescription) {
        this.petDescription = petDescription;
    }

    public Date getPetBirthday() {
        return petBirthday;
    }

    public void setPetBirthday(Date petBirthday) {
        this.petBirthday = petBirthday;
    }

    public int getPetGender() {
        return petGender;
    }

    public void setPetGender(int petGender) {
        this.petGender = petGender;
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

    public boolean isPetSterilized() {
        return petSterilized;
    }

    public void setPetSterilized(boolean petSterilized) {
        this.petSterilized = petSterilized;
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

    public List<String> getPetPictureArr() {
        return petPictureArr;
    }

    public void setPetPictureArr(List<String> petPictureArr) {
        this.petPictureArr = petPictureArr;
    }

    public ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopInfoBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    /**
     * Contact and location details of the offering shop; all six fields are plain strings, null
     * until set.
     */
    public static class ShopInfoBean {

        private String shopId;
        private String shopName;
        private String shopAddress;
        private String shopCover;
        private String contactPhone;
        private String businessUserId;

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public String getShopCover() {
            return shopCover;
        }

        public void setShopCover(String shopCover) {
            this.shopCover = shopCover;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getBusinessUserId() {
            return businessUserId;
        }

        public void setBusinessUserId(String businessUserId) {
            this.businessUserId = businessUserId;
        }
    }
}
