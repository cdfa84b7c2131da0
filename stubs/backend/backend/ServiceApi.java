/*
 * Backend stand-in, service supervision and health: the community's orders and their comments,
 * the elders' health records in groups, and the elders' professional reports.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ServiceApi {

    static void register(final Backend backend) {
        backend.post("order/list.json", request -> {
            List<String> types = Arrays.asList(request.param("types").split(","));
            List<String> states = Arrays.asList(request.param("states").split(","));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject order : backend.findAll("orders", "communityId", request.param("communityId"))) {
                if (types.contains(order.getString("type")) && states.contains(order.getString("state"))) {
                    rows.add(order);
                }
            }
            return Backend.ok(Backend.page(rows, request));
        });
        backend.post("supplier/getsuppliercommentdetail.json", request -> {
            JSONObject comment = backend.find("comments", "orderId", request.param("orderId"));
            if (comment == null) {
                return Backend.fail("-4");
            }
            JSONObject data = new JSONObject(true);
            data.put("evaluation", comment.getIntValue("evaluation"));
            data.put("evaluationContent", comment.getString("evaluationContent"));
            return Backend.ok(data);
        });
        backend.post("supplier/addsuppliercomment.json", request -> {
            JSONObject order = backend.find("orders", "id", request.param("orderId"));
            if (order == null) {
                return Backend.fail("订单不存在");
            }
            int evaluation = request.intParam("evaluation", 0);
            JSONObject comment = backend.find("comments", "orderId", order.getString("id"));
            if (comment == null) {
                comment = new JSONObject(true);
                comment.put("orderId", order.getString("id"));
                backend.table("comments").add(comment);
            }
            comment.put("communityUserId", request.param("communityUserId"));
            comment.put("evaluation", evaluation);
            comment.put("evaluationContent", request.param("evaluationContent"));
            return Backend.ok(null);
        });
        backend.post("team/olders/getselecttypelist.json", request -> {
            String key = request.intParam("selectType", 1) == 2 ? "constitutionalType" : "riskPopulation";
            Map<String, JSONArray> groups = new LinkedHashMap<>();
            for (JSONObject elder : backend.findAll("elders", "communityId", request.param("communityId"))) {
                groups.computeIfAbsent(elder.getString(key), name -> new JSONArray()).add(elder);
            }
            JSONArray data = new JSONArray();
            for (Map.Entry<String, JSONArray> group : groups.entrySet()) {
                JSONObject row = new JSONObject(true);
                row.put("name", group.getKey());
                row.put("tjUserList", group.getValue());
                data.add(row);
            }
            return Backend.ok(data);
        });
        backend.post("health/reportform/professionalreport.json", request -> {
            JSONArray data = new JSONArray();
            for (JSONObject report : backend.findAll("reports", "userId", request.param("userId"))) {
                if (report.getString("type").equals(request.param("type"))) {
                    data.add(report);
                }
            }
            return Backend.ok(data);
        });
    }
}
