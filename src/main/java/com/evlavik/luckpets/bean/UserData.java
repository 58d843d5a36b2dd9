/*
 * Pairs a session token with the signed-in user's profile, a nested User holding ids, contact and
 * identity fields, pet selection and a chat id. User overrides clone with a covariant return, so
 * callers get a User without a cast. Every User field is a String or an int. Strings are immutable
 * and the setters replace references, so editing a clone through its setters never changes the
 * original.
 */
package com.evlavik.luckpets.bean;

/**
 * The login answer, kept as JSON under "user_data". token is sent back in the "token" header
 * and replaced when the server answers with a new one.
 */
public class UserData {

    /**
     * Starts null; nothing here checks its form.
     */
    private String token;
    private User user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public static class User implements Cloneable {

        private String userId;
        private String phone;
        private String nickName;
        private String avatar;
        private String description;
        /**
         * An int that reads 0 when never set.
         */
        private int gender;
        private String address;
        /**
         * realName and idNumber are stored as given, with no format check here.
         */
        private String realName;
        private String idNumber;
        /**
         * The bound WeChat account; empty when none is bound.
         */
        private String openid;
        /**
         * Kept apart from userId; nothing here links the two.
         */
        private String imUserId;
        /**
         * The selected pet.
         */
        private String petId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getImUserId() {
            return imUserId;
        }

        public void setImUserId(String imUserId) {
            this.imUserId = imUserId;
        }

        public String getPetId() {
            return petId;
        }

        public void setPetId(String petId) {
            this.petId = petId;
        }

        /**
         * A shallow copy, edited by the profile screens before it replaces the stored user.
         */
        @Override
        public User clone() {
            // Because User implements Cloneable, Object.clone does not throw, so the catch only
            // wraps the checked exception as an AssertionError.
            try {
                // Object.clone returns an object of this object's runtime class with every field
                // copied, so the cast to User holds, including for subclasses.
                return (User) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
