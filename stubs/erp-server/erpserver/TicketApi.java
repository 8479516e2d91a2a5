/*
 * Part of the ERP server stand-in: tickets (/task/api/ticket*). A ticket passes through the steps
 * of an approval process; the handler of the current step approves (the ticket moves on to the
 * next step, or is done after the last one) or rejects it. The same machinery (Flow) serves
 * contracts (ContractApi). Seed: "tickets" (steps, tickets, comments, files, process).
 */
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TicketApi {

    public static void register(ErpServer server) {
        Flow f = new Flow(server, "tickets", "tickets", "ticket", "Ticket");
        server.route("/task/api/ticket", f::ticket);
        server.route("/task/api/ticket_count", f::count);
        server.route("/task/api/ticket_quitrinh", f::process);
        server.route("/task/api/ticket_duyet", r -> f.decide(r, true));
        server.route("/task/api/ticket_tuchoi", r -> f.decide(r, false));
        server.route("/task/api/ticket_comment", f::comment);
        server.route("/task/api/ticket_upload", f::upload);
    }

    /**
     * One approval family. Seed rows name their current step (idquitrinhhientai) and creator
     * (iduser_tao); a step lists its approvers, the step after it (next, 0 after the last) and,
     * when the approver of the step before must pick its handler (chonuser), the users (and for
     * contracts the departments) that may be picked. A picked handler (iduser_xuly) replaces the
     * step's approvers.
     */
    static class Flow {
        static final int SIZE = 20;

        final ErpServer server;
        final Store store;
        final String key;
        final String rowsName;
        final String label;
        final String title;

        Flow(ErpServer server, String key, String rowsName, String label, String title) {
            this.server = server;
            this.store = server.store;
            this.key = key;
            this.rowsName = rowsName;
            this.label = label;
            this.title = title;
            for (JsonObject row : rows()) {
                for (String f : new String[]{"ngaytao", "ngayct"}) {
                    if (row.has(f)) row.addProperty(f, api(relative(str(row, f))));
                }
            }
            for (JsonObject p : table("process")) {
                if (p.has("ngaythuchien")) p.addProperty("ngaythuchien", fmt(relative(str(p, "ngaythuchien")), "dd/MM/yyyy HH:mm"));
            }
        }

        List<JsonObject> table(String name) {
            return store.table(key + "." + name);
        }

        List<JsonObject> rows() {
            return table(rowsName);
        }

        JsonObject row(int id) {
            return store.find(key + "." + rowsName, "id", id);
        }

        JsonObject step(int id) {
            return store.find(key + ".steps", "id", id);
        }

        boolean open(JsonObject row) {
            return !bool(row, "check_duyet") && !bool(row, "check_reject") && !bool(row, "check_huy");
        }

        /** Whether the user handles the row's current step. */
        boolean mayApprove(JsonObject row, int user) {
            if (!open(row)) return false;
            if (intOf(row, "iduser_xuly") != 0) return intOf(row, "iduser_xuly") == user;
            JsonObject step = step(intOf(row, "idquitrinhhientai"));
            return step != null && ids(step, "approvers").contains(user);
        }

        /** The rows a user sees: open ones they created or whose current step they handle. */
        List<JsonObject> visible(int user) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : rows()) {
                if (open(row) && (intOf(row, "iduser_tao") == user || mayApprove(row, user))) out.add(row);
            }
            return out;
        }

        /** A row as the app reads it (CongViecDto), with the fields worked out from the store. */
        JsonObject view(JsonObject row) {
            JsonObject x = row.deepCopy();
            int id = intOf(row, "id");
            JsonObject step = step(intOf(row, "idquitrinhhientai"));
            int next = step == null ? 0 : intOf(step, "next");
            JsonObject nextStep = step(next);
            x.addProperty("idquitrinhtieptheo", next);
            x.addProperty("chonuserxulytieptheo", nextStep != null && bool(nextStep, "chonuser"));
            x.addProperty("check_hoantat", bool(row, "check_duyet"));
            x.addProperty("check_huy", bool(row, "check_huy"));
            x.addProperty("trangthai_comment", of("comments", id).isEmpty() ? 0 : 1);
            x.addProperty("trangthai_attach", of("files", id).isEmpty() ? 0 : 1);
            x.addProperty("trangthai_quitrinh", bool(row, "check_reject") ? 2 : of("process", id).isEmpty() ? 0 : 1);
            return x;
        }

        List<JsonObject> views(List<JsonObject> rows) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : rows) out.add(view(row));
            return out;
        }

        List<JsonObject> of(String table, int id) {
            return store.where(key + "." + table, x -> intOf(x, "targetID") == id);
        }

        /** /task/api/ticket: read (the user's tickets by day or month of ngay) and read_user. */
        Object ticket(Req r) {
            JsonObject user = r.user();
            if (user == null) return Json.fail("token");
            String type = r.p("type", "");
            if (type.equals("read_user")) return users(r);
            if (!type.equals("read")) return Json.fail("type không hợp lệ: " + type);
            boolean dayView = Boolean.parseBoolean(r.p("checkview", "false"));
            Date day = parse(r.p("ngay", ""));
            String pattern = dayView ? "yyyy-MM-dd" : "yyyy-MM";
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : visible(intOf(user, "id"))) {
                if (day != null && !fmt(parse(str(row, "ngaytao")), pattern).equals(fmt(day, pattern))) continue;
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JsonObject o) -> parse(str(o, "ngaytao"))).reversed());
            return Json.ok(views(Json.page(rows, r.i("page", 1), 1, SIZE)));
        }

        /** The users that may be picked as handler of step idquitrinhtieptheo, by name. */
        Object users(Req r) {
            JsonObject step = step(r.i("idquitrinhtieptheo", 0));
            List<Integer> allowed = step == null ? new ArrayList<>() : ids(step, "users");
            String search = r.p("txtSearch", "").toLowerCase(Locale.ROOT);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : store.table("users")) {
                if (!allowed.contains(intOf(u, "id")) || !str(u, "name").toLowerCase(Locale.ROOT).contains(search)) continue;
                JsonObject x = new JsonObject();
                x.addProperty("id", intOf(u, "id"));
                x.addProperty("ten", str(u, "name"));
                out.add(x);
            }
            return Json.ok(Json.page(out, r.i("page", 0), 0, r.i("size", SIZE)));
        }

        /** The number of rows waiting for this user's approval. */
        Object count(Req r) {
            JsonObject user = r.user();
            if (user == null) return Json.fail("token");
            int n = 0;
            for (JsonObject row : rows()) {
                if (mayApprove(row, intOf(user, "id"))) n++;
            }
            return Json.number(n);
        }

        /** read: the steps done, then the current and later ones; quyenduyet/quyen_duyet: may approve. */
        Object process(Req r) {
            JsonObject user = r.user();
            if (user == null) return Json.fail("token");
            JsonObject row = row(r.i("targetID", 0));
            if (row == null) return Json.fail("Không tìm thấy " + label);
            String type = r.p("type", "");
            if (type.startsWith("quyen")) {
                if (!open(row)) return Json.fail(title + " đã được xử lý");
                if (!mayApprove(row, intOf(user, "id"))) return Json.fail("Bạn không có quyền duyệt " + label + " này");
                return Json.ok(null);
            }
            if (!type.equals("read")) return Json.fail("type không hợp lệ: " + type);
            List<JsonObject> out = new ArrayList<>(of("process", intOf(row, "id")));
            if (open(row)) {
                JsonObject step = step(intOf(row, "idquitrinhhientai"));
                boolean current = true;
                for (int guard = 0; step != null && guard < 50; guard++) {
                    JsonObject x = new JsonObject();
                    x.addProperty("ten", str(step, "ten"));
                    x.addProperty("trangthai", current ? "Chờ duyệt" : "Chưa đến bước");
                    x.addProperty("nguoithuchien", current ? handlers(row, step) : names(ids(step, "approvers")));
                    x.addProperty("ngaythuchien", "");
                    x.addProperty("ykien", "");
                    out.add(x);
                    current = false;
                    step = step(intOf(step, "next"));
                }
            }
            return Json.ok(out);
        }

        String handlers(JsonObject row, JsonObject step) {
            List<Integer> who = new ArrayList<>();
            if (intOf(row, "iduser_xuly") != 0) who.add(intOf(row, "iduser_xuly"));
            else who.addAll(ids(step, "approvers"));
            return names(who);
        }

        String names(List<Integer> ids) {
            List<String> out = new ArrayList<>();
            for (int id : ids) {
                JsonObject u = store.find("users", "id", id);
                if (u != null) out.add(str(u, "name"));
            }
            return String.join(", ", out);
        }

        /**
         * Approve (the row goes to the next step, to the handler picked when that step asks for
         * one) or reject (an opinion is required). Only the current step's handler may do either.
         */
        Object decide(Req r, boolean approve) {
            JsonObject user = r.user();
            if (user == null) return Json.fail("token");
            JsonObject row = row(r.i("targetID", 0));
            if (row == null) return Json.fail("Không tìm thấy " + label);
            if (!open(row)) return Json.fail(title + " đã được xử lý");
            if (!mayApprove(row, intOf(user, "id"))) return Json.fail("Bạn không có quyền duyệt " + label + " này");
            String opinion = r.p("ykien", "").trim();
            JsonObject step = step(intOf(row, "idquitrinhhientai"));
            if (!approve) {
                if (opinion.isEmpty()) return Json.fail("Vui lòng nhập ý kiến từ chối");
                row.addProperty("check_reject", true);
                addStep(row, step, "Từ chối", user, opinion);
                return Json.ok(null, "Từ chối thành công");
            }
            JsonObject next = step(intOf(step, "next"));
            int chosen = 0;
            if (next != null && bool(next, "chonuser")) {
                chosen = r.i("iduser", 0);
                if (chosen == 0) return Json.fail("Vui lòng chọn người thực hiện tiếp theo");
                if (!ids(next, "users").contains(chosen)) return Json.fail("Người thực hiện tiếp theo không hợp lệ");
                String error = checkChoice(r, next, chosen, row);
                if (error != null) return Json.fail(error);
            }
            addStep(row, step, "Đã duyệt", user, opinion);
            if (next == null) {
                row.addProperty("check_duyet", true);
            } else {
                row.addProperty("idquitrinhhientai", intOf(next, "id"));
            }
            row.addProperty("iduser_xuly", chosen);
            return Json.ok(null, "Duyệt thành công");
        }

        /** More rules on the picked handler (contracts: the department); a message when broken. */
        String checkChoice(Req r, JsonObject next, int chosen, JsonObject row) {
            return null;
        }

        void addStep(JsonObject row, JsonObject step, String state, JsonObject user, String opinion) {
            JsonObject p = new JsonObject();
            p.addProperty("targetID", intOf(row, "id"));
            p.addProperty("ten", step == null ? "" : str(step, "ten"));
            p.addProperty("trangthai", state);
            p.addProperty("nguoithuchien", str(user, "name"));
            p.addProperty("ngaythuchien", fmt(new Date(), "dd/MM/yyyy HH:mm"));
            p.addProperty("ykien", opinion);
            store.insert(key + ".process", p);
        }

        Object comment(Req r) {
            JsonObject user = r.user();
            if (user == null) return Json.fail("token");
            int id = r.i("targetID", 0);
            if (row(id) == null) return Json.fail("Không tìm thấy " + label);
            String type = r.p("type", "");
            if (type.equals("add")) {
                String text = r.p("noidung", "").trim();
                if (text.isEmpty()) return Json.fail("Vui lòng nhập nội dung");
                JsonObject c = new JsonObject();
                c.addProperty("targetID", id);
                c.addProperty("createby", str(user, "name"));
                c.addProperty("noidung", text);
                c.addProperty("ngay", fmt(new Date(), "dd/MM/yyyy HH:mm"));
                store.insert(key + ".comments", c);
                return Json.ok(null, "Gửi bình luận thành công");
            }
            if (!type.equals("read")) return Json.fail("type không hợp lệ: " + type);
            return Json.ok(of("comments", id));
        }

        Object upload(Req r) {
            if (r.user() == null) return Json.fail("token");
            int id = r.i("targetID", 0);
            if (row(id) == null) return Json.fail("Không tìm thấy " + label);
            String type = r.p("type", "");
            if (type.equals("upload_save")) {
                if (r.files().isEmpty()) return Json.fail("Không có tập tin");
                for (Req.Upload f : r.files()) {
                    JsonObject x = new JsonObject();
                    x.addProperty("targetID", id);
                    x.addProperty("doc_name", f.fileName);
                    x.addProperty("link", "https://" + server.host() + store.putFile(f.fileName, f.bytes));
                    store.insert(key + ".files", x);
                }
            } else if (type.equals("upload_delete")) {
                String name = r.p("filenames", "");
                if (!table("files").removeIf(x -> intOf(x, "targetID") == id && str(x, "doc_name").equals(name))) {
                    return Json.fail("Không tìm thấy tập tin");
                }
            } else if (!type.equals("upload_read")) {
                return Json.fail("type không hợp lệ: " + type);
            }
            return Json.ok(of("files", id), type.equals("upload_read") ? "" : "Thành công");
        }

        /** A department row as the app's DanhMucDto. */
        static JsonObject item(int id, String name) {
            JsonObject x = new JsonObject();
            x.addProperty("id", id);
            x.addProperty("ten", name);
            return x;
        }

        static List<Integer> ids(JsonObject o, String f) {
            List<Integer> out = new ArrayList<>();
            if (o != null && o.has(f) && o.get(f).isJsonArray()) {
                for (JsonElement e : (JsonArray) o.get(f)) out.add(e.getAsInt());
            }
            return out;
        }

        static String str(JsonObject o, String f) {
            return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : "";
        }

        static boolean bool(JsonObject o, String f) {
            return o.has(f) && !o.get(f).isJsonNull() && o.get(f).getAsBoolean();
        }

        static int intOf(JsonObject o, String f) {
            try {
                return o != null && o.has(f) && !o.get(f).isJsonNull() && !o.get(f).getAsString().isEmpty()
                        ? (int) o.get(f).getAsDouble() : 0;
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        static String fmt(Date d, String pattern) {
            return d == null ? "" : new SimpleDateFormat(pattern, Locale.ROOT).format(d);
        }

        /** A date as the app's API sends them: "/Date(ms)/". */
        static String api(Date d) {
            return "/Date(" + d.getTime() + ")/";
        }

        /** A seed date relative to today ("-1 08:30": yesterday at 08:30); others as they are. */
        static Date relative(String text) {
            Matcher m = Pattern.compile("([+-]\\d+) (\\d\\d):(\\d\\d)").matcher(text);
            if (!m.matches()) return parse(text);
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, Integer.parseInt(m.group(1).replace("+", "")));
            c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(m.group(2)));
            c.set(Calendar.MINUTE, Integer.parseInt(m.group(3)));
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            return c.getTime();
        }

        /** "/Date(ms)/" or "yyyy-MM-dd" (the app's server format); null when neither fits. */
        static Date parse(String text) {
            if (text == null) return null;
            Matcher m = Pattern.compile("/Date\\((-?\\d+)[^)]*\\)/").matcher(text.trim());
            if (m.matches()) return new Date(Long.parseLong(m.group(1)));
            try {
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
                f.setLenient(false);
                return f.parse(text.trim());
            } catch (java.text.ParseException e) {
                return null;
            }
        }
    }
}
