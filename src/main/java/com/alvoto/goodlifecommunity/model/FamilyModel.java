/*
 * Holds a list of entries, each made of five string fields reached through getters and setters.
 * Unlike the order and record types beside it, it has no Parcelable support.
 */
package com.alvoto.goodlifecommunity.model;

import java.util.List;

/**
 * <b>功能描述</b>：老人的家属列表 <br>
 */
public class FamilyModel {

    /**
     * Returned without copying, so callers share this list and can modify it; null until setData
     * runs.
     */
    private List<FamilyBean> data;

    public List<FamilyBean> getData() {
        return data;
    }

    public void setData(List<FamilyBean> data) {
        this.data = data;
    }

    public static class FamilyBean {
        private String userId;
        private String name;
        private String phone;
        private String workPlace;
        /**
         * Stored as text, not a number, so any comparison or sorting by frequency has to parse it
         * first.
         */
        private String visitingFrequency;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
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

        public String getWorkPlace() {
            return workPlace;
        }

        public void setWorkPlace(String workPlace) {
            this.workPlace = workPlace;
        }

        public String getVisitingFrequency() {
            return visitingFrequency;
        }

        public void setVisitingFrequency(String visitingFrequency) {
            this.visitingFrequency = visitingFrequency;
        }
    }
}
