/*
 * Mirrors a response whose list sits at result.data, with each entry carrying a string id and
 * name. All accessors are plain getters and setters.
 */
package com.alvoto.goodlifecommunity.model;

import java.util.List;

/**
 * <b>功能描述</b>：商品和服务列表，应答在 result 下 <br>
 */
public class AllModel {

    /**
     * getResult returns null if this field was never set.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Left null, not empty, when it is unset.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String id;
            private String name;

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
        }
    }
}
