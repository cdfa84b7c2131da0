/*
 * Holds elders' health records in two levels: the outer model keeps a list of named groups, and
 * each group pairs a name with a list of per-person records. Only the per-person record implements
 * Parcelable, so one record can go into an Intent or Bundle and be rebuilt on the other side,
 * while a group or the outer model cannot be parcelled as they stand. Every record field is a
 * String, including sex and weight, so nothing here parses or checks values. The Parcel
 * constructor and writeToParcel share one contract: the same field order.
 */
package com.alvoto.goodlifecommunity.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * <b>功能描述</b>：按人群或体质分组的老人健康档案 <br>
 */
public class ElderOrderModel {

    /**
     * The list is stored and returned as is, so edits made through getData change this model; it
     * stays null until setData is called.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One group: a label and the records listed under it. It is not Parcelable, so pass its
     * records one at a time rather than the whole group.
     */
    public static class DataBean {
        private String name;
        /**
         * Null until set, and nothing here creates an empty list, so callers that iterate it must
         * check for null first.
         */
        private List<TjUserListBean> tjUserList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<TjUserListBean> getTjUserList() {
            return tjUserList;
        }

        public void setTjUserList(List<TjUserListBean> tjUserList) {
            this.tjUserList = tjUserList;
        }

        /**
         * Per-person record whose 16 string fields pass through a Parcel in declaration order.
         */
        public static class TjUserListBean implements Parcelable {
            private String id;
            private String name;
            private String familyHistoryOne;
            private String familyTies;
            private String familyHistoryTwe;
            private String constitutionalType;
            private String drink;
            private String littleTranquillization;
            private String hypertension;
            private String fetalMacrosomiaHistory;
            private String sex;
            /**
             * Kept as text, so any arithmetic on weight must parse it first and handle null or
             * non-numeric input.
             */
            private String weight;
            private String healthRisk;
            private String healthRiskContent;
            private String riskPopulation;
            private String riskPopulationType;

            /**
             * The no-argument constructor lets code create an empty record and fill it through
             * setters, alongside the Parcel constructor.
             */
            public TjUserListBean() {
            }

            /**
             * Reads fields back in exactly the order writeToParcel wrote them. A Parcel carries no
             * field names, so swapping two lines on one side would silently put, for example, the
             * drink value into constitutionalType. A null written by writeString comes back as
             * null.
             */
            protected TjUserListBean(Parcel in) {
                id = in.readString();
                name = in.readString();
                familyHistoryOne = in.readString();
                familyTies = in.readString();
                familyHistoryTwe = in.readString();
                constitutionalType = in.readString();
                drink = in.readString();
                littleTranquillization = in.readString();
                hypertension = in.readString();
                fetalMacrosomiaHistory = in.readString();
                sex = in.readString();
                weight = in.readString();
                healthRisk = in.readString();
                healthRiskContent = in.readString();
                riskPopulation = in.readString();
                riskPopulationType = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Adding a field means adding a write here and a read in the Parcel constructor at
                // the same position; otherwise every later field shifts by one.
                dest.writeString(id);
                dest.writeString(name);
                dest.writeString(familyHistoryOne);
                dest.writeString(familyTies);
                dest.writeString(familyHistoryTwe);
                dest.writeString(constitutionalType);
                dest.writeString(drink);
                dest.writeString(littleTranquillization);
                dest.writeString(hypertension);
                dest.writeString(fetalMacrosomiaHistory);
                dest.writeString(sex);
                dest.writeString(weight);
                dest.writeString(healthRisk);
                dest.writeString(healthRiskContent);
                dest.writeString(riskPopulation);
                dest.writeString(riskPopulationType);
            }

            @Override
            public int describeContents() {
                // Zero means the record holds no file descriptors, which is true because every
                // field is a string.
                return 0;
            }

            /**
             * Android finds this through reflection by the exact name CREATOR, so it must stay
             * public, static and final.
             */
            public static final Creator<TjUserListBean> CREATOR = new Creator<TjUserListBean>() {
                @Override
                public TjUserListBean createFromParcel(Parcel in) {
                    // Delegates to the protected Parcel constructor, which does the actual
                    // reading.
                    return new TjUserListBean(in);
                }

                @Override
                public TjUserListBean[] newArray(int size) {
                    // Elements start as null; the framework fills the slots.
                    return new TjUserListBean[size];
                }
            };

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

            public String getFamilyHistoryOne() {
                return familyHistoryOne;
            }

            public void setFamilyHistoryOne(String familyHistoryOne) {
                this.familyHistoryOne = familyHistoryOne;
            }

            public String getFamilyTies() {
                return familyTies;
            }

            public void setFamilyTies(String familyTies) {
                this.familyTies = familyTies;
            }

            public String getFamilyHistoryTwe() {
                return familyHistoryTwe;
            }

            public void setFamilyHistoryTwe(String familyHistoryTwe) {
                this.familyHistoryTwe = familyHistoryTwe;
            }

            public String getConstitutionalType() {
                return constitutionalType;
            }

            public void setConstitutionalType(String constitutionalType) {
                this.constitutionalType = constitutionalType;
            }

            public String getDrink() {
                return drink;
            }

            public void setDrink(String drink) {
                this.drink = drink;
            }

            public String getLittleTranquillization() {
                return littleTranquillization;
            }

            public void setLittleTranquillization(String littleTranquillization) {
                this.littleTranquillization = littleTranquillization;
            }

            public String getHypertension() {
                return hypertension;
            }

            public void setHypertension(String hypertension) {
                this.hypertension = hypertension;
            }

            public String getFetalMacrosomiaHistory() {
                return fetalMacrosomiaHistory;
            }

            public void setFetalMacrosomiaHistory(String fetalMacrosomiaHistory) {
                this.fetalMacrosomiaHistory = fetalMacrosomiaHistory;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getHealthRisk() {
                return healthRisk;
            }

            public void setHealthRisk(String healthRisk) {
                this.healthRisk = healthRisk;
            }

            public String getHealthRiskContent() {
                return healthRiskContent;
            }

            public void setHealthRiskContent(String healthRiskContent) {
                this.healthRiskContent = healthRiskContent;
            }

            public String getRiskPopulation() {
                return riskPopulation;
            }

            public void setRiskPopulation(String riskPopulation) {
                this.riskPopulation = riskPopulation;
            }

            public String getRiskPopulationType() {
                return riskPopulationType;
            }

            public void setRiskPopulationType(String riskPopulationType) {
                this.riskPopulationType = riskPopulationType;
            }
        }
    }
}
