/*
 * Builds form parameters for each server call and posts them through the shared OkGoHttp instance
 * to a path under the base URL, passing the caller's listener along unchanged. Each method is
 * independent: it creates fresh HttpParams, adds fixed and caller-supplied values, and returns as
 * soon as the request is handed off. The update methods send an id plus only those fields that are
 * non-null and non-empty. Several list calls share the instruct list endpoint and differ only in
 * the type and state values they send.
 */
package com.alvoto.goodlifecommunity.http;

import com.lzy.okgo.model.HttpParams;
import com.alvoto.goodlifecommunity.http.OkGoHttp.OnNetResultListener;
import com.alvoto.goodlifecommunity.model.BehaviorRequestModel;
import com.alvoto.goodlifecommunity.model.ElderModel.DataBean.ResultListBean;
import com.alvoto.goodlifecommunity.model.UserInfo.DataBean;

import java.io.File;

public class HttpRequest {
	/**
	 * Copied from HttpUrl.BASE_URL when the object is built, so it follows whatever base.url
	 * system property was in effect when HttpUrl was loaded. Each path is appended to it verbatim,
	 * and paths are written both with and without a leading slash.
	 */
	private final String BASE_URL = HttpUrl.BASE_URL;
	private OkGoHttp mOkGoHttp;

	public HttpRequest() {
		mOkGoHttp = OkGoHttp.getInstance();
	}

	/**
	 * 登录请求
	 * 
	 * @param phone
	 * @param password
	 * @param listener
	 */
	public void login(String phone, String password,
			OnNetResultListener listener) {
		HttpParams params = new HttpParams();
		params.put("phone", phone);
		params.put("pwd", password);
		// The password goes under the key pwd exactly as given; nothing here transforms it.
		mOkGoHttp.okGoStringPost(BASE_URL + "communityuser/login.json", params,
				listener);
	}

	/**
	 * 根据手机号获取用户信息
	 * 
	 * @param UserPhone
	 * @param listener
	 */
	public void getUserInfoByPhone(String UserPhone, OnNetResultListener listener) {
		HttpParams params = new HttpParams();
		params.put("phone", UserPhone);
		// Uses the same endpoint as getUserInfoById; the two requests differ only in sending phone
		// or id.
		mOkGoHttp.okGoStringPost(BASE_URL + "/team/community/userdetail.json",
				params, listener);

	}
	
	
	/**
	 * 根据用户Id获取用户信息
	 * 
	 * @param Id
	 * @param listener
	 */
	public void getUserInfoById(String Id, OnNetResultListener listener) {
		HttpParams params = new HttpParams();
		params.put("id", Id);
		mOkGoHttp.okGoStringPost(BASE_URL + "/team/community/userdetail.json",
				params, listener);

	}
	

	/**
	 * 获取用户信息列表
	 * 
	 * @param id
	 * @param listener
	 */
	public void getTeamList(String id, int page, OnNetResultListener listener) {
		HttpParams params = new HttpParams();
		params.put("communityId", id);
		params.put("page", page);
		// type is fixed at 3 for this list, and page is forwarded as the caller's int.
		params.put("type", 3);
		mOkGoHttp.okGoStringPost(BASE_URL + "/team/community/userlist.json",
				params, listener);
	}

	/**
	 * 修改个人信息
	 * 
	 * @param mData
	 * @param listener
	 */
	public void modifyInfo(DataBean mData, OnNetResultListener listener) {
		HttpParams params = new HttpParams();
		params.put("id", mData.getId());
		// Null or empty fields are left out rather than sent empty, so this call can set a field
		// but never send a blank one; for example, a DataBean with only a name set sends just id
		// and name.
		if (!(mData.getName() == null || mData.getName().isEmpty())) {
			params.put("name", mData.getName());
		}
		if (!(mData.getPhone() == null || mData.getPhone().isEmpty())) {
			params.put("phone", mData.getPhone());
		}
		if (!(mData.getAddress() == null || mData.getAddress().isEmpty())) {
			params.put("address", mData.getAddress());
		}
		if (!(mData.getSex() == null || mData.getSex().isEmpty())) {
			params.put("sex", mData.getSex());
		}
		if (!(mData.getSkill() == null || mData.getSkill().isEmpty())) {
			params.put("skill", mData.getSkill());
		}
		if (!(mData.getRemarks() == null || mData.getRemarks().isEmpty())) {
			params.put("remarks", mData.getRemarks());
		}
		if (!(mData.getHeadImg() == null || mData.getHeadImg().isEmpty())) {
			params.put("headImg", mData.getHeadImg());
		}
		mOkGoHttp.okGoStringPost(BASE_URL
				+ "/communityuser/updateuserinfo.json", params, listener);
	}

