/*
 * Holds five optional string filters for a behavior query, each null until it is set.
 */
package com.alvoto.goodlifecommunity.model;

/**
 * <b>功能描述</b>：养老行为查询条件，空值不发送 <br>
 */
public class BehaviorRequestModel {
    /**
     * Every filter is a String, ids included, so ids are carried as text.
     */
    private String behaviorTypes;
    private String communityId;
    private String searchName;
    private String userId;
    private String serverId;

    /**
     * There is no constructor or validation, so any combination of the five may be set, including
     * none.
     */
    public String getBehaviorTypes() {
        return behaviorTypes;
    }

    public void setBehaviorTypes(String behaviorTypes) {
        this.behaviorTypes = behaviorTypes;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }
}
