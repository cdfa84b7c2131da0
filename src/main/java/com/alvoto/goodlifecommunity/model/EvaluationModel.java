/*
 * Carries one rating and its text under a single data field, with no logic beyond getters and
 * setters.
 */
package com.alvoto.goodlifecommunity.model;

/**
 * <b>功能描述</b>：订单评价详情 <br>
 */
public class EvaluationModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A float that defaults to 0.0 when never set, so an unset rating cannot be told apart
         * from a real zero.
         */
        private float evaluation;
        private String evaluationContent;

        public float getEvaluation() {
            return evaluation;
        }

        public void setEvaluation(float evaluation) {
            this.evaluation = evaluation;
        }

        public String getEvaluationContent() {
            return evaluationContent;
        }

        public void setEvaluationContent(String evaluationContent) {
            this.evaluationContent = evaluationContent;
        }
    }
}
