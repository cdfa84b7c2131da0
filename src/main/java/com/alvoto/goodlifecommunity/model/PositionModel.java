/*
 * Holds a list of map points, each a latitude, a longitude and a user name, all kept as strings.
 */
package com.alvoto.goodlifecommunity.model;

import java.util.List;

/**
 * <b>功能描述</b>：社区成员位置 <br>
 */
public class PositionModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Coordinates are strings, so any map or distance call must parse them and first handle
         * null or malformed text.
         */
        private String lat;
        private String lng;
        private String userName;

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
