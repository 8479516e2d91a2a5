/*
 * Part of the ERP server stand-in: the in-memory store. Tables are lists of JSON objects, each
 * first taken (as a copy) from the seed file at the path named, e.g. table("warehouse.items")
 * reads seed.json's "warehouse" -> "items" array. Tokens of logged-in users and uploaded files
 * live here too.
 */
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Store {

    public static final String SEED_FILE = "stubs/erp-server/seed.json";

    private final JsonObject seed;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, ErpServer.Raw> files = new HashMap<>();

    public Store(JsonObject seed) {
        this.seed = seed;
    }

    public static Store load() throws Exception {
        File f = new File(SEED_FILE);
        if (!f.exists()) {
            f = new File(System.getProperty("erp.basedir", "."), SEED_FILE);
        }
        String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        return new Store(new JsonParser().parse(text).getAsJsonObject());
    }

    /** A seed value by dotted path, or null. */
    public JsonElement seed(String path) {
        JsonElement e = seed;
        for (String part : path.split("\\.")) {
            if (e == null || !e.isJsonObject()) {
                return null;
            }
            e = e.getAsJsonObject().get(part);
        }
        return e;
    }

    /** A mutable table; on first use, a copy of the seed array at that path (empty if none). */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, n -> {
            List<JsonObject> rows = new ArrayList<>();
            JsonElement e = seed(n);
            if (e != null && e.isJsonArray()) {
                for (JsonElement row : (JsonArray) e.deepCopy()) {
                    rows.add(row.getAsJsonObject());
                }
            }
            return rows;
        });
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        return table(table).stream().filter(test).collect(Collectors.toList());
    }

    /** The row whose field equals the value (compared as strings), or null. */
    public JsonObject find(String table, String field, Object value) {
        for (JsonObject row : table(table)) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    /** One more than the largest numeric "id" in the table. */
    public int nextId(String table) {
        int max = 0;
        for (JsonObject row : table(table)) {
            if (row.has("id") && !row.get("id").isJsonNull()) {
                max = Math.max(max, row.get("id").getAsInt());
            }
        }
        return max + 1;
    }

    /** Adds the row with a new id and returns it. */
    public JsonObject insert(String table, JsonObject row) {
        row.addProperty("id", nextId(table));
        table(table).add(row);
        return row;
    }

    public String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    public void logout(String token) {
        tokens.remove(token);
    }

    public JsonObject userOfToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Keeps an uploaded file; returns the path it is served at. */
    public String putFile(String name, byte[] bytes) {
        String key = UUID.randomUUID().toString().substring(0, 8) + "/" + name;
        files.put(key, new ErpServer.Raw(bytes, "application/octet-stream"));
        return "/files/" + key;
    }

    ErpServer.Raw file(String key) {
        return files.get(key);
    }
}
