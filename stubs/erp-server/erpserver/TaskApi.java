/*
 * Part of the ERP server stand-in: tasks (/TASK/API/congviec*) and the catalogs the task screens
 * pick from (/hethong/api/danhmuc: task types, urgency, importance, statuses, units, contacts).
 * Seed: "tasks" (types, urgency, importance, statuses, units, contacts, tasks, comments, files,
 * extensions, transfers, assignments) and the shared "users" table.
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

public class TaskApi {

    static final int SIZE = 5;
    static final String K = "tasks.";

    final ErpServer server;
    final Store store;

    TaskApi(ErpServer server) {
        this.server = server;
        this.store = server.store;
    }

    public static void register(ErpServer server) {
        TaskApi api = new TaskApi(server);
        api.resolveSeedDates();
        server.route("/TASK/API/congviec", api::congviec);
        server.route("/TASK/API/congviec_count", api::count);
        server.route("/TASK/API/congviec_comment", api::comment);
        server.route("/TASK/API/congviec_giahan", api::giahan);
        server.route("/TASK/API/congviec_chuyenxuly", r -> api.history(r, "transfers"));
        server.route("/TASK/API/congviec_phanphoi", r -> api.history(r, "assignments"));
        server.route("/hethong/api/danhmuc", api::danhmuc);
    }

    List<JsonObject> table(String name) {
        return store.table(K + name);
    }

    /** Seed dates are relative to today ("+1 09:30": tomorrow at 09:30), so the seed stays current. */
    void resolveSeedDates() {
        for (String t : new String[]{"tasks", "extensions"}) {
            for (JsonObject row : table(t)) {
                for (String f : new String[]{"tungay", "denngay", "ngaytao", "ngaygiahan"}) {
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("([+-]\\d+) (\\d\\d):(\\d\\d)").matcher(str(row, f));
                    if (!m.matches()) continue;
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DATE, Integer.parseInt(m.group(1).replace("+", "")));
                    c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(m.group(2)));
                    c.set(Calendar.MINUTE, Integer.parseInt(m.group(3)));
                    c.set(Calendar.SECOND, 0);
                    c.set(Calendar.MILLISECOND, 0);
                    row.addProperty(f, api(c.getTime()));
                }
            }
        }
    }

    // ---------------------------------------------------------------- /TASK/API/congviec

    Object congviec(Req r) {
        JsonObject user = r.user();
        if (user == null) return Json.fail("token");
        int me = user.get("id").getAsInt();
        String type = r.p("type", "");
        switch (type) {
            case "read":
                return Json.ok(out(Json.page(list(me, r.i("idloai", 0)), r.i("page", 1), 1, SIZE)));
            case "read_detail": {
                JsonObject row = task(r.i("targetID", 0));
                if (row == null) return null; // not a task: another family may own it
                List<JsonObject> rows = new ArrayList<>();
                rows.add(out(row));
                return Json.ok(rows);
            }
            case "insert":
            case "update":
            case "phanphoi":
                return save(r, user, type);
            case "chuyenxuly":
                return chuyenXuLy(r, user);
            case "read_thamgiaxuly":
                return Json.ok(Json.page(participants(task(r.i("id", 0)), r.p("txtSearch", "")), r.i("page", 1), 1, SIZE));
            case "capnhat":
                return capNhat(r, user);
            case "rating": {
                JsonObject row = task(r.i("id", 0));
                if (row == null) return Json.fail("Không tìm thấy công việc");
                if (!bool(row, "check_hoantat")) return Json.fail("Công việc chưa hoàn thành");
                int rating = r.i("rating", 0);
                if (rating < 0 || rating > 5) return Json.fail("Điểm đánh giá không hợp lệ");
                row.addProperty("rating", rating);
                return Json.ok(null, "Đánh giá thành công");
            }
            case "destroy": {
                JsonObject row = task(r.i("id", 0));
                if (row == null) return Json.fail("Không tìm thấy công việc");
                if (intOf(row, "iduser_tao") != me) return Json.fail("Chỉ người tạo công việc mới được xóa");
                table("tasks").remove(row);
                return Json.ok(null, "Xóa công việc thành công");
            }
            case "upload_read":
            case "upload_save":
            case "upload_delete":
                return files(r, type);
            default:
                return Json.fail("type không hợp lệ: " + type);
        }
    }

    JsonObject task(int id) {
        return store.find(K + "tasks", "id", id);
    }

    /** The role (xulychinh, dongxuly, debiet) the user has in the task, or "". */
    static String roleOf(JsonObject task, int user) {
        if (task != null && task.has("thamgia")) {
            for (JsonElement e : task.getAsJsonArray("thamgia")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("iduser").getAsInt() == user) return str(p, "vaitro");
            }
        }
        return "";
    }

    static boolean isCreatorOrMain(JsonObject task, int user) {
        return intOf(task, "iduser_tao") == user || intOf(task, "iduser_xulychinh") == user;
    }

    /**
     * The user's tasks (created or taking part) of one kind: 1 not completed, 4 completed,
     * 10 not completed and due today; any other kind: all of them.
     */
    List<JsonObject> list(int me, int kind) {
        String today = fmt(new Date(), "yyyy-MM-dd");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table("tasks")) {
            if (intOf(row, "iduser_tao") != me && roleOf(row, me).isEmpty()) continue;
            boolean done = bool(row, "check_hoantat");
            if (kind == 1 && done) continue;
            if (kind == 4 && !done) continue;
            if (kind == 10) {
                Date to = parse(str(row, "denngay"));
                if (done || bool(row, "check_huy") || to == null || !fmt(to, "yyyy-MM-dd").equals(today)) continue;
            }
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> parse(str(o, "denngay")), Comparator.nullsLast(Comparator.naturalOrder()))
                .thenComparing(o -> intOf(o, "id")));
        return rows;
    }

    /** A copy of the task as the app reads it, with its marker icons worked out. */
    JsonObject out(JsonObject row) {
        JsonObject o = row.deepCopy();
        int id = intOf(row, "id");
        o.remove("thamgia");
        o.addProperty("trangthai_comment", store.where(K + "comments", c -> intOf(c, "idcongviec") == id).isEmpty() ? 0 : 1);
        o.addProperty("trangthai_attach", store.where(K + "files", c -> intOf(c, "idcongviec") == id).isEmpty() ? 0 : 1);
        o.addProperty("trangthai_chuyenxuly", store.where(K + "transfers", c -> intOf(c, "idcongviec") == id).isEmpty() ? 0 : 1);
        o.addProperty("trangthai_phanphoi", store.where(K + "assignments", c -> intOf(c, "idcongviec") == id).isEmpty() ? 0 : 1);
        o.addProperty("trangthai_giahan", store.where(K + "extensions", c -> intOf(c, "idcongviec") == id).isEmpty() ? 0 : 1);
        if (!o.has("rating") || o.get("rating").isJsonNull()) o.addProperty("rating", 0);
        List<String> dong = new ArrayList<>();
        List<String> biet = new ArrayList<>();
        if (row.has("thamgia")) {
            for (JsonElement e : row.getAsJsonArray("thamgia")) {
                JsonObject p = e.getAsJsonObject();
                String name = userName(p.get("iduser").getAsInt());
                if (str(p, "vaitro").equals("dongxuly")) dong.add(name);
                if (str(p, "vaitro").equals("debiet")) biet.add(name);
            }
        }
        o.addProperty("dongxuly", String.join(", ", dong));
        o.addProperty("debiet", String.join(", ", biet));
        return o;
    }

    List<JsonObject> out(List<JsonObject> rows) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows) list.add(out(row));
        return list;
    }

    String userName(int id) {
        JsonObject u = store.find("users", "id", id);
        return u == null ? "" : str(u, "name");
    }

    /** Every user whose name or login holds the search text, marked with their role in the task. */
    List<JsonObject> participants(JsonObject task, String search) {
        String s = search.toLowerCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : store.table("users")) {
            if (!str(u, "name").toLowerCase(Locale.ROOT).contains(s) && !str(u, "username").toLowerCase(Locale.ROOT).contains(s)) continue;
            int id = u.get("id").getAsInt();
            String role = roleOf(task, id);
            JsonObject x = new JsonObject();
            x.addProperty("id", id);
            x.addProperty("id_user", id);
            x.addProperty("id_xuly", id);
            x.addProperty("ma", str(u, "username"));
            x.addProperty("ten", str(u, "name"));
            x.addProperty("check_xulychinh", role.equals("xulychinh"));
            x.addProperty("check_dongxuly", role.equals("dongxuly"));
            x.addProperty("check_debiet", role.equals("debiet"));
            rows.add(x);
        }
        return rows;
    }

    /** Sets the handlers of the task from chitiet_* ids ("3,7"); returns an error message or null. */
    String setParticipants(JsonObject row, JsonObject d, int fallbackMain) {
        int main = intOf(d, "chitiet_xulychinh");
        if (main == 0) main = fallbackMain;
        if (store.find("users", "id", main) == null) return "Người xử lý chính không hợp lệ";
        JsonArray list = new JsonArray();
        List<Integer> seen = new ArrayList<>();
        seen.add(main);
        list.add(person(main, "xulychinh"));
        for (String role : new String[]{"dongxuly", "debiet"}) {
            for (String id : str(d, "chitiet_" + role).split(",")) {
                if (id.trim().isEmpty()) continue;
                int uid;
                try {
                    uid = Integer.parseInt(id.trim());
                } catch (NumberFormatException e) {
                    return "Danh sách người tham gia không hợp lệ";
                }
                if (seen.contains(uid) || store.find("users", "id", uid) == null) continue;
                seen.add(uid);
                list.add(person(uid, role));
            }
        }
        row.add("thamgia", list);
        row.addProperty("iduser_xulychinh", main);
        row.addProperty("xulychinh", userName(main));
        return null;
    }

    static JsonObject person(int id, String role) {
        JsonObject p = new JsonObject();
        p.addProperty("iduser", id);
        p.addProperty("vaitro", role);
        return p;
    }

    /** The request's "data" object (JSON body). */
    static JsonObject data(Req r) {
        return r.body().has("data") && r.body().get("data").isJsonObject() ? r.body().getAsJsonObject("data") : new JsonObject();
    }

    /** insert: a new task; update: the task data.id; phanphoi: a new sub-task of data.idcongviec. */
    Object save(Req r, JsonObject user, String type) {
        int me = user.get("id").getAsInt();
        JsonObject d = data(r);
        JsonObject parent = null;
        JsonObject row;
        if (type.equals("update")) {
            row = task(intOf(d, "id"));
            if (row == null) return Json.fail("Không tìm thấy công việc");
            if (!isCreatorOrMain(row, me)) return Json.fail("Bạn không có quyền sửa công việc này");
        } else {
            row = new JsonObject();
            if (type.equals("phanphoi")) {
                parent = task(intOf(d, "idcongviec"));
                // The booking lists hand their bookings to this screen as the parent too.
                for (String bookings : new String[]{"rooms.bookings", "cars.bookings"}) {
                    if (parent == null) parent = store.find(bookings, "id", intOf(d, "idcongviec"));
                }
                if (parent == null) return Json.fail("Không tìm thấy công việc cần phân phối");
                if (!isCreatorOrMain(parent, me) && intOf(parent, "iduser_dangky") != me) return Json.fail("Bạn không có quyền phân phối công việc này");
            }
        }
        if (str(d, "tieude").trim().isEmpty()) return Json.fail("Vui lòng nhập tiêu đề công việc");
        Date from = parse(str(d, "tungay"));
        Date to = parse(str(d, "denngay"));
        if (from == null || to == null) return Json.fail("Vui lòng nhập thời gian thực hiện");
        if (to.before(from)) return Json.fail("Ngày kết thúc phải sau ngày bắt đầu");
        JsonObject copy = row.deepCopy();
        String error = setParticipants(copy, d, me);
        if (error != null) return Json.fail(error);
        copy.addProperty("tieude", str(d, "tieude").trim());
        copy.addProperty("noidung", str(d, "noidung"));
        copy.addProperty("ketqua", str(d, "ketqua"));
        copy.addProperty("ykienchidao", str(d, "ykienchidao"));
        copy.addProperty("uutien", intOf(d, "uutien"));
        copy.addProperty("tungay", api(from));
        copy.addProperty("denngay", api(to));
        copy.addProperty("songay", Math.round((to.getTime() - from.getTime()) / 86400000.0));
        for (String f : new String[]{"check_lichcongtactuan", "check_guimail", "check_khongchuyencongviec"}) {
            copy.addProperty(f, bool(d, f));
        }
        if (type.equals("update")) copy.addProperty("check_hoantat", bool(d, "check_hoantat"));
        catalogField(copy, d, "idloaicongviec", "loaicongviec", "types");
        catalogField(copy, d, "idmucdokhancap", "mucdokhancap", "urgency");
        catalogField(copy, d, "idmucdoquantrong", "mucdoquantrong", "importance");
        catalogField(copy, d, "idtinhtrangcongviec", "tinhtrangcongviec", "statuses");
        catalogField(copy, d, "iddoituong", "iddoituong_display", "units");
        catalogField(copy, d, "idlienhe", "idlienhe_display", "contacts");
        JsonObject contact = store.find(K + "contacts", "id", intOf(copy, "idlienhe"));
        if (contact != null && intOf(contact, "iddoituong") != intOf(copy, "iddoituong")) {
            return Json.fail("Liên hệ không thuộc đơn vị đã chọn");
        }
        copy.addProperty("lienhe", str(copy, "idlienhe_display"));
        for (String f : copy.keySet()) row.add(f, copy.get(f));
        if (!type.equals("update")) {
            row.addProperty("iduser_tao", me);
            row.addProperty("ngaytao", api(new Date()));
            row.addProperty("check_hoantat", false);
            row.addProperty("check_huy", false);
            row.addProperty("rating", 0);
            if (parent != null) row.addProperty("idcongviec", intOf(parent, "id"));
            store.insert(K + "tasks", row);
            if (parent != null) {
                addHistory("assignments", intOf(parent, "id"), user,
                        "Phân phối cho " + str(row, "xulychinh") + ": " + str(row, "tieude"));
            }
        }
        return Json.ok(out(row), type.equals("update") ? "Cập nhật công việc thành công"
                : type.equals("phanphoi") ? "Phân phối công việc thành công" : "Thêm công việc thành công");
    }

    /** Copies id field f of d into row with the name of that catalog row (null id: cleared). */
    void catalogField(JsonObject row, JsonObject d, String f, String nameField, String catalog) {
        int id = intOf(d, f);
        JsonObject c = id == 0 ? null : store.find(K + catalog, "id", id);
        if (c == null) {
            row.add(f, com.google.gson.JsonNull.INSTANCE);
            row.addProperty(nameField, "");
        } else {
            row.addProperty(f, id);
            row.addProperty(nameField, str(c, "ten"));
        }
    }

    void addHistory(String table, int idcongviec, JsonObject user, String text) {
        JsonObject h = new JsonObject();
        h.addProperty("idcongviec", idcongviec);
        h.addProperty("ma", fmt(new Date(), "dd/MM/yyyy HH:mm") + " " + str(user, "name"));
        h.addProperty("ten", text);
        store.insert(K + table, h);
    }

    Object chuyenXuLy(Req r, JsonObject user) {
        int me = user.get("id").getAsInt();
        JsonObject d = data(r);
        JsonObject row = task(intOf(d, "id"));
        if (row == null) return null; // not a task: another family may own it
        if (!isCreatorOrMain(row, me)) return Json.fail("Bạn không có quyền chuyển xử lý công việc này");
        if (bool(row, "check_khongchuyencongviec") && intOf(row, "iduser_tao") != me) {
            return Json.fail("Công việc này không được chuyển");
        }
        String before = str(row, "xulychinh");
        JsonObject copy = row.deepCopy();
        String error = setParticipants(copy, d, intOf(row, "iduser_xulychinh"));
        if (error != null) return Json.fail(error);
        for (String f : copy.keySet()) row.add(f, copy.get(f));
        addHistory("transfers", intOf(row, "id"), user, "Chuyển xử lý chính từ " + before + " sang " + str(row, "xulychinh"));
        return Json.ok(null, "Chuyển xử lý thành công");
    }

    Object capNhat(Req r, JsonObject user) {
        int me = user.get("id").getAsInt();
        JsonObject row = task(r.i("id", 0));
        if (row == null) return null; // not a task: another family may own it
        if (!isCreatorOrMain(row, me)) return Json.fail("Bạn không có quyền cập nhật công việc này");
        if (r.p("idtinhtrangcongviec") != null) {
            JsonObject status = store.find(K + "statuses", "id", r.i("idtinhtrangcongviec", 0));
            if (status == null) return Json.fail("Tình trạng không hợp lệ");
            row.addProperty("idtinhtrangcongviec", status.get("id").getAsInt());
            row.addProperty("tinhtrangcongviec", str(status, "ten"));
            return Json.ok(null, "Cập nhật tình trạng thành công");
        }
        if (r.p("hoantat") != null) {
            boolean done = Boolean.parseBoolean(r.p("hoantat"));
            if (done && bool(row, "check_huy")) return Json.fail("Công việc đã hủy, không thể hoàn thành");
            row.addProperty("check_hoantat", done);
            row.addProperty("ketqua", done ? r.p("ketqua", "") : "");
            row.addProperty("ngayhoantat", done ? api(new Date()) : "");
            if (!done) row.addProperty("rating", 0);
            return Json.ok(null, done ? "Hoàn thành công việc thành công" : "Bỏ hoàn thành công việc thành công");
        }
        if (r.p("huy") != null) {
            boolean cancel = Boolean.parseBoolean(r.p("huy"));
            if (cancel && bool(row, "check_hoantat")) return Json.fail("Công việc đã hoàn thành, không thể hủy");
            row.addProperty("check_huy", cancel);
            row.addProperty("noidunghuy", cancel ? r.p("ketqua", "") : "");
            row.addProperty("ngayhuy", cancel ? api(new Date()) : "");
            return Json.ok(null, cancel ? "Hủy công việc thành công" : "Bỏ hủy công việc thành công");
        }
        return Json.fail("Thiếu thông tin cập nhật");
    }

    Object files(Req r, String type) {
        int id = r.i("id", 0);
        JsonObject row = task(id);
        if (row == null) return null; // not a task: another family may own it
        if (type.equals("upload_save")) {
            if (r.files().isEmpty()) return Json.fail("Chưa chọn tập tin");
            for (Req.Upload f : r.files()) {
                JsonObject file = new JsonObject();
                file.addProperty("idcongviec", id);
                file.addProperty("doc_name", f.fileName);
                file.addProperty("ten", f.fileName);
                file.addProperty("link", "https://" + server.host() + store.putFile(f.fileName, f.bytes));
                store.insert(K + "files", file);
            }
            return Json.ok(null, "Tải tập tin lên thành công");
        }
        if (type.equals("upload_delete")) {
            String names = r.p("filenames", "");
            int removed = 0;
            for (String name : names.split(",")) {
                List<JsonObject> hit = store.where(K + "files", x -> intOf(x, "idcongviec") == id && str(x, "doc_name").equals(name.trim()));
                table("files").removeAll(hit);
                removed += hit.size();
            }
            return removed == 0 ? Json.fail("Không tìm thấy tập tin") : Json.ok(null, "Xóa tập tin thành công");
        }
        return Json.ok(store.where(K + "files", x -> intOf(x, "idcongviec") == id));
    }

    // ---------------------------------------------------------------- counts, comments, histories

    Object count(Req r) {
        JsonObject user = r.user();
        if (user == null) return Json.fail("token");
        int me = user.get("id").getAsInt();
        String type = r.p("type", "");
        switch (type) {
            case "congviec_user":
            case "denhan_homnay":
                return Json.number(list(me, r.i("iduutien", 0)).size());
            case "giahan":
                return Json.number(pendingExtensions(me).size());
            default:
                return Json.fail("type không hợp lệ: " + type);
        }
    }

    Object comment(Req r) {
        JsonObject user = r.user();
        if (user == null) return Json.fail("token");
        int id = r.i("id", 0);
        if (task(id) == null) return Json.fail("Không tìm thấy công việc");
        String type = r.p("type", "");
        if (type.equals("add")) {
            String text = r.p("noidung", "").trim();
            if (text.isEmpty()) return Json.fail("Vui lòng nhập nội dung");
            JsonObject c = new JsonObject();
            c.addProperty("idcongviec", id);
            c.addProperty("createby", str(user, "name"));
            c.addProperty("noidung", text);
            c.addProperty("ngay", fmt(new Date(), "dd/MM/yyyy HH:mm"));
            store.insert(K + "comments", c);
            return Json.ok(null, "Gửi ý kiến thành công");
        }
        if (!type.equals("read")) return Json.fail("type không hợp lệ: " + type);
        return Json.ok(store.where(K + "comments", c -> intOf(c, "idcongviec") == id));
    }

    Object history(Req r, String table) {
        if (r.user() == null) return Json.fail("token");
        if (!r.p("type", "").equals("history")) return Json.fail("type không hợp lệ: " + r.p("type"));
        int id = r.i("idcongviec", 0);
        return Json.ok(store.where(K + table, h -> intOf(h, "idcongviec") == id));
    }

    // ---------------------------------------------------------------- extensions

    /** Extension requests waiting for a decision on tasks the user created or asked to extend. */
    List<JsonObject> pendingExtensions(int me) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : table("extensions")) {
            if (!str(e, "trangthai").equals("cho")) continue;
            JsonObject t = task(intOf(e, "idcongviec"));
            if (t == null) continue;
            if (intOf(t, "iduser_tao") != me && intOf(e, "iduser") != me) continue;
            rows.add(e);
        }
        return rows;
    }

    Object giahan(Req r) {
        JsonObject user = r.user();
        if (user == null) return Json.fail("token");
        int me = user.get("id").getAsInt();
        String type = r.p("type", "");
        switch (type) {
            case "dangky": {
                JsonObject t = task(r.i("idcongviec", 0));
                if (t == null) return null; // not a task: another family may own it
                if (intOf(t, "iduser_xulychinh") != me || intOf(t, "iduser_tao") == me) {
                    return Json.fail("Chỉ người xử lý chính mới được đề nghị gia hạn");
                }
                Date to = parse(r.p("ngaygiahan", ""));
                if (to == null) return Json.fail("Ngày gia hạn không hợp lệ");
                Date current = parse(str(t, "denngay"));
                if (current != null && !to.after(current)) return Json.fail("Ngày gia hạn phải sau hạn xử lý hiện tại");
                String reason = r.p("noidunggiahan", "").trim();
                if (reason.isEmpty()) return Json.fail("Vui lòng nhập lý do gia hạn");
                for (JsonObject e : table("extensions")) {
                    if (intOf(e, "idcongviec") == intOf(t, "id") && str(e, "trangthai").equals("cho")) {
                        return Json.fail("Công việc đang có đề nghị gia hạn chờ duyệt");
                    }
                }
                JsonObject e = new JsonObject();
                e.addProperty("idcongviec", intOf(t, "id"));
                e.addProperty("iduser", me);
                e.addProperty("ngaygiahan", api(to));
                e.addProperty("noidung", reason);
                e.addProperty("trangthai", "cho");
                e.addProperty("ngay", api(new Date()));
                store.insert(K + "extensions", e);
                return Json.ok(null, "Đăng ký gia hạn thành công");
            }
            case "read": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject e : pendingExtensions(me)) {
                    JsonObject o = out(task(intOf(e, "idcongviec")));
                    // The row shows the current deadline, the date asked for and the reason.
                    o.add("tungay", o.get("denngay"));
                    o.addProperty("denngay", str(e, "ngaygiahan"));
                    o.addProperty("lydogiahan", str(e, "noidung"));
                    o.addProperty("iddangkygiahan", intOf(e, "id"));
                    rows.add(o);
                }
                return Json.ok(Json.page(rows, r.i("page", 1), 1, SIZE));
            }
            case "history": {
                int id = r.i("idcongviec", 0);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject e : table("extensions")) {
                    if (intOf(e, "idcongviec") != id) continue;
                    Date d = parse(str(e, "ngaygiahan"));
                    String state = str(e, "trangthai").equals("duyet") ? "Đã duyệt"
                            : str(e, "trangthai").equals("tuchoi") ? "Từ chối" : "Chờ duyệt";
                    JsonObject h = new JsonObject();
                    h.addProperty("ma", userName(intOf(e, "iduser")) + " - " + (d == null ? "" : fmt(d, "dd/MM/yyyy HH:mm")) + " (" + state + ")");
                    h.addProperty("ten", str(e, "noidung") + (str(e, "ykien").isEmpty() ? "" : " - " + str(e, "ykien")));
                    rows.add(h);
                }
                return Json.ok(rows);
            }
            case "duyet":
            case "tuchoi": {
                JsonObject e = store.find(K + "extensions", "id", r.i("iddangkygiahan", 0));
                if (e == null) return Json.fail("Không tìm thấy đề nghị gia hạn");
                JsonObject t = task(intOf(e, "idcongviec"));
                if (t == null) return Json.fail("Không tìm thấy công việc");
                if (intOf(t, "iduser_tao") != me) return Json.fail("Chỉ người tạo công việc mới được duyệt gia hạn");
                if (!str(e, "trangthai").equals("cho")) return Json.fail("Đề nghị gia hạn đã được xử lý");
                boolean ok = type.equals("duyet");
                e.addProperty("trangthai", ok ? "duyet" : "tuchoi");
                e.addProperty("ykien", r.p("noidung", ""));
                if (ok) t.addProperty("denngay", str(e, "ngaygiahan"));
                return Json.ok(null, ok ? "Duyệt gia hạn thành công" : "Từ chối gia hạn thành công");
            }
            default:
                return Json.fail("type không hợp lệ: " + type);
        }
    }

    // ---------------------------------------------------------------- /hethong/api/danhmuc

    /** The task catalogues; null (not this family's) for any other catalogue. */
    Object danhmuc(Req r) {
        String type = r.p("type", "");
        String catalog;
        switch (type) {
            case "congviec_dmtinhtrangcongviec":
                catalog = "statuses";
                break;
            case "congviec_dmloaicongviec":
                catalog = "types";
                break;
            case "congviec_dmmucdokhancap":
                catalog = "urgency";
                break;
            case "congviec_dmmucdoquantrong":
                catalog = "importance";
                break;
            case "dmdoituongs":
                catalog = "units";
                break;
            case "dmdoituongs_lienhe":
                catalog = "contacts";
                break;
            default:
                return null;
        }
        if (r.user() == null) return Json.fail("token");
        String search = r.p("txtSearch", "").toLowerCase(Locale.ROOT);
        int unit = r.i("iddonvi", r.i("iddoituong", 0));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : table(catalog)) {
            if (!str(c, "ten").toLowerCase(Locale.ROOT).contains(search)) continue;
            if (catalog.equals("contacts") && intOf(c, "iddoituong") != unit) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", intOf(c, "id"));
            o.addProperty("ma", str(c, "ma"));
            o.addProperty("ten", str(c, "ten"));
            rows.add(o);
        }
        // The status dialog asks for the whole list (no page); the search dialogs page from 0.
        if (r.p("page") == null) return Json.ok(rows);
        return Json.ok(Json.page(rows, r.i("page", 0), 0, r.i("size", 20)));
    }

    // ---------------------------------------------------------------- helpers

    static String str(JsonObject o, String f) {
        return o != null && o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : "";
    }

    static boolean bool(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() && o.get(f).getAsBoolean();
    }

    static int intOf(JsonObject o, String f) {
        try {
            return o != null && o.has(f) && !o.get(f).isJsonNull() && !o.get(f).getAsString().isEmpty() ? (int) o.get(f).getAsDouble() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String fmt(Date d, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(d);
    }

    /** A date as the app's API sends them: "/Date(ms)/". */
    static String api(Date d) {
        return "/Date(" + d.getTime() + ")/";
    }

    /** A date the app or the seed sent, in any of the forms they use; null when none fits. */
    static Date parse(String text) {
        if (text == null) return null;
        String t = text.trim();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("/Date\\((-?\\d+)[^)]*\\)/").matcher(t);
        if (m.matches()) return new Date(Long.parseLong(m.group(1)));
        for (String p : new String[]{"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
                "dd/MM/yyyy HH:mm", "dd/MM/yyyy", "MM/dd/yyyy HH:mm", "MM/dd/yyyy"}) {
            SimpleDateFormat f = new SimpleDateFormat(p, Locale.ROOT);
            f.setLenient(false);
            java.text.ParsePosition pos = new java.text.ParsePosition(0);
            Date d = f.parse(t, pos);
            if (d != null && pos.getIndex() == t.length()) return d;
        }
        return null;
    }
}
