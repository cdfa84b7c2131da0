/*
 * Holds a list of single-keyword entries under data, with plain getters and setters and no other
 * logic.
 */
package com.alvoto.goodlifecommunity.model;

import java.util.List;

/**
 * <b>功能描述</b>：技能关键字列表 <br>
 */
public class SkillModel {

    /**
     * Null until set, and returned without copying.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String keyword;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
