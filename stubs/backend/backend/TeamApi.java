/*
 * Backend stand-in, team: the community's accounts and sending instructions to them.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class TeamApi {

    static void register(final Backend backend) {
        backend.post("team/community/userlist.json", request -> {
            List<JSONObject> users = new ArrayList<>();
            for (JSONObject user : backend.findAll("users", "communityId", request.param("communityId"))) {
                if (user.getString("type").equals(request.param("type"))) {
                    JSONObject row = (JSONObject) user.clone();
                    row.remove("pwd");
                    users.add(row);
                }
            }
            return Backend.ok(Backend.page(users, request));
        });
        backend.post("instruct/sendinstruction.json", request -> {
            JSONObject sender = backend.find("users", "id", request.param("sendUserId"));
            if (sender == null) {
                return Backend.fail("用户不存在");
            }
            JSONObject instruct = new JSONObject(true);
            String id = UUID.randomUUID().toString();
            instruct.put("id", id);
            // What this endpoint creates is an instruction, the kind the lists read as type 2
            // (getInstructList); its "type" parameter (3) does not name the record's kind.
            instruct.put("type", "2");
            instruct.put("sendUserId", sender.getString("id"));
            instruct.put("sendUserName", sender.getString("name"));
            instruct.put("address", request.param("address"));
            instruct.put("content", request.param("content"));
            instruct.put("createTime", System.currentTimeMillis());
            // "2026-12-20 9:05:00" as well as zero-padded parts
            instruct.put("sendTime", new SimpleDateFormat("yyyy-M-d H:m:s").parse(request.param("sendTime")).getTime());
            JSONArray receivers = new JSONArray();
            for (String userId : request.param("userIds").split(",")) {
                JSONObject receiver = new JSONObject(true);
                receiver.put("id", id + "-" + userId);
                receiver.put("userId", userId);
                receiver.put("state", "-1");
                receiver.put("contentFeedback", "");
                receivers.add(receiver);
            }
            instruct.put("tjInstructUserList", receivers);
            backend.table("instructs").add(instruct);
            return Backend.ok(null);
        });
    }
}
