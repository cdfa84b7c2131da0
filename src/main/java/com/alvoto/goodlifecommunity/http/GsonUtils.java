/*
 * Parses server replies that carry a success flag and a msg text, and converts between JSON and
 * objects with fastjson. One lazily created instance is shared. checkResponse and getString show a
 * Toast through the application context when a reply reports failure. checkResponse also dismisses
 * the AlertUtils dialog on a failure reply and on unparsable input, while checkResponseNoNotify
 * only returns the flag.
 */
package com.alvoto.goodlifecommunity.http;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alvoto.goodlifecommunity.CommunityApplication;
import com.alvoto.goodlifecommunity.utils.AlertUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GsonUtils {
	private static GsonUtils instance;

	public static GsonUtils getInstance() {
		if (instance == null) {
			// Double-checked creation, locked on the OkGoHttp class object.
			synchronized (OkGoHttp.class) {
				if (instance == null) {
					instance = new GsonUtils();
				}
			}
		}
		return instance;
	}

	public boolean checkResponse(String result) {
		boolean flag = true;
		try {
			JSONObject object = new JSONObject(result);
			// A missing success or msg key throws JSONException, which the catch turns into false;
			// for example, {"success":"false","msg":"-4"} shows the fixed no-data message and
			// returns false.
			if (object.getString("success").equals("false")) {
				flag = false;
				if (object.getString("msg").equals("-1")) {
					Toast.makeText(CommunityApplication.getContext(), "服务器异常",
							Toast.LENGTH_SHORT).show();
					AlertUtils.dismissDialog();
				} else if(object.getString("msg").equals("-4")){
					Toast.makeText(CommunityApplication.getContext(), "暂无数据",
							Toast.LENGTH_SHORT).show();
					AlertUtils.dismissDialog();
				} else {
					Toast.makeText(CommunityApplication.getContext(),
							object.getString("msg"), Toast.LENGTH_SHORT).show();
					AlertUtils.dismissDialog();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			flag = false;
			AlertUtils.dismissDialog();
		}
		return flag;
	}

	public boolean checkResponseNoNotify(String result) {
		boolean flag = true;
		try {
			JSONObject object = new JSONObject(result);
			if (object.getString("success").equals("false")) {
				flag = false;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			flag = false;
		}
		return flag;
	}

	/**
	 * 获取data对应string
	 */
	public String getString(String json) {
		String s = null;
		try {
			JSONObject oj = new JSONObject(json);
			if (oj.getString("success").equals("false")) {
				Toast.makeText(CommunityApplication.getContext(),
						oj.getString("msg"), Toast.LENGTH_SHORT).show();
			} else {
				// The result stays null when success is "false", when data is missing, or when the
				// text is not a JSON object.
				s = oj.getString("data");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return s;
	}

	public <T> T classFromJson(String json, Class<T> type) {
		return JSON.parseObject(json, type);
	}

	public String toJson(Object src) {
		return JSON.toJSONString(src);
	}
	
	@SuppressWarnings("unchecked")
	public Map<String, String> toMap(String json){
		Map<String, String> dataMap = (Map<String, String>) JSON.parse(json);
		return dataMap;

	}
}
