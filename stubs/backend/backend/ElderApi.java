/*
 * Backend stand-in, elders: the community's elders, their families and edits of both, the elders'
 * behaviour records, and the products and services those records refer to.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class ElderApi {

    /** The fields user/modify.json may change (what modifyElderInfo sends). */
    private static final String[] EDITABLE = {"tel", "liveCondition", "maritalStatus", "healthCondition",
            "chronicDisease", "tripHinder", "housewiferyType", "education", "income", "hometownType",
            "emergencyContactId", "hobby", "workPlace", "visitingFrequency"};

    static void register(final Backend backend) {
        backend.post("team/olders/getlist.json", request ->
                Backend.ok(Backend.page(backend.findAll("elders", "communityId", request.param("communityId")), request)));
        backend.post("user/modify.json", request -> {
            // The id is an elder's, or a family member's userId when a member's details are edited.
            JSONObject record = backend.find("elders", "id", request.param("id"));
            if (record == null) {
                record = backend.find("families", "userId", request.param("id"));
            }
            if (record == null) {
                return Backend.fail("用户不存在");
            }
            for (String field : EDITABLE) {
                if (request.params.containsKey(field)) {
                    record.put(field, request.param(field));
                }
            }
            if (request.params.containsKey("emergencyContactId")) {
                JSONObject contact = backend.find("families", "userId", request.param("emergencyContactId"));
                record.put("emergencyContactName", contact == null ? "" : contact.getString("name"));
            }
            return Backend.ok(null);
        });
        backend.post("user/myfamily/getlist.json", request ->
                Backend.ok(backend.findAll("families", "pId", request.param("pId"))));
        backend.post("useraction/searchbehaviors.json", request -> {
            String types = request.param("behaviorTypes");
            String search = request.param("searchName");
            List<JSONObject> rows = new ArrayList<>();
            for (Object row : backend.table("behaviors")) {
                JSONObject behavior = (JSONObject) row;
                if (matches(behavior, "communityId", request.param("communityId"))
                        && matches(behavior, "userId", request.param("userId"))
                        && matches(behavior, "serverId", request.param("serverId"))
                        && (types == null || Arrays.asList(types.split(",")).contains(behavior.getString("behaviorType")))
                        && (search == null || behavior.getString("userName").contains(search)
                        || behavior.getString("serverName").contains(search))) {
                    rows.add(behavior);
                }
            }
            rows.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
            JSONObject data = new JSONObject(true);
            data.put("data", Backend.page(rows, request.intParam("page", 1),
                    request.intParam("rows", Backend.PAGE_SIZE)).get("resultList"));
            return Backend.ok(data);
        });
        backend.post("info/getproductorserver.json", request -> {
            List<String> types = Arrays.asList(String.valueOf(request.param("types")).split(","));
            List<JSONObject> rows = new ArrayList<>();
            for (Object row : backend.table("products")) {
                if (types.contains(((JSONObject) row).getString("type"))) {
                    rows.add((JSONObject) row);
                }
            }
            JSONObject result = new JSONObject(true);
            result.put("data", rows);
            // This request is answered under "result", not "data".
            JSONObject answer = Backend.ok(null);
            answer.remove("data");
            answer.put("result", result);
            return answer;
        });
    }

    /** True when no value was sent for the key, or the record holds that value. */
    private static boolean matches(JSONObject record, String key, String value) {
        return value == null || value.equals(record.getString(key));
    }
}
