/*
 * Stand-in server for the outside services the app calls, none of which can be reached here:
 * Bmob's tables (/1/classes/<table>), ShowAPI's news search (109-35) and prices (2261-1, 2261-2,
 * 2261-3), the commodity search (api_quanwang.ashx) and the base64 image upload
 * (s=App.CDN.UploadImgByBase64). It listens on 127.0.0.1 at a free port; its data are the JSON
 * files of a folder (<table>.json for Bmob, news.json, products.json, prices.json,
 * commodities.json). Every answer is computed from those data and the request.
 */
package com.soldador.zhongxin.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Request headers such as Bmob's application keys, and ShowAPI's appid and sign parameters, are
 * never checked here. A request the real services would refuse is answered as if it were valid.
 */
public class StubServer {
    private final Map<String, JsonArray> tables = new HashMap<>();
    private final Path uploads;
    private final HttpServer server;

    public StubServer(Path dataDir) throws IOException {
        File[] files = dataDir.toFile().listFiles((dir, name) -> name.endsWith(".json"));
        for (File file : files == null ? new File[0] : files) {
            tables.put(file.getName().replace(".json", ""),
                    JsonParser.parseString(Files.readString(file.toPath())).getAsJsonArray());
        }
        uploads = Files.createTempDirectory("stub-uploads");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The rows of a table as they are now (a created row included). */
    public synchronized JsonArray table(String name) {
        return tables.computeIfAbsent(name, k -> new JsonArray());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        Object answer;
        int status = 200;
        if (path.startsWith("/1/classes/")) {
            String table = path.substring("/1/classes/".length());
            // Any method other than POST is treated as a query. A request such as
            // /1/classes/<table>/<objectId>, which Bmob answers with that one row, here reads a
            // table literally named "<table>/<objectId>". table() creates that table empty, so the
            // answer has no results.
            answer = "POST".equals(exchange.getRequestMethod()) ? create(table, params.get("body")) : find(table, params);
        } else if (path.equals("/109-35")) {
            answer = news(params);
        } else if (path.equals("/2261-1")) {
            answer = products(params);
        } else if (path.equals("/2261-2")) {
            answer = average(params);
        } else if (path.equals("/2261-3")) {
            answer = latest(params);
        } else if (path.equals("/api/api_quanwang.ashx")) {
            answer = commodities(params);
        } else if ("App.CDN.UploadImgByBase64".equals(params.get("s"))) {
            answer = upload(params);
        } else if (path.startsWith("/files/") && Files.exists(uploads.resolve(path.substring(7)))) {
            reply(exchange, 200, Files.readAllBytes(uploads.resolve(path.substring(7))));
            return;
        } else {
            status = 404;
            answer = error("no such service: " + path);
        }
        reply(exchange, status, new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Query and form parameters; a JSON body (Bmob's create) is kept whole under "body". */
    private static Map<String, String> parse(String text) {
        Map<String, String> params = new HashMap<>();
        if (text == null || text.isEmpty()) return params;
        if (text.startsWith("{")) {
            params.put("body", text);
            return params;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /**
     * Bmob's error bodies also carry a numeric "code"; this stub sends only the message.
     */
    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    private static int number(Map<String, String> params, String key, int fallback) {
        String value = params.get(key);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    private static String text(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private List<JsonObject> rows(String table, Predicate<JsonObject> keep) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table)) {
            if (keep.test(row.getAsJsonObject())) rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    private static JsonArray page(List<JsonObject> rows, int skip, int limit) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(skip, 0); i < rows.size() && page.size() < limit; i++) page.add(rows.get(i));
        return page;
    }

    private Object find(String table, Map<String, String> params) {
        JsonObject where = JsonParser.parseString(params.getOrDefault("where", "{}")).getAsJsonObject();
        // Each "where" entry must equal the row's value exactly. Bmob's operators such as $gt or
        // $in are compared as plain JSON objects, so {"age":{"$gt":3}} matches no row. The "order"
        // parameter is ignored: rows come back in file order, followed by rows created since
        // start-up.
        List<JsonObject> rows = rows(table, row -> where.entrySet().stream().allMatch(e -> e.getValue().equals(row.get(e.getKey()))));
        JsonObject answer = new JsonObject();
        answer.add("results", page(rows, number(params, "skip", 0), number(params, "limit", 10)));
        return answer;
    }

    private Object create(String table, String body) {
        JsonObject row = JsonParser.parseString(body).getAsJsonObject();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        row.addProperty("objectId", UUID.randomUUID().toString().replace("-", "").substring(0, 10));
        row.addProperty("createdAt", now);
        row.addProperty("updatedAt", now);
        table(table).add(row);
        JsonObject answer = new JsonObject();
        answer.add("objectId", row.get("objectId"));
        answer.add("createdAt", row.get("createdAt"));
        return answer;
    }

    private static JsonObject showapi(JsonObject body) {
        JsonObject answer = new JsonObject();
        answer.addProperty("showapi_res_code", 0);
        answer.add("showapi_res_body", body);
        return answer;
    }

    private Object news(Map<String, String> params) {
        String title = params.getOrDefault("title", "");
        int page = number(params, "page", 1);
        int max = number(params, "maxResult", 20);
        List<JsonObject> found = rows("news", row -> text(row, "title").contains(title));
        JsonObject pagebean = new JsonObject();
        pagebean.addProperty("allNum", found.size());
        pagebean.addProperty("allPages", (found.size() + max - 1) / max);
        pagebean.addProperty("currentPage", page);
        pagebean.addProperty("maxResult", max);
        pagebean.add("contentlist", page(found, (page - 1) * max, max));
        JsonObject body = new JsonObject();
        body.addProperty("ret_code", 0);
        body.add("pagebean", pagebean);
        return showapi(body);
    }

    private Object products(Map<String, String> params) {
        String name = params.getOrDefault("name", "");
        JsonArray list = page(rows("products", row -> text(row, "genus_code").equals(params.get("genus_code"))
                && text(row, "name").contains(name)), 0, Integer.MAX_VALUE);
        JsonObject body = new JsonObject();
        body.addProperty("ret_code", 0);
        body.add("list", list);
        return showapi(body);
    }

    private List<JsonObject> prices(Map<String, String> params, boolean byCity) {
        return rows("prices", row -> text(row, "pro").equals(params.get("pro")) && text(row, "code").equals(params.get("code"))
                && (!byCity || text(row, "city").equals(params.get("city"))));
    }

    private Object average(Map<String, String> params) {
        List<JsonObject> found = prices(params, false);
        JsonObject body = new JsonObject();
        if (found.isEmpty()) {
            body.addProperty("ret_code", -1);
            body.addProperty("remark", "no sample");
            return showapi(body);
        }
        double sum = 0;
        for (JsonObject row : found) sum += Double.parseDouble(text(row, "money"));
        body.addProperty("ret_code", 0);
        body.addProperty("avg", String.format("%.2f", sum / found.size()));
        body.addProperty("unit", text(found.get(0), "unit"));
        return showapi(body);
    }

    private Object latest(Map<String, String> params) {
        List<JsonObject> found = prices(params, true);
        found.sort(Comparator.comparing((JsonObject row) -> text(row, "date")).reversed());
        JsonObject body = new JsonObject();
        body.addProperty("ret_code", found.isEmpty() ? -1 : 0);
        body.add("list", page(found, 0, Integer.MAX_VALUE));
        return showapi(body);
    }

    private Object commodities(Map<String, String> params) {
        String q = params.getOrDefault("q", "");
        int size = number(params, "page_size", 20);
        List<JsonObject> found = rows("commodities", row -> text(row, "title").contains(q));
        if ("new".equals(params.get("sort"))) {
            found.sort(Comparator.comparing((JsonObject row) -> text(row, "tao_id")).reversed());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 200);
        answer.add("content", page(found, (number(params, "page", 1) - 1) * size, size));
        return answer;
    }

    private Object upload(Map<String, String> params) throws IOException {
        String name = new File(params.getOrDefault("file_name", "image.jpg")).getName();
        Files.write(uploads.resolve(name), Base64.getDecoder().decode(params.getOrDefault("file", "")));
        JsonObject data = new JsonObject();
        data.addProperty("url", getBaseUrl() + "/files/" + name);
        JsonObject answer = new JsonObject();
        answer.addProperty("ret", 200);
        answer.add("data", data);
        return answer;
    }
}