	/**
	 * 修改个人信息中的CID
	 * 
	 * @param cid
	 * @param id
	 * @param listener
	 */
	public void modifyCID(String cid, String id, OnNetResultListener listener) {
		HttpParams params = new HttpParams();
		params.put("getuiCid", cid);
		params.put("id", id);
		params.put("phofneType", "android");
		// Posts to the same update endpoint as modifyInfo but through okGoFilePost, and sends only
		// the push cid, the id and a fixed platform value.
		mOkGoHttp.okGoFilePost(BASE_URL
				+ "/communityuser/updateuserinfo.json", params, listener);
	}
	
	
	/**
	 * 上传文件
	 * 
	 * @param file
	 * @param listener
	 */
	public void uploadFile(File file, OnNetResultListener listener) {
		HttpParams params = new HttpParams();
		// The File object goes into the params as a file part; this path is appended without a
		// leading slash.
		params.put("file",file);
		mOkGoHttp.okGoFilePost(BASE_URL
				+ "upload/uploadindex.html", params, listener);
	}

	/**
	 * 获取技能列表
	 * 
	 * @param listener
	 */
	public void getSkillList(OnNetResultListener listener) {
		HttpParams params = new HttpParams();
		// Only a fixed functionType of 3 is sent, with no paging.
		params.put("functionType", 3);
		mOkGoHttp.okGoStringPost(
				BASE_URL + "service/system/getkeywords.json", params,
				listener);

	}

	/**
	 * 老人列表
	 * 
	 * @param listener
	 */
	public void getElderList(String id, int page, OnNetResultListener listener) {
		HttpParams params = new HttpParams();
		params.put("communityId", id);
		// No row count is sent, unlike getBehaviorList.
		params.put("page", page);
		mOkGoHttp.okGoStringPost(BASE_URL + "/team/olders/getlist.json",
				params, listener);
	}

	/**
	 * 老人列表，带筛选
	 * 
	 * @param listener
	 */
	public void getElderListByOrder(String id, int type,
			OnNetResultListener listener) {
		HttpParams params = new HttpParams();
		params.put("communityId", id);
		// Unlike getElderList, this sends no page, only the caller's selectType filter.
		params.put("selectType", type);
		mOkGoHttp.okGoStringPost(BASE_URL
				+ "/team/olders/getselecttypelist.json", params, listener);
	}

	/**
	 * 获取子女列表
	 * 
	 * @param listener
	 */
	public void getFamilyList(String id, OnNetResultListener listener) {
		HttpParams params = new HttpParams();
		params.put("pId", id);
		// The elder's id is sent under the key pId.
		mOkGoHttp.okGoStringPost(BASE_URL + "user/myfamily/getlist.json",
				params, listener);
	}

