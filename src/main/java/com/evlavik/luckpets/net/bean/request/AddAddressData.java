/*
 * Request body for saving a shipping address, filled through its setters and written as JSON by
 * the serializer.
 */
package com.evlavik.luckpets.net.bean.request;

/**
 * Shipping address request. id and defaultAddress are primitives, so they read 0 and false until
 * set; the receiver strings stay null.
 */
public class AddAddressData {

    /**
     * Because unset reads 0, a request that never calls setId cannot be told apart from one with
     * id 0.
     */
    private int id;
    /**
     * Name and phone are free text, and this class checks neither their format nor their length.
     */
    private String receiverName;
    private String receiverPhone;
    /**
     * Province, city, district and street address are kept as four separate strings and sent
     * exactly as set.
     */
    private String receiverProvince;
    private String receiverCity;
    private String receiverDistrict;
    private String receiverAddress;
    /**
     * Exposed through isDefaultAddress; fastjson reads boolean getters named is..., so the JSON
     * key is defaultAddress.
     */
    private boolean defaultAddress;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiverProvince() {
        return receiverProvince;
    }

    public void setReceiverProvince(String receiverProvince) {
        this.receiverProvince = receiverProvince;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public String getReceiverDistrict() {
        return receiverDistrict;
    }

    public void setReceiverDistrict(String receiverDistrict) {
        this.receiverDistrict = receiverDistrict;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public boolean isDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }
}
