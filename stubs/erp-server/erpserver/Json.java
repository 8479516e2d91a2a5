/*
 * Part of the ERP server stand-in: the reply shapes the app's BaseResponseDto reads
 * (success, msg, data, number, ...), and paging.
 */
package erpserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Json {

    private Json() {
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("msg", "");
        m.put("data", data);
        return m;
    }

    public static Map<String, Object> ok(Object data, String msg) {
        Map<String, Object> m = ok(data);
        m.put("msg", msg);
        return m;
    }

    public static Map<String, Object> fail(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", false);
        m.put("msg", msg);
        m.put("data", null);
        return m;
    }

    /** A reply carrying a count in "number". */
    public static Map<String, Object> number(int n) {
        Map<String, Object> m = ok(null);
        m.put("number", n);
        return m;
    }

    /** Page number page (from 0, or from 1 if the app counts so: pass firstPage) of size rows. */
    public static <T> List<T> page(List<T> rows, int page, int firstPage, int size) {
        int from = (page - firstPage) * size;
        if (from < 0 || from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }
}
