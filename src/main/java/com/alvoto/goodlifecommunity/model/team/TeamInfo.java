/*
 * Wraps a list of team members under data.resultList, each an id, a name and a phone kept as
 * strings, with no Parcelable support.
 */
package com.alvoto.goodlifecommunity.model.team;

import java.util.List;

/**
 * <b>功能描述</b>：社区团队成员列表 <br>
 */
public class TeamInfo {

    /**
     * Both data and its resultList can be null, so check both before iterating.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ResultListBean> resultList;

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        public static class ResultListBean {
            private String id;
            private String name;
            /**
             * The phone is kept as text, so leading zeros and symbols survive unchanged.
             */
            private String phone;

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
        }
    }
}
