/*
 * Wraps a list of records under data.resultList. Each record is Parcelable so it can be handed to
 * another screen, but its Parcel form carries only five scalar fields, in the order sendUserName,
 * address, content, createTime, sendTime. Each record also holds a nested list of entries, each
 * with an id and a state, and that list exists only on the object built from the source data.
 */
package com.alvoto.goodlifecommunity.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * <b>功能描述</b>：指令 / SOS信号列表 <br>
 */
public class InstructModel {

    /**
     * Null until set, so reading getData().getResultList() needs a null check at both levels.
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

        /**
         * 详情页只读内容、地点和时间，接收人列表不随 Parcel 传递
         */
        public static class ResultListBean implements Parcelable {
            private String sendUserName;
            private String address;
            private String content;
            /**
             * Both times are longs that default to 0 when absent; nothing here converts their
             * unit.
             */
            private long createTime;
            private long sendTime;
            /**
             * A copy made through CREATOR has this field null, so code on the receiving screen
             * must check before calling methods on it.
             */
            private List<TjInstructUserListBean> tjInstructUserList;

            /**
             * Builds an empty record to fill through setters; tjInstructUserList stays null until
             * it is set.
             */
            public ResultListBean() {
            }

            /**
             * Reads the strings first, then the two longs, mirroring writeToParcel exactly.
             * Reordering only one side would read createTime from string bytes and misplace every
             * later value.
             */
            protected ResultListBean(Parcel in) {
                sendUserName = in.readString();
                address = in.readString();
                content = in.readString();
                createTime = in.readLong();
                sendTime = in.readLong();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // These writes must stay in the same order as the reads in the Parcel constructor.
                dest.writeString(sendUserName);
                dest.writeString(address);
                dest.writeString(content);
                dest.writeLong(createTime);
                dest.writeLong(sendTime);
            }

            @Override
            public int describeContents() {
                // No file descriptors are written, so this returns 0.
                return 0;
            }

            /**
             * Android looks this up by the exact name CREATOR, so renaming it breaks unparcelling.
             */
            public static final Creator<ResultListBean> CREATOR = new Creator<ResultListBean>() {
                @Override
                public ResultListBean createFromParcel(Parcel in) {
                    return new ResultListBean(in);
                }

                @Override
                public ResultListBean[] newArray(int size) {
                    return new ResultListBean[size];
                }
            };

            public String getSendUserName() {
                return sendUserName;
            }

            public void setSendUserName(String sendUserName) {
                this.sendUserName = sendUserName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getSendTime() {
                return sendTime;
            }

            public void setSendTime(long sendTime) {
                this.sendTime = sendTime;
            }

            public List<TjInstructUserListBean> getTjInstructUserList() {
                return tjInstructUserList;
            }

            public void setTjInstructUserList(List<TjInstructUserListBean> tjInstructUserList) {
                this.tjInstructUserList = tjInstructUserList;
            }

            /**
             * 当前用户的接收记录，state "-1" 未读、"2" 已读
             */
            public static class TjInstructUserListBean {
                /**
                 * Kept as a string, so checks must compare text with equals rather than use
                 * numeric comparisons.
                 */
                private String id;
                private String state;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }
            }
        }
    }
}
