/*
 * Backend stand-in, instructions and SOS signals: a user's records by type and read state, the
 * read feedback on a user's entry, and the positions of a community's members for the map.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class InstructApi {

    static void register(final Backend backend) {
        // userId, type (3 SOS, 2 instructions), optional state of the user's entry; newest first,
        // each record carrying only the requesting user's entry.
        backend.post("instruct/getlist.json", request -> {
            String state = request.param("state");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject instruct : backend.findAll("instructs", "type", request.param("type"))) {
                JSONObject entry = entry(instruct, "userId", request.param("userId"));
                if (entry == null || state != null && !state.isEmpty() && !state.equals(entry.getString("state"))) {
                    continue;
                }
                JSONObject row = (JSONObject) instruct.clone();
                JSONArray entries = new JSONArray();
                entries.add(entry);
                row.put("tjInstructUserList", entries);
                rows.add(row);
            }
            rows.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
            return Backend.ok(Backend.page(rows, request));
        });
        // id = the user's entry id
        backend.post("instruct/feedback.json", request -> {
            for (Object instruct : backend.table("instructs")) {
                JSONObject entry = entry((JSONObject) instruct, "id", request.param("id"));
                if (entry != null) {
                    entry.put("state", request.param("state"));
                    entry.put("contentFeedback", request.param("contentFeedback"));
                    return Backend.ok(null);
                }
            }
            return Backend.fail("指令不存在");
        });
        backend.post("team/olders/getlatlngs.json", request ->
                Backend.ok(backend.findAll("positions", "communityId", request.param("communityId"))));
    }

    /** The entry of the record's tjInstructUserList whose key equals value, or null. */
    private static JSONObject entry(JSONObject instruct, String key, String value) {
        for (Object entry : instruct.getJSONArray("tjInstructUserList")) {
            if (value != null && value.equals(((JSONObject) entry).getString(key))) {
                return (JSONObject) entry;
            }
        }
        return null;
    }
}
