/*
 * Part of the ERP server stand-in: meeting-room bookings (/PhongHop/API/phonghop*). The same
 * booking machinery serves car bookings (CarApi), which differ only in their paths, seed key and
 * the fields of the booked resource. Seed: "rooms" (units, rooms, bookings, comments, process).
 * Booking ids (101 on for rooms, 201 on for cars) stay apart from task ids, because the row menus'
 * task actions send a booking's id to /TASK/API/congviec, where TaskApi leaves ids it does not
 * know to these families.
 */
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RoomApi {

    public static void register(ErpServer server) {
        new Bookings(server, "/PhongHop/API/phonghop", "rooms", "PH") {
            @Override
            List<JsonObject> resources(Req r, int unit, String search) {
                return filter(table("rooms"), unit, search);
            }

            @Override
            String check(JsonObject d, JsonObject row) {
                JsonObject room = store.find(key + ".rooms", "id", intOf(d, "iddmphonghop"));
                if (room == null) return "Vui lòng chọn phòng họp";
                row.addProperty("iddmphonghop", room.get("id").getAsInt());
                row.addProperty("iddmphonghop_display", str(room, "ten"));
                row.addProperty("tendmphonghop", str(room, "ten"));
                row.addProperty("iddonvitructhuoc", room.get("iddonvitructhuoc").getAsInt());
                for (String f : new String[]{"chuanbi", "ghichu"}) row.addProperty(f, str(d, f));
                for (String f : new String[]{"maytinh", "maychieu", "amthanh", "videoconference", "telecom", "skype",
                        "nuoc", "banhngot", "traicay", "tra", "cafe", "comtrua", "comchieu"}) {
                    row.addProperty(f, d.has(f) && d.get(f).getAsBoolean());
                }
                return null;
            }

            @Override
            String resourceField() {
                return "iddmphonghop";
            }

            @Override
            String busyMessage() {
                return "Phòng họp đã được đăng ký trong thời gian này";
            }
        }.register();
    }

    /**
     * One booking family: list, detail, insert/update, delete, cancel, approve, reject, count,
     * catalogs, participants, comments, approval history and attachments.
     */
    abstract static class Bookings {
        static final int SIZE = 20;

        final ErpServer server;
        final Store store;
        final String base;
        final String key;
        final String prefix;

        Bookings(ErpServer server, String base, String key, String prefix) {
            this.server = server;
            this.store = server.store;
            this.base = base;
            this.key = key;
            this.prefix = prefix;
        }

        /** The bookable things (rooms, cars) of a unit (0: all) whose name holds the search text. */
        abstract List<JsonObject> resources(Req r, int unit, String search);

        /** Copies the resource-specific fields of request data d into row; a message when invalid. */
        abstract String check(JsonObject d, JsonObject row);

        /** The field naming the booked resource, for the overlap rule. */
        abstract String resourceField();

        abstract String busyMessage();

        List<JsonObject> table(String name) {
            return store.table(key + "." + name);
        }

        void register() {
            // Seed dates are written relative to today ("+1 09:30": tomorrow at 09:30), so that
            // the seeded bookings stay current.
            for (JsonObject row : table("bookings")) {
                for (String f : new String[]{"tungay", "denngay", "ngaydangky"}) {
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("([+-]\\d+) (\\d\\d):(\\d\\d)").matcher(str(row, f));
                    if (!m.matches()) continue;
                    java.util.Calendar c = java.util.Calendar.getInstance();
                    c.add(java.util.Calendar.DATE, Integer.parseInt(m.group(1).replace("+", "")));
                    c.set(java.util.Calendar.HOUR_OF_DAY, Integer.parseInt(m.group(2)));
                    c.set(java.util.Calendar.MINUTE, Integer.parseInt(m.group(3)));
                    c.set(java.util.Calendar.SECOND, 0);
                    c.set(java.util.Calendar.MILLISECOND, 0);
                    row.addProperty(f, api(c.getTime()));
                    if (!f.equals("ngaydangky")) row.addProperty(f.equals("tungay") ? "tugio" : "dengio", m.group(2) + ":" + m.group(3));
                }
            }
            server.route(base, this::main);
            server.route(base + "_support", this::support);
            server.route(base + "_huy", this::huy);
            server.route(base + "_duyet", r -> decide(r, true));
            server.route(base + "_tuchoi", r -> decide(r, false));
            server.route(base + "_comment", this::comment);
            server.route(base + "_quitrinh", this::process);
            server.route(base + "_upload", r -> upload(r, r.i("targetID", 0)));
            // The task actions of the row menus (complete, status, reassign, attachments of the
            // completion dialog) go to the task endpoint with the booking's id. The task family
            // answers first and leaves ids that are not tasks to the next family (null).
            server.route("/TASK/API/congviec", this::taskAction);
            server.route("/TASK/API/congviec_giahan", this::extension);
        }

        /** An extension request (type dangky) on one of these bookings; null when it is not one. */
        Object extension(Req r) {
            JsonObject user = r.user();
            JsonObject row = store.find(key + ".bookings", "id", r.i("idcongviec", 0));
            if (user == null || row == null || !"dangky".equals(r.p("type"))) return null;
            Date to = parse(r.p("ngaygiahan", ""));
            if (to == null) return Json.fail("Ngày gia hạn không hợp lệ");
            Date end = parse(str(row, "denngay"));
            if (end != null && !to.after(end)) return Json.fail("Ngày gia hạn phải sau thời gian kết thúc");
            JsonObject e = new JsonObject();
            e.addProperty("targetID", row.get("id").getAsInt());
            e.addProperty("ngaygiahan", api(to));
            e.addProperty("noidung", r.p("noidunggiahan", ""));
            e.addProperty("nguoithuchien", str(user, "name"));
            store.insert(key + ".extensions", e);
            row.addProperty("trangthai_giahan", 1);
            return Json.ok(null, "Đăng ký gia hạn thành công");
        }

        /** A task action on one of these bookings; null when the id is not one of them. */
        Object taskAction(Req r) {
            JsonObject user = r.user();
            if (user == null) return null;
            String type = r.p("type", "");
            JsonObject d = r.body().has("data") && r.body().get("data").isJsonObject()
                    ? r.body().getAsJsonObject("data") : new JsonObject();
            int id = type.equals("chuyenxuly") ? intOf(d, "id") : r.i("id", r.i("targetID", 0));
            JsonObject row = store.find(key + ".bookings", "id", id);
            if (row == null) return null;
            int me = user.get("id").getAsInt();
            boolean allowed = intOf(row, "iduser_dangky") == me || intOf(row, "iduser_xulychinh") == me;
            switch (type) {
                case "capnhat":
                    if (!allowed) return Json.fail("Bạn không có quyền cập nhật phiếu này");
                    if (r.p("idtinhtrangcongviec") != null) {
                        JsonObject status = store.find("tasks.statuses", "id", r.i("idtinhtrangcongviec", 0));
                        if (status == null) return Json.fail("Tình trạng không hợp lệ");
                        row.addProperty("idtinhtrangcongviec", status.get("id").getAsInt());
                        row.addProperty("tinhtrangcongviec", str(status, "ten"));
                        return Json.ok(null, "Cập nhật tình trạng thành công");
                    }
                    if (r.p("hoantat") != null) {
                        boolean done = Boolean.parseBoolean(r.p("hoantat"));
                        if (done && bool(row, "check_huy")) return Json.fail("Phiếu đã hủy, không thể hoàn thành");
                        row.addProperty("check_hoantat", done);
                        row.addProperty("ketqua", done ? r.p("ketqua", "") : "");
                        return Json.ok(null, done ? "Hoàn thành thành công" : "Bỏ hoàn thành thành công");
                    }
                    return Json.fail("Thiếu thông tin cập nhật");
                case "chuyenxuly":
                    if (!allowed) return Json.fail("Bạn không có quyền chuyển xử lý phiếu này");
                    setParticipants(row, d, user);
                    return Json.ok(null, "Chuyển xử lý thành công");
                case "upload_read":
                case "upload_save":
                case "upload_delete":
                    return upload(r, id);
                case "read_detail": // the parent of a sub-task distributed from a booking
                    return Json.ok(java.util.Collections.singletonList(row));
                default:
                    return null;
            }
        }

        Object main(Req r) {
            JsonObject user = r.user();
            if (user == null) return Json.fail("token");
            String type = r.p("type", "");
            switch (type) {
                case "read":
                    return Json.ok(Json.page(mine(r, user), r.i("page", 1), 1, SIZE));
                case "read_choduyet":
                    return Json.ok(Json.page(pending(r.i("iddonvitructhuoc", 0)), r.i("page", 0), 0, SIZE));
                case "read_detail": {
                    JsonObject row = store.find(key + ".bookings", "id", r.i("targetID", 0));
                    List<JsonObject> rows = new ArrayList<>();
                    if (row != null) rows.add(row);
                    return Json.ok(rows);
                }
                case "read_user":
                    return Json.ok(Json.page(participants(r), r.i("page", 0), 0, r.i("size", SIZE)));
                case "destroy": {
                    JsonObject row = store.find(key + ".bookings", "id", r.i("targetID", 0));
                    if (row == null) return Json.fail("Không tìm thấy phiếu đăng ký");
                    if (row.get("iduser_dangky").getAsInt() != r.userId()) return Json.fail("Bạn không có quyền xóa phiếu này");
                    if (bool(row, "check_duyet")) return Json.fail("Phiếu đã được duyệt, không thể xóa");
                    table("bookings").remove(row);
                    return Json.ok(null, "Xóa thành công");
                }
                case "insert":
                case "update":
                    return save(r, user, type.equals("insert"));
                default:
                    return Json.fail("type không hợp lệ: " + type);
            }
        }

        /** The user's own bookings and those they take part in, by unit and by day or month of ngay. */
        List<JsonObject> mine(Req r, JsonObject user) {
            int me = user.get("id").getAsInt();
            int unit = r.i("iddonvitructhuoc", 0);
            boolean dayView = Boolean.parseBoolean(r.p("checkview", "false"));
            String ngay = r.p("ngay", "");
            Date day = ngay.isEmpty() ? null : parse(ngay);
            String wanted = day == null ? null : fmt(day, dayView ? "yyyy-MM-dd" : "yyyy-MM");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : table("bookings")) {
                if (row.get("iduser_dangky").getAsInt() != me && !takesPart(row, me)) continue;
                if (unit != 0 && row.get("iddonvitructhuoc").getAsInt() != unit) continue;
                if (wanted != null && !fmt(parse(str(row, "tungay")), dayView ? "yyyy-MM-dd" : "yyyy-MM").equals(wanted)) continue;
                rows.add(row);
            }
            rows.sort(Comparator.comparing(o -> parse(str(o, "tungay"))));
            return rows;
        }

        /** Bookings waiting for approval: neither approved, rejected nor cancelled. */
        List<JsonObject> pending(int unit) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : table("bookings")) {
                if (bool(row, "check_duyet") || bool(row, "check_reject") || bool(row, "check_huy")) continue;
                if (unit != 0 && row.get("iddonvitructhuoc").getAsInt() != unit) continue;
                rows.add(row);
            }
            rows.sort(Comparator.comparing(o -> parse(str(o, "tungay"))));
            return rows;
        }

        boolean takesPart(JsonObject row, int user) {
            if (!row.has("thamgia")) return false;
            for (JsonElement e : row.getAsJsonArray("thamgia")) {
                if (e.getAsJsonObject().get("iduser").getAsInt() == user) return true;
            }
            return false;
        }

        /** Every user, marked with the role each has in the booking targetID (none for a new one). */
        List<JsonObject> participants(Req r) {
            JsonObject booking = store.find(key + ".bookings", "id", r.i("targetID", 0));
            String search = r.p("txtSearch", "").toLowerCase(Locale.ROOT);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : store.table("users")) {
                if (!str(u, "name").toLowerCase(Locale.ROOT).contains(search)) continue;
                JsonObject x = new JsonObject();
                int id = u.get("id").getAsInt();
                x.addProperty("id_user", id);
                x.addProperty("ma", str(u, "username"));
                x.addProperty("ten", str(u, "name"));
                x.addProperty("phongban", str(u, "idphongban_display"));
                String role = booking == null ? "" : roleOf(booking, id);
                x.addProperty("check_xulychinh", role.equals("xulychinh"));
                x.addProperty("check_dongxuly", role.equals("dongxuly"));
                x.addProperty("check_debiet", role.equals("debiet"));
                rows.add(x);
            }
            return rows;
        }

        String roleOf(JsonObject booking, int user) {
            if (booking.has("thamgia")) {
                for (JsonElement e : booking.getAsJsonArray("thamgia")) {
                    JsonObject p = e.getAsJsonObject();
                    if (p.get("iduser").getAsInt() == user) return str(p, "vaitro");
                }
            }
            return "";
        }

        Object save(Req r, JsonObject user, boolean insert) {
            JsonObject d = r.body().has("data") && r.body().get("data").isJsonObject()
                    ? r.body().getAsJsonObject("data") : new JsonObject();
            JsonObject row;
            if (insert) {
                row = new JsonObject();
            } else {
                row = store.find(key + ".bookings", "id", intOf(d, "id") != 0 ? intOf(d, "id") : r.i("targetID", 0));
                if (row == null) return Json.fail("Không tìm thấy phiếu đăng ký");
                if (bool(row, "check_duyet")) return Json.fail("Phiếu đã được duyệt, không thể sửa");
            }
            Date from = parse(str(d, "tungay"));
            Date to = parse(str(d, "denngay"));
            if (from == null || to == null) return Json.fail("Vui lòng nhập thời gian");
            if (!from.before(to)) return Json.fail("Thời gian kết thúc phải sau thời gian bắt đầu");
            JsonObject copy = row.deepCopy();
            String error = check(d, copy);
            if (error != null) return Json.fail(error);
            int resource = copy.get(resourceField()).getAsInt();
            for (JsonObject other : table("bookings")) {
                if (other == row || bool(other, "check_huy") || bool(other, "check_reject")) continue;
                if (other.get(resourceField()).getAsInt() != resource) continue;
                Date a = parse(str(other, "tungay"));
                Date b = parse(str(other, "denngay"));
                if (a != null && b != null && a.before(to) && from.before(b)) return Json.fail(busyMessage());
            }
            for (String f : copy.keySet()) row.add(f, copy.get(f));
            row.addProperty("tungay", api(from));
            row.addProperty("denngay", api(to));
            row.addProperty("tugio", fmt(from, "HH:mm"));
            row.addProperty("dengio", fmt(to, "HH:mm"));
            row.addProperty("songuoi", intOf(d, "songuoi"));
            JsonObject unit = store.find(key + ".units", "id", row.get("iddonvitructhuoc").getAsInt());
            row.addProperty("tendonvi", unit == null ? "" : str(unit, "ten"));
            if (insert) {
                Date now = new Date();
                row.addProperty("sodangky", str(d, "sodangky").isEmpty() ? nextNumber() : str(d, "sodangky"));
                row.addProperty("ngaydangky", api(now));
                row.addProperty("iduser_dangky", user.get("id").getAsInt());
                row.addProperty("tenuser_dangky", str(user, "name"));
                row.addProperty("idphongban", user.get("idphongban").getAsInt());
                row.addProperty("tenphongban", str(user, "idphongban_display"));
                for (String f : new String[]{"check_duyet", "check_duyet2", "check_reject", "check_huy", "check_hoantat"}) {
                    row.addProperty(f, false);
                }
                row.addProperty("trangthai_comment", 0);
                row.addProperty("trangthai_attach", 0);
                row.addProperty("trangthai_quitrinh", 0);
                store.insert(key + ".bookings", row);
                addStep(row.get("id").getAsInt(), "Đăng ký", "Chờ duyệt", user, "");
            }
            setParticipants(row, d, user);
            return Json.ok(row, insert ? "Đăng ký thành công" : "Cập nhật thành công");
        }

        void setParticipants(JsonObject row, JsonObject d, JsonObject user) {
            JsonArray list = new JsonArray();
            int main = intOf(d, "chitiet_xulychinh");
            if (main == 0) main = user.get("id").getAsInt();
            addPeople(list, String.valueOf(main), "xulychinh");
            addPeople(list, str(d, "chitiet_dongxuly"), "dongxuly");
            addPeople(list, str(d, "chitiet_debiet"), "debiet");
            row.add("thamgia", list);
            JsonObject mainUser = store.find("users", "id", main);
            row.addProperty("iduser_xulychinh", main);
            row.addProperty("xulychinh", mainUser == null ? "" : str(mainUser, "name"));
        }

        void addPeople(JsonArray list, String ids, String role) {
            for (String id : ids.split(",")) {
                if (id.trim().isEmpty()) continue;
                JsonObject p = new JsonObject();
                p.addProperty("iduser", Integer.parseInt(id.trim()));
                p.addProperty("vaitro", role);
                list.add(p);
            }
        }

        /** The next registration number: prefix, a four-digit sequence and the year. */
        String nextNumber() {
            return String.format(Locale.ROOT, "%s-%04d/%s", prefix, store.nextId(key + ".bookings"), fmt(new Date(), "yyyy"));
        }

        Object support(Req r) {
            if (r.user() == null) return Json.fail("token");
            String type = r.p("type", "");
            String search = r.p("txtSearch", "");
            int page = r.i("page", 0);
            int size = r.i("size", SIZE);
            switch (type) {
                case "countchoduyet": {
                    java.util.Map<String, Object> m = Json.ok(null);
                    m.put("sophieuchoduyet", pending(0).size());
                    return m;
                }
                case "getlistdvttbyuser":
                    return Json.ok(Json.page(catalog(filter(table("units"), 0, search)), page, 0, size));
                case "sodangky": {
                    java.util.Map<String, Object> m = Json.ok(null);
                    m.put("soct", nextNumber());
                    return m;
                }
                default: {
                    List<JsonObject> rows = catalogOf(r, type, search);
                    if (rows == null) return Json.fail("type không hợp lệ: " + type);
                    return Json.ok(Json.page(catalog(rows), page, 0, size));
                }
            }
        }

        /** The catalogs other than units, by type; null for an unknown type. */
        List<JsonObject> catalogOf(Req r, String type, String search) {
            if (type.equals("getlistphonghop") || type.equals("getlistxe")) {
                return resources(r, r.i("iddonvitructhuoc", 0), search);
            }
            return null;
        }

        /** Rows of a unit (0: all) whose name holds the text. */
        static List<JsonObject> filter(List<JsonObject> rows, int unit, String search) {
            String s = search == null ? "" : search.toLowerCase(Locale.ROOT);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : rows) {
                if (unit != 0 && row.has("iddonvitructhuoc") && row.get("iddonvitructhuoc").getAsInt() != unit) continue;
                if (!str(row, "ten").toLowerCase(Locale.ROOT).contains(s)) continue;
                out.add(row);
            }
            return out;
        }

        /** Catalog rows as the app's DanhMucDto: id and ten. */
        static List<JsonObject> catalog(List<JsonObject> rows) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : rows) {
                JsonObject x = new JsonObject();
                x.add("id", row.get("id"));
                x.add("ten", row.get("ten"));
                out.add(x);
            }
            return out;
        }

        Object huy(Req r) {
            JsonObject user = r.user();
            if (user == null) return Json.fail("token");
            JsonObject row = store.find(key + ".bookings", "id", r.i("targetID", 0));
            if (row == null) return Json.fail("Không tìm thấy phiếu đăng ký");
            if (row.get("iduser_dangky").getAsInt() != r.userId()) return Json.fail("Bạn không có quyền hủy phiếu này");
            boolean cancel = "huy".equals(r.p("type"));
            row.addProperty("check_huy", cancel);
            addStep(row.get("id").getAsInt(), cancel ? "Hủy" : "Bỏ hủy", cancel ? "Đã hủy" : "Chờ duyệt", user, "");
            return Json.ok(null, cancel ? "Hủy phiếu thành công" : "Bỏ hủy phiếu thành công");
        }

        Object decide(Req r, boolean approve) {
            JsonObject user = r.user();
            if (user == null) return Json.fail("token");
            int id = r.i("targetID", 0);
            JsonObject row = store.find(key + ".bookings", "id", id);
            if (row == null) return Json.fail("Không tìm thấy phiếu đăng ký");
            if (bool(row, "check_huy")) return Json.fail("Phiếu đã bị hủy");
            if (bool(row, "check_duyet") || bool(row, "check_reject")) return Json.fail("Phiếu đã được xử lý");
            String opinion = r.p("ykien", "");
            if (approve) {
                row.addProperty("check_duyet", true);
                row.addProperty("trangthai_quitrinh", 1);
            } else {
                row.addProperty("check_reject", true);
                row.addProperty("trangthai_quitrinh", 2);
            }
            addStep(id, approve ? "Duyệt" : "Từ chối", approve ? "Đã duyệt" : "Từ chối", user, opinion);
            return Json.ok(null, approve ? "Duyệt thành công" : "Từ chối thành công");
        }

        void addStep(int id, String step, String state, JsonObject user, String opinion) {
            JsonObject p = new JsonObject();
            p.addProperty("targetID", id);
            p.addProperty("ten", step);
            p.addProperty("trangthai", state);
            p.addProperty("nguoithuchien", str(user, "name"));
            p.addProperty("ngaythuchien", fmt(new Date(), "dd/MM/yyyy HH:mm"));
            p.addProperty("ykien", opinion);
            store.insert(key + ".process", p);
        }

        Object process(Req r) {
            if (r.user() == null) return Json.fail("token");
            int id = r.i("targetID", 0);
            return Json.ok(store.where(key + ".process", p -> p.get("targetID").getAsInt() == id));
        }

        Object comment(Req r) {
            JsonObject user = r.user();
            if (user == null) return Json.fail("token");
            int id = r.i("targetID", 0);
            JsonObject row = store.find(key + ".bookings", "id", id);
            if (row == null) return Json.fail("Không tìm thấy phiếu đăng ký");
            if ("add".equals(r.p("type"))) {
                String text = r.p("noidung", "").trim();
                if (text.isEmpty()) return Json.fail("Vui lòng nhập nội dung");
                JsonObject c = new JsonObject();
                c.addProperty("targetID", id);
                c.addProperty("createby", str(user, "name"));
                c.addProperty("noidung", text);
                c.addProperty("ngay", fmt(new Date(), "dd/MM/yyyy HH:mm"));
                store.insert(key + ".comments", c);
                row.addProperty("trangthai_comment", 1);
                return Json.ok(null, "Gửi bình luận thành công");
            }
            return Json.ok(store.where(key + ".comments", c -> c.get("targetID").getAsInt() == id));
        }

        Object upload(Req r, int id) {
            if (r.user() == null) return Json.fail("token");
            JsonObject row = store.find(key + ".bookings", "id", id);
            if (row == null) return Json.fail("Không tìm thấy phiếu đăng ký");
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
                if (!table("files").removeIf(x -> x.get("targetID").getAsInt() == id && str(x, "doc_name").equals(name))) {
                    return Json.fail("Không tìm thấy tập tin");
                }
            } else if (!type.equals("upload_read")) {
                return Json.fail("type không hợp lệ: " + type);
            }
            List<JsonObject> files = store.where(key + ".files", x -> x.get("targetID").getAsInt() == id);
            row.addProperty("trangthai_attach", files.isEmpty() ? 0 : 1);
            return Json.ok(files, type.equals("upload_read") ? "" : "Thành công");
        }

        static String str(JsonObject o, String f) {
            return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : "";
        }

        static boolean bool(JsonObject o, String f) {
            return o.has(f) && !o.get(f).isJsonNull() && o.get(f).getAsBoolean();
        }

        static int intOf(JsonObject o, String f) {
            try {
                return o.has(f) && !o.get(f).isJsonNull() && !o.get(f).getAsString().isEmpty() ? (int) o.get(f).getAsDouble() : 0;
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
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("/Date\\((-?\\d+)[^)]*\\)/").matcher(text.trim());
            if (m.matches()) return new Date(Long.parseLong(m.group(1)));
            for (String p : new String[]{"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
                    "dd/MM/yyyy HH:mm", "dd/MM/yyyy"}) {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.ROOT);
                f.setLenient(false);
                java.text.ParsePosition pos = new java.text.ParsePosition(0);
                Date d = f.parse(text.trim(), pos);
                if (d != null && pos.getIndex() == text.trim().length()) return d;
            }
            return null;
        }
    }
}