	/**
	 * 修改老人信息
	 * 
	 * @param mData
	 * @param listener
	 */
	public void modifyElderInfo(ResultListBean mData,
			OnNetResultListener listener) {
		HttpParams params = new HttpParams();
		params.put("id", mData.getId());
		// Uses the same omission rule as modifyInfo: each optional field is sent only when it is
		// non-null and non-empty, so an empty string in the model means "leave out" rather than
		// "send empty".
		if (!(mData.getTel() == null || mData.getTel().isEmpty())) {
			params.put("tel", mData.getTel());
		}
		if (!(mData.getLiveCondition() == null || mData.getLiveCondition()
				.isEmpty())) {
			params.put("liveCondition", mData.getLiveCondition());
		}
		if (!(mData.getMaritalStatus() == null || mData.getMaritalStatus()
				.isEmpty())) {
			params.put("maritalStatus", mData.getMaritalStatus());
		}
		if (!(mData.getHealthCondition() == null || mData
				.getHealthCondition().isEmpty())) {
			params.put("healthCondition", mData.getHealthCondition());
		}
		if (!(mData.getChronicDisease() == null || mData.getChronicDisease()
				.isEmpty())) {
			params.put("chronicDisease", mData.getChronicDisease());
		}
		if (!(mData.getTripHinder() == null || mData.getTripHinder().isEmpty())) {
			params.put("tripHinder", mData.getTripHinder());
		}
		if (!(mData.getHousewiferyType() == null || mData
				.getHousewiferyType().isEmpty())) {
			params.put("housewiferyType", mData.getHousewiferyType());
		}
		if (!(mData.getEducation() == null || mData.getEducation().isEmpty())) {
			params.put("education", mData.getEducation());
		}
		if (!(mData.getIncome() == null || mData.getIncome().isEmpty())) {
			params.put("income", mData.getIncome());
		}
		if (!(mData.getHometownType() == null || mData.getHometownType()
				.isEmpty())) {
			params.put("hometownType", mData.getHometownType());
		}
		if (!(mData.getEmergencyContactId() == null || mData
				.getEmergencyContactId().isEmpty())) {
			params.put("emergencyContactId", mData.getEmergencyContactId());
		}
		if (!(mData.getHobby() == null || mData.getHobby().isEmpty())) {
			params.put("hobby", mData.getHobby());
		}

		if (!(mData.getWorkPlace() == null || mData.getWorkPlace().isEmpty())) {
			params.put("workPlace", mData.getWorkPlace());
		}
		if (!(mData.getVisitingFrequency() == null || mData
				.getVisitingFrequency().isEmpty())) {
			params.put("visitingFrequency", mData.getVisitingFrequency());
		}
		mOkGoHttp.okGoStringPost(BASE_URL + "user/modify.json", params,
				listener);
	}

	/**
	 * 获取街道id及名称
	 * 
	 * @param parentId
	 * @param listener
	 */
	public void getStreetList(String parentId, OnNetResultListener listener) {
		HttpParams params = new HttpParams();
		params.put("parentId", parentId);
		mOkGoHttp.okGoStringPost(BASE_URL + "/area/getdata.json", params,
				listener);
	}

	/**
	 * types and states are passed as the strings given, so any list format they need must be built
	 * by the caller.
	 */
	public void getOrderList(String communityId, String types, String states,
			int page, OnNetResultListener listener) {
		HttpParams params = new HttpParams();
		params.put("communityId", communityId);
		params.put("types", types);
		params.put("states", states);
		params.put("page", page);
		mOkGoHttp.okGoStringPost(BASE_URL + "order/list.json", params,
				listener);
	}

	/**
	 * 获取护理记录列表
	 * 
	 * @param id
	 * @param page
	 * @param state
	 * @param listener
	 */
	public void getHQList(String id, int page, int state,
			OnNetResultListener listener) {
		HttpParams params = new HttpParams();
		params.put("userId", id);
		params.put("page", page);
		params.put("state", state);
		// Sends type 2 with a state filter; getInstructList sends the same request without state,
		// and getSosList uses type 3.
		params.put("type", 2);
		mOkGoHttp.okGoStringPost(BASE_URL + "/instruct/getlist.json", params,
				listener);
	}

	public void getInstructList(String id, int page,
			OnNetResultListener listener) {
		HttpParams params = new HttpParams();
		params.put("userId", id);
		params.put("page", page);
		params.put("type", 2);
		mOkGoHttp.okGoStringPost(BASE_URL + "/instruct/getlist.json", params,
				listener);
	}

	public void getSosList(String id, int page, OnNetResultListener listener) {
		HttpParams params = new HttpParams();
		params.put("userId", id);
		params.put("page", page);
		params.put("type", 3);
		mOkGoHttp.okGoStringPost(BASE_URL + "/instruct/getlist.json", params,
				listener);
	}

