/*
 * Backend stand-in: a small working replacement for the app's HTTP server, which cannot be had.
 * A com.sun.net.httpserver server on this machine that loads its records from a JSON seed
 * (stubs/backend/seed.json, or the file named by the system property backend.seed), answers the
 * POST forms and multipart uploads that HttpRequest sends, and keeps every change in memory.
 * Each area's endpoints are registered by its *Api class. Compiled with the tests only.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Backend {

    /** One endpoint: the request's parameters in, the JSON answer out. */
    public interface Endpoint {
        JSONObject handle(Request request) throws Exception;
    }

    /** Form fields and uploaded files of one request. */
    public static final class Request {
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();

        public String param(String name) {
            return params.get(name);
        }

        public int intParam(String name, int defaultValue) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? defaultValue : Integer.parseInt(value);
        }
    }

    public static final int PAGE_SIZE = 10;

    private final String mSeed;
    private final HttpServer mServer;
    private final Map<String, Endpoint> mEndpoints = new HashMap<>();
    private final Map<String, byte[]> mFiles = new HashMap<>();
    /** The records, one JSON array per table (users, elders, instructs, ...). */
    public JSONObject db;
    /** While set, every request is answered 503, as when the server can't be reached. */
    public volatile boolean down;

    private Backend(String seed, int port) throws IOException {
        mSeed = seed;
        reset();
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/", this::serve);
        UserApi.register(this);
        InstructApi.register(this);
        TeamApi.register(this);
        ElderApi.register(this);
        ServiceApi.register(this);
        MineApi.register(this);
    }

    /** Starts on a free port of this machine, with the seed named by backend.seed. */
    public static Backend start() throws IOException {
        Backend backend = new Backend(System.getProperty("backend.seed", "stubs/backend/seed.json"),
                Integer.getInteger("backend.port", 0));
        backend.mServer.start();
        return backend;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("backend stand-in at " + start().url());
    }

    /** Base URL for the app's base.url setting. */
    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    public void stop() {
        mServer.stop(0);
    }

    /** Reloads the seed, dropping every change and upload. */
    public synchronized void reset() throws IOException {
        db = JSON.parseObject(new String(Files.readAllBytes(Paths.get(mSeed)), StandardCharsets.UTF_8));
        mFiles.clear();
        down = false;
    }

    /** Registers a POST endpoint; the path is given without leading slashes. */
    public void post(String path, Endpoint endpoint) {
        mEndpoints.put(path, endpoint);
    }

    public JSONArray table(String name) {
        JSONArray table = db.getJSONArray(name);
        if (table == null) {
            table = new JSONArray();
            db.put(name, table);
        }
        return table;
    }

    /** The first record of the table whose key equals value, or null. */
    public JSONObject find(String table, String key, String value) {
        for (Object row : table(table)) {
            if (value != null && value.equals(((JSONObject) row).getString(key))) {
                return (JSONObject) row;
            }
        }
        return null;
    }

    /** Every record of the table whose key equals value. */
    public List<JSONObject> findAll(String table, String key, String value) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object row : table(table)) {
            if (value != null && value.equals(((JSONObject) row).getString(key))) {
                rows.add((JSONObject) row);
            }
        }
        return rows;
    }

    /** Keeps an uploaded file and gives the URL that serves it back. */
    public synchronized String storeFile(String name, byte[] content) {
        String stored = (mFiles.size() + 1) + "_" + name;
        mFiles.put(stored, content);
        return url() + "files/" + stored;
    }

    public static JSONObject ok(Object data) {
        JSONObject answer = new JSONObject(true);
        answer.put("success", "true");
        answer.put("msg", "");
        answer.put("data", data);
        return answer;
    }

    public static JSONObject fail(String msg) {
        JSONObject answer = new JSONObject(true);
        answer.put("success", "false");
        answer.put("msg", msg);
        return answer;
    }

    /** The rows of the requested page ("page", from 1), as {"resultList": [...]}. */
    public static JSONObject page(List<?> rows, Request request) {
        return page(rows, request.intParam("page", 1), PAGE_SIZE);
    }

    public static JSONObject page(List<?> rows, int page, int size) {
        int from = Math.min(rows.size(), Math.max(0, (page - 1) * size));
        JSONObject data = new JSONObject(true);
        data.put("resultList", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        return data;
    }

    private void serve(HttpExchange exchange) throws IOException {
        // "host:port//a/b" reaches the server as "//a/b", which URI reads as authority "a" and path "/b".
        java.net.URI uri = exchange.getRequestURI();
        String path = ((uri.getRawAuthority() == null ? "" : uri.getRawAuthority()) + uri.getRawPath())
                .replaceAll("^/+", "").replaceAll("/+", "/");
        byte[] body;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            if (down) {
                status = 503;
                body = new byte[0];
            } else if (path.startsWith("files/")) {
                synchronized (this) {
                    body = mFiles.get(path.substring("files/".length()));
                }
                type = "application/octet-stream";
                if (body == null) {
                    status = 404;
                    body = new byte[0];
                }
            } else {
                Endpoint endpoint = mEndpoints.get(path);
                if (endpoint == null) {
                    status = 404;
                    body = fail("no such path: " + path).toJSONString().getBytes(StandardCharsets.UTF_8);
                } else {
                    Request request = parse(exchange);
                    JSONObject answer;
                    synchronized (this) {
                        answer = endpoint.handle(request);
                    }
                    body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            body = fail("-1").toJSONString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (exchange.getRequestURI().getRawQuery() != null) {
            parseForm(exchange.getRequestURI().getRawQuery(), request);
        }
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            parseMultipart(body, contentType.substring(contentType.indexOf("boundary=") + 9), request);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), request);
        }
        return request;
    }

    private static void parseForm(String form, Request request) throws IOException {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            request.params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Request request) {
        // ISO-8859-1 keeps one char per byte, so part offsets index the raw body.
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary.replace("\"", "");
        int start = raw.indexOf(delimiter);
        while (start >= 0) {
            int headerStart = start + delimiter.length() + 2;
            int next = raw.indexOf("\r\n" + delimiter, headerStart);
            if (next < 0 || raw.startsWith("--", start + delimiter.length())) {
                break;
            }
            int headerEnd = raw.indexOf("\r\n\r\n", headerStart);
            String headers = raw.substring(headerStart, headerEnd);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            byte[] content = new byte[next - headerEnd - 4];
            System.arraycopy(body, headerEnd + 4, content, 0, content.length);
            if (fileName != null) {
                request.files.put(name, content);
                request.fileNames.put(name, fileName);
            } else {
                request.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next + 2;
        }
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf(" " + name + "=\"");
        if (at < 0) {
            return null;
        }
        int from = at + name.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
