/*
 * Holds a list of report entries, each a Parcelable with a creation time, a source string and a
 * detail string. Only the entry type is Parcelable, so a single report can be passed to another
 * screen while the list wrapper cannot.
 */
package com.alvoto.goodlifecommunity.model.health;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * <b>功能描述</b>：老人的一类专业报告 <br>
 */
public class ReportModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {
        /**
         * Defaults to 0 when never set; no unit conversion happens here.
         */
        private long createTime;
        private String reportSource;
        private String reportDetail;

        public DataBean() {
        }

        /**
         * Reads the long first, then the two strings, matching writeToParcel. Changing the order
         * on only one side would misread every value.
         */
        protected DataBean(Parcel in) {
            createTime = in.readLong();
            reportSource = in.readString();
            reportDetail = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(createTime);
            dest.writeString(reportSource);
            dest.writeString(reportDetail);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

        /**
         * Android finds this by the exact name CREATOR, so keep it public, static and final.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getReportSource() {
            return reportSource;
        }

        public void setReportSource(String reportSource) {
            this.reportSource = reportSource;
        }

        public String getReportDetail() {
            return reportDetail;
        }

        public void setReportDetail(String reportDetail) {
            this.reportDetail = reportDetail;
        }
    }
}
