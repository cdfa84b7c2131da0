/*
 * Holds one user's profile under data as thirteen string fields. ElderIntentService takes this
 * bean from the global holder or the local database, stores a new push client id on it with
 * setGetuiCid, and writes it back to the database. The same type therefore serves both as the
 * saved local record and as the in-memory current user.
 */
package com.alvoto.goodlifecommunity.model;

/**
 * <b>功能描述</b>：登录用户信息 <br>
 */
public class UserInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Sent as the user id when the push client id is uploaded, so it must be set before
         * onReceiveClientId runs for the upload to name the right user.
         */
        private String id;
        private String name;
        private String phone;
        private String address;
        private String sex;
        private String skill;
        private String remarks;
        private String headImg;
        private String communityId;
        /**
         * ElderIntentService overwrites this each time a push client id arrives, before it saves
         * the bean back to the local database.
         */
        private String getuiCid;
        private String keyword;
        private String cityArea;
        /**
         * Kept as a string with no mapping in this class, so compare it by its text value.
         */
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSkill() {
            return skill;
        }

        public void setSkill(String skill) {
            this.skill = skill;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getCommunityId() {
            return communityId;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        public String getGetuiCid() {
            return getuiCid;
        }

        public void setGetuiCid(String getuiCid) {
            this.getuiCid = getuiCid;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getCityArea() {
            return cityArea;
        }

        public void setCityArea(String cityArea) {
            this.cityArea = cityArea;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
