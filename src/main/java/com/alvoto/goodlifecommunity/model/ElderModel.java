/*
 * Mirrors the elder list response at data.resultList, where each entry is a ResultListBean of 24
 * string fields. ResultListBean implements Parcelable: writeToParcel writes all fields in
 * declaration order, and the Parcel constructor, which CREATOR calls, reads them back in the same
 * order. The two lists must stay aligned field for field.
 */
package com.alvoto.goodlifecommunity.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * <b>功能描述</b>：社区老人列表 <br>
 */
public class ElderModel {

    /**
     * getData returns null if the response carried no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * resultList stays null, not empty, when it is never set.
         */
        private List<ResultListBean> resultList;

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        /**
         * <b>功能描述</b>：老人信息，经 Intent 的 "data" 传给详情页 <br>
         */
        public static class ResultListBean implements Parcelable {
            /**
             * Every field is a String, including age and birthday, so values are kept as text and
             * any arithmetic on them needs parsing first.
             */
            private String id;
            private String headImg;
            private String name;
            private String birthday;
            private String sex;
            private String age;
            private String phone;
            private String idCard;
            /**
             * All 24 fields are private, and outside code reaches them only through the getter and
             * setter pairs below.
             */
            private String address;
            private String tel;
            private String liveCondition;
            private String maritalStatus;
            private String healthCondition;
            private String chronicDisease;
            private String tripHinder;
            private String housewiferyType;
            private String education;
            private String income;
            private String hometownType;
            private String emergencyContactName;
            private String emergencyContactId;
            private String hobby;
            private String workPlace;
            private String visitingFrequency;

            /**
             * The no-argument constructor leaves every field null. Declaring it is needed because
             * the Parcel constructor would otherwise be the only one.
             */
            public ResultListBean() {
            }

            /**
             * Reads the 24 strings in exactly the order writeToParcel writes them. A Parcel
             * carries no field names, so a mismatch shifts every later value into the wrong field.
             */
            protected ResultListBean(Parcel in) {
                // Slot 1 of 24. A null written by writeString reads back as null.
                id = in.readString();
                headImg = in.readString();
                name = in.readString();
                birthday = in.readString();
                sex = in.readString();
                age = in.readString();
                // Slot 7: phone follows age here and in writeToParcel. Swapping them on only one
                // side would put the age text into phone.
                phone = in.readString();
                idCard = in.readString();
                address = in.readString();
                tel = in.readString();
                // Slots 11 through 19 run from liveCondition to hometownType in the same order as
                // the matching writeToParcel lines.
                liveCondition = in.readString();
                maritalStatus = in.readString();
                healthCondition = in.readString();
                chronicDisease = in.readString();
                tripHinder = in.readString();
                housewiferyType = in.readString();
                education = in.readString();
                income = in.readString();
                hometownType = in.readString();
                // Slots 20 and 21 are the emergency contact name and then its id, read in the
                // order they are written.
                emergencyContactName = in.readString();
                emergencyContactId = in.readString();
                hobby = in.readString();
                workPlace = in.readString();
                // Slot 24 is last in both methods. A new field must be added at the same position
                // on both sides.
                visitingFrequency = in.readString();
            }

            /**
             * CREATOR is the static field Parcelable requires. Android finds it by name to rebuild
             * the object from a Parcel.
             */
            public static final Creator<ResultListBean> CREATOR = new Creator<ResultListBean>() {
                @Override
                public ResultListBean createFromParcel(Parcel in) {
                    return new ResultListBean(in);
                }

                @Override
                public ResultListBean[] newArray(int size) {
                    // Returns an array of size null slots, used when an array of these objects is
                    // unparcelled.
                    return new ResultListBean[size];
                }
            };

            @Override
            public int describeContents() {
                // Returns 0 because only strings are written, with no file descriptors.
                return 0;
            }

            /**
             * flags is unused. Every field is written unconditionally as a string, null included.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Slot 1, which must match the first readString in the Parcel constructor.
                dest.writeString(id);
                dest.writeString(headImg);
                dest.writeString(name);
                dest.writeString(birthday);
                dest.writeString(sex);
                dest.writeString(age);
                // Slot 7, after age at slot 6, mirroring the constructor.
                dest.writeString(phone);
                dest.writeString(idCard);
                dest.writeString(address);
                dest.writeString(tel);
                dest.writeString(liveCondition);
                dest.writeString(maritalStatus);
                dest.writeString(healthCondition);
                dest.writeString(chronicDisease);
                dest.writeString(tripHinder);
                dest.writeString(housewiferyType);
                dest.writeString(education);
                dest.writeString(income);
                dest.writeString(hometownType);
                dest.writeString(emergencyContactName);
                dest.writeString(emergencyContactId);
                dest.writeString(hobby);
                dest.writeString(workPlace);
                // Slot 24, the last. Adding a field means appending a write here and a read at the
                // same position in the constructor.
                dest.writeString(visitingFrequency);
            }

            public String getId() {
                return id;
            }

            /**
             * Setters change only this object. A copy rebuilt from a Parcel is a separate
             * instance, so edits made after parcelling do not reach it.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            /**
             * age is a String, so a value such as "72" must be parsed before ages are compared.
             */
            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getIdCard() {
                return idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            /**
             * tel is separate from phone and is written at slot 10, while phone is at slot 7.
             */
            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getLiveCondition() {
                return liveCondition;
            }

            public void setLiveCondition(String liveCondition) {
                this.liveCondition = liveCondition;
            }

            public String getMaritalStatus() {
                return maritalStatus;
            }

            public void setMaritalStatus(String maritalStatus) {
                this.maritalStatus = maritalStatus;
            }

            public String getHealthCondition() {
                return healthCondition;
            }

            public void setHealthCondition(String healthCondition) {
                this.healthCondition = healthCondition;
            }

            public String getChronicDisease() {
                return chronicDisease;
            }

            public void setChronicDisease(String chronicDisease) {
                this.chronicDisease = chronicDisease;
            }

            public String getTripHinder() {
                return tripHinder;
            }

            public void setTripHinder(String tripHinder) {
                this.tripHinder = tripHinder;
            }

            public String getHousewiferyType() {
                return housewiferyType;
            }

            public void setHousewiferyType(String housewiferyType) {
                this.housewiferyType = housewiferyType;
            }

            public String getEducation() {
                return education;
            }

            public void setEducation(String education) {
                this.education = education;
            }

            public String getIncome() {
                return income;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public String getHometownType() {
                return hometownType;
            }

            public void setHometownType(String hometownType) {
                this.hometownType = hometownType;
            }

            public String getEmergencyContactName() {
                return emergencyContactName;
            }

            public void setEmergencyContactName(String emergencyContactName) {
                this.emergencyContactName = emergencyContactName;
            }

            /**
             * emergencyContactId is kept apart from emergencyContactName, and the two travel
             * through the Parcel as slots 21 and 20.
             */
            public String getEmergencyContactId() {
                return emergencyContactId;
            }

            public void setEmergencyContactId(String emergencyContactId) {
                this.emergencyContactId = emergencyContactId;
            }

            public String getHobby() {
                return hobby;
            }

            public void setHobby(String hobby) {
                this.hobby = hobby;
            }

            public String getWorkPlace() {
                return workPlace;
            }

            public void setWorkPlace(String workPlace) {
                this.workPlace = workPlace;
            }

            public String getVisitingFrequency() {
                return visitingFrequency;
            }

            public void setVisitingFrequency(String visitingFrequency) {
                this.visitingFrequency = visitingFrequency;
            }
        }
    }
}
