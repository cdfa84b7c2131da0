/*
 * Mirrors a response nested as data.data: an outer holder, DataBeanX, whose data field is the list
 * of records. Each record has a user name, a server name and a creation time.
 */
package com.alvoto.goodlifecommunity.model;

import java.util.List;

/**
 * <b>功能描述</b>：养老行为记录，应答为 data.data 两层 <br>
 */
public class BehaviorModel {

    /**
     * The outer and inner fields are both named data, so getData().getData() reaches the list.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String userName;
            private String serverName;
            /**
             * A primitive long, so a missing value reads as 0 rather than null.
             */
            private long createTime;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getServerName() {
                return serverName;
            }

            public void setServerName(String serverName) {
                this.serverName = serverName;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }
        }
    }
}