	/**
	 * 发送指令
	 * 
	 * @param sendUserId
	 * @param userIds
	 * @param address
	 * @param content
	 * @param sendTime
	 */
	public void sendInstruct(String sendUserId, String userIds, String address,
			String content, String sendTime, OnNetResultListener listener) {
		HttpParams params = new HttpParams();
		params.put("sendUserId", sendUserId);
		// sendTime is forwarded as a string, so the caller decides its format.
		params.put("sendTime", sendTime);
		// type is 3 here, the same value getSosList lists by.
		params.put("type", 3);
		params.put("userIds", userIds);
		params.put("address", address);
		params.put("content", content);
		mOkGoHttp.okGoStringPost(BASE_URL + "/instruct/sendinstruction.json",
				params, listener);
	}

	/**
	 * 反馈指令
	 * 
	 * @param id
	 * @param listener
	 */
	public void modifyInstruct(String id, String fb,
			OnNetResultListener listener) {
		HttpParams params = new HttpParams();
		params.put("id", id);
		// state is always set to 2 along with the feedback text; the caller cannot choose another
		// state.
		params.put("state", 2);
		params.put("contentFeedback", fb);
		mOkGoHttp.okGoStringPost(BASE_URL + "/instruct/feedback.json", params,
				listener);
	}

	public void getReport(String userId, int type, OnNetResultListener listener) {
		HttpParams params = new HttpParams();
		params.put("userId", userId);
		params.put("type", type);
		mOkGoHttp.okGoStringPost(
				BASE_URL + "health/reportform/professionalreport.json",
				params, listener);
	}

	public void getUserPosition(String id, OnNetResultListener listener) {
		HttpParams params = new HttpParams();
		params.put("communityId", id);
		mOkGoHttp.okGoStringPost(BASE_URL + "/team/olders/getlatlngs.json",
				params, listener);
	}

	public void getBehaviorList(BehaviorRequestModel httpModel, int page,
			OnNetResultListener listener) {
		HttpParams params = new HttpParams();
		params.put("page", page);
		// rows is fixed at 10 per page, and each filter is added only when it is non-null and
		// non-empty, so an empty BehaviorRequestModel sends only page and rows.
		params.put("rows", 10);
		if (!(httpModel.getCommunityId() == null || httpModel.getCommunityId()
				.isEmpty())) {
			params.put("communityId", httpModel.getCommunityId());
		}
		if (!(httpModel.getServerId() == null || httpModel.getServerId()
				.isEmpty())) {
			params.put("serverId", httpModel.getServerId());
		}
		if (!(httpModel.getUserId() == null || httpModel.getUserId().isEmpty())) {
			params.put("userId", httpModel.getUserId());
		}
		if (!(httpModel.getBehaviorTypes() == null || httpModel
				.getBehaviorTypes().isEmpty())) {
			params.put("behaviorTypes", httpModel.getBehaviorTypes());
		}
		if (!(httpModel.getSearchName() == null || httpModel.getSearchName()
				.isEmpty())) {
			params.put("searchName", httpModel.getSearchName());
		}
		mOkGoHttp.okGoStringPost(
				BASE_URL + "/useraction/searchbehaviors.json", params, listener);

	}

	public void getModel(String type, OnNetResultListener listener) {
		HttpParams params = new HttpParams();
		params.put("types", type);
		mOkGoHttp.okGoStringPost(BASE_URL + "/info/getproductorserver.json",
				params, listener);
	}

	public void getEvaluate(String orderId,String communityId, OnNetResultListener listener) {
		HttpParams params = new HttpParams();
		params.put("orderId", orderId);
		// Both ids are sent as given; nothing here checks them for null or empty.
		params.put("communityId", communityId);
		mOkGoHttp.okGoStringPost(BASE_URL + "/supplier/getsuppliercommentdetail.json",
				params, listener);
	}
	public void addEvaluate(String orderId, String communityUserId, int evaluation, String remarks,OnNetResultListener listener) {
		HttpParams params = new HttpParams();
		params.put("orderId", orderId);
		params.put("communityUserId", communityUserId);
		params.put("evaluation", evaluation);
		// remarks is sent under the key evaluationContent.
		params.put("evaluationContent", remarks);
		mOkGoHttp.okGoStringPost(BASE_URL + "/supplier/addsuppliercomment.json",
				params, listener);
	}
}
