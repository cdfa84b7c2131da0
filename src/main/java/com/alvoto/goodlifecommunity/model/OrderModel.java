/*
 * Wraps a list of order records under data.resultList. Each record is a Parcelable holding nine
 * strings, four long times and an evaluation string. The Parcel order is the strings from id to
 * state, then the four longs, then evaluation last, and the Parcel constructor reads in that same
 * order. Unlike the records in InstructModel, no field is left out of the Parcel, so a rebuilt
 * record matches the original field for field. Evaluation here is text, while EvaluationModel
 * holds a float rating.
 */
package com.alvoto.goodlifecommunity.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * <b>功能描述</b>：服务订单列表 <br>
 */
public class OrderModel {

    /**
     * Null until set, so check both data and resultList before iterating.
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

        public static class ResultListBean implements Parcelable {
            private String id;
            private String userName;
            private String serverName;
            /**
             * Stored as a path string; nothing here loads or checks it.
             */
            private String imagePath;
            private String type;
            private String detail;
            private String orderNo;
            private String receiverAddress;
            /**
             * State arrives as text and this class maps it to no enum or number, so compare it
             * with equals.
             */
            private String state;
            /**
             * All four times default to 0 when never set, and nothing here converts their units or
             * checks their order.
             */
            private long createTime;
            private long serviceArrivalTime;
            private long serviceCompletionTime;
            private long userEvaluationTime;
            /**
             * Evaluation is last in both the Parcel read and the write, after the longs. Keep it
             * there, or the evaluation text and the times trade places on read.
             */
            private String evaluation;

            /**
             * Builds an empty record that callers fill through setters.
             */
            public ResultListBean() {
            }

            /**
             * Reads the same sequence that writeToParcel writes: nine strings, four longs, then
             * one string. Each read consumes the next bytes in turn, so a mismatch misreads every
             * field after it instead of failing.
             */
            protected ResultListBean(Parcel in) {
                id = in.readString();
                userName = in.readString();
                serverName = in.readString();
                imagePath = in.readString();
                type = in.readString();
                detail = in.readString();
                orderNo = in.readString();
                receiverAddress = in.readString();
                state = in.readString();
                createTime = in.readLong();
                serviceArrivalTime = in.readLong();
                serviceCompletionTime = in.readLong();
                userEvaluationTime = in.readLong();
                evaluation = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This write order is the contract with the Parcel constructor, so a new field
                // needs a matching read at the same position.
                dest.writeString(id);
                dest.writeString(userName);
                dest.writeString(serverName);
                dest.writeString(imagePath);
                dest.writeString(type);
                dest.writeString(detail);
                dest.writeString(orderNo);
                dest.writeString(receiverAddress);
                dest.writeString(state);
                dest.writeLong(createTime);
                dest.writeLong(serviceArrivalTime);
                dest.writeLong(serviceCompletionTime);
                dest.writeLong(userEvaluationTime);
                dest.writeString(evaluation);
            }

            @Override
            public int describeContents() {
                // Returns 0 because only strings and longs are written, with no file descriptors.
                return 0;
            }

            /**
             * Must keep the name CREATOR and stay public, static and final so Android can unparcel
             * this type.
             */
            public static final Creator<ResultListBean> CREATOR = new Creator<ResultListBean>() {
                @Override
                public ResultListBean createFromParcel(Parcel in) {
                    return new ResultListBean(in);
                }

                @Override
                public ResultListBean[] newArray(int size) {
                    // Returns an array of nulls for the framework to fill.
                    return new ResultListBean[size];
                }
            };

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public String getImagePath() {
                return imagePath;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getReceiverAddress() {
                return receiverAddress;
            }

            public void setReceiverAddress(String receiverAddress) {
                this.receiverAddress = receiverAddress;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getServiceArrivalTime() {
                return serviceArrivalTime;
            }

            public void setServiceArrivalTime(long serviceArrivalTime) {
                this.serviceArrivalTime = serviceArrivalTime;
            }

            public long getServiceCompletionTime() {
                return serviceCompletionTime;
            }

            public void setServiceCompletionTime(long serviceCompletionTime) {
                this.serviceCompletionTime = serviceCompletionTime;
            }

            public long getUserEvaluationTime() {
                return userEvaluationTime;
            }

            public void setUserEvaluationTime(long userEvaluationTime) {
                this.userEvaluationTime = userEvaluationTime;
            }

            public String getEvaluation() {
                return evaluation;
            }

            public void setEvaluation(String evaluation) {
                this.evaluation = evaluation;
            }
        }
    }
}
