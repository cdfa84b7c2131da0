/*
 * Backend stand-in, accounts: sign-in and updates of the signed-in user's record.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

final class UserApi {

    /** The fields /communityuser/updateuserinfo.json may change (modifyInfo and modifyCID). */
    private static final String[] EDITABLE = {"name", "phone", "address", "sex", "skill", "remarks", "headImg", "getuiCid"};

    static void register(final Backend backend) {
        backend.post("communityuser/login.json", request -> {
            JSONObject user = backend.find("users", "phone", request.param("phone"));
            if (user == null || !user.getString("pwd").equals(request.param("pwd"))) {
                return Backend.fail("手机号或密码错误");
            }
            JSONObject data = (JSONObject) user.clone();
            data.remove("pwd");
            return Backend.ok(data);
        });
        backend.post("communityuser/updateuserinfo.json", request -> {
            JSONObject user = backend.find("users", "id", request.param("id"));
            if (user == null) {
                return Backend.fail("用户不存在");
            }
            for (String field : EDITABLE) {
                if (request.params.containsKey(field)) {
                    user.put(field, request.param(field));
                }
            }
            return Backend.ok(null);
        });
    }
}
