/*
 * Part of the ERP server stand-in: leave requests (/chamcong/api/nghiphep*) and the leave
 * catalogues of /hethong/api/danhmuc (leave types, leave forms, employees).
 * Seed: "leave" (employees with their yearly leave days, types, forms, process, requests,
 * comments, history, files) and the shared "users" table (users.idnhanvien = employee id).
 */
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class LeaveApi {

    static final int SIZE = 10;
    static final long DAY = 24L * 3600 * 1000;
    static final String K = "leave.";

    final ErpServer server;
    final Store store;

    LeaveApi(ErpServer server) {
        this.server = server;
        this.store = server.store;
    }

    public static void register(ErpServer server) {
        LeaveApi api = new LeaveApi(server);
        api.resolveSeedDates();
        server.route("/chamcong/api/nghiphep", api::nghiphep);
        server.route("/chamcong/API/nghiphep_songay", api::songay);
        server.route("/chamcong/API/nghiphep_huy", api::huy);
        server.route("/chamcong/API/nghiphep_duyet", api::duyet);
        server.route("/chamcong/API/nghiphep_tuchoi", api::tuchoi);
        server.route("/chamcong/API/nghiphep_comment", api::comment);
        server.route("/chamcong/API/nghiphep_quitrinh", api::quitrinh);
        server.route("/chamcong/API/nghiphep_upload", api::upload);
        server.route("/hethong/api/danhmuc", api::danhmuc);
    }

    List<JsonObject> table(String name) {
        return store.table(K + name);
    }

    /** Seed dates are day offsets from today ("-3": three days ago), so the seed stays current. */
    void resolveSeedDates() {
        for (String t : new String[]{"requests", "comments", "history"}) {
            for (JsonObject row : table(t)) {
                for (String f : new String[]{"ngaytao", "ngay"}) {
                    if (row.has(f) && str(row, f).matches("[+-]?\\d{1,4}")) row.addProperty(f, today() + Integer.parseInt(str(row, f).replace("+", "")) * DAY + 9 * 3600 * 1000L);
                }
                if (row.has("lines")) {
                    for (JsonElement l : row.getAsJsonArray("lines")) {
                        JsonObject line = l.getAsJsonObject();
                        for (String f : new String[]{"tungay_ct", "denngay_ct"}) {
                            if (str(line, f).matches("[+-]?\\d{1,4}")) line.addProperty(f, today() + Integer.parseInt(str(line, f).replace("+", "")) * DAY);
                        }
                    }
                }
            }
        }
    }

    // ---------------------------------------------------------------- /hethong/api/danhmuc

    /** The leave catalogues; null (not this family's) for any other catalogue. */
    public Object danhmuc(Req r) {
        String type = r.p("type", "");
        List<JsonObject> rows;
        if (type.equals("loaicong_nghiphep")) {
            rows = table("types");
        } else if (type.equals("chamcong_dmhinhthucnghiphep")) {
            rows = table("forms");
        } else if (type.equals("dmdoituongs") && "nhanvien".equals(r.p("doituong"))) {
            rows = table("employees");
        } else {
            return null;
        }
        if (r.user() == null) return Json.fail("token");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("id", intOf(c, "id"));
            o.addProperty("ma", str(c, "ma"));
            o.addProperty("ten", str(c, "ten"));
            out.add(o);
        }
        return Json.ok(out);
    }

    // ---------------------------------------------------------------- /chamcong/api/nghiphep

    Object nghiphep(Req r) {
        JsonObject user = r.user();
        if (user == null) return Json.fail("token");
        int me = employeeOf(user);
        switch (r.p("type", "")) {
            case "read": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject q : sorted()) {
                    if (intOf(q, "iduser_tao") == intOf(user, "id") || intOf(q, "iddoituong") == me) rows.add(out(q));
                }
                return Json.ok(Json.page(rows, r.i("page", 0), 0, SIZE));
            }
            case "read_choduyet": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject q : sorted()) {
                    if (pending(q) && intOf(q, "handler") == me) rows.add(out(q));
                }
                return Json.ok(Json.page(rows, r.i("page", 0), 0, SIZE));
            }
            case "read_chitiet": {
                JsonObject q = request(r.i("id", 0));
                if (q == null) return Json.fail("Không tìm thấy đơn nghỉ phép");
                return Json.ok(lines(q));
            }
            case "insert":
            case "update":
                return save(r, user);
            case "destroy": {
                JsonObject q = request(r.i("id", 0));
                if (q == null) return Json.fail("Không tìm thấy đơn nghỉ phép");
                if (!owner(q, user)) return Json.fail("Bạn không có quyền xóa đơn này");
                if (bool(q, "check_duyet")) return Json.fail("Đơn đã duyệt, không thể xóa");
                int id = intOf(q, "id");
                table("requests").remove(q);
                for (String t : new String[]{"comments", "history", "files"}) {
                    table(t).removeIf(x -> intOf(x, "idnghiphep") == id);
                }
                return Json.ok(null);
            }
            default:
                return Json.fail("type không hợp lệ");
        }
    }

    /** Insert or update from {token, type, data: DataInsert}. */
    Object save(Req r, JsonObject user) {
        JsonObject d = r.body().has("data") && r.body().get("data").isJsonObject() ? r.body().getAsJsonObject("data") : new JsonObject();
        boolean insert = r.p("type", "").equals("insert");
        JsonObject q;
        if (insert) {
            q = new JsonObject();
        } else {
            q = request(intOf(d, "id"));
            if (q == null) return Json.fail("Không tìm thấy đơn nghỉ phép");
            if (!owner(q, user)) return Json.fail("Bạn không có quyền sửa đơn này");
            if (!pending(q)) return Json.fail("Đơn đã được xử lý, không thể sửa");
        }
        JsonObject emp = employee(intOf(d, "iddoituong"));
        if (emp == null) return Json.fail("Vui lòng chọn người nghỉ phép");
        int thayThe = intOf(d, "iddoituong_thaythe");
        if (thayThe != 0 && employee(thayThe) == null) return Json.fail("Người thay thế không hợp lệ");
        if (thayThe == intOf(emp, "id") && thayThe != 0) return Json.fail("Người thay thế phải khác người nghỉ phép");
        JsonArray in = d.has("ctnghiphep") && d.get("ctnghiphep").isJsonArray() ? d.getAsJsonArray("ctnghiphep") : new JsonArray();
        if (in.size() == 0) return Json.fail("Vui lòng nhập chi tiết nghỉ phép");
        JsonArray lines = new JsonArray();
        int n = 1;
        for (JsonElement e : in) {
            JsonObject l = e.getAsJsonObject();
            if (find("types", intOf(l, "idloaicong_ct")) == null) return Json.fail("Loại nghỉ phép không hợp lệ");
            if (find("forms", intOf(l, "idhinhthucnghiphep_ct")) == null) return Json.fail("Hình thức nghỉ phép không hợp lệ");
            Long from = parseDate(str(l, "tungay_ct"));
            Long to = parseDate(str(l, "denngay_ct"));
            if (from == null || to == null) return Json.fail("Ngày nghỉ không hợp lệ");
            if (from > to) return Json.fail("Ngày kết thúc không được trước ngày bắt đầu");
            JsonObject line = new JsonObject();
            line.addProperty("id_ct", n++);
            line.addProperty("idloaicong_ct", intOf(l, "idloaicong_ct"));
            line.addProperty("idhinhthucnghiphep_ct", intOf(l, "idhinhthucnghiphep_ct"));
            line.addProperty("tungay_ct", from);
            line.addProperty("denngay_ct", to);
            line.addProperty("noidung_ct", str(l, "noidung_ct"));
            lines.add(line);
        }
        q.addProperty("iddoituong", intOf(emp, "id"));
        if (thayThe == 0) q.add("iddoituong_thaythe", null);
        else q.addProperty("iddoituong_thaythe", thayThe);
        q.addProperty("noidung", str(d, "noidung"));
        q.add("lines", lines);
        if (insert) {
            q.addProperty("iduser_tao", intOf(user, "id"));
            q.addProperty("ngaytao", System.currentTimeMillis());
            q.addProperty("check_huy", false);
            q.addProperty("check_duyet", false);
            q.addProperty("check_reject", false);
            JsonObject first = step(1);
            q.addProperty("step", 1);
            q.addProperty("handler", intOf(first, "idnhanvien_xuly"));
            store.insert(K + "requests", q);
            q.addProperty("soct", String.format(Locale.ROOT, "NP%04d", intOf(q, "id")));
            // The files the user attached while registering (record 0) go with this request.
            for (JsonObject f : table("files")) {
                if (intOf(f, "idnghiphep") == 0 && intOf(f, "iduser") == intOf(user, "id")) {
                    f.addProperty("idnghiphep", intOf(q, "id"));
                    f.remove("iduser");
                }
            }
        } else {
            q.addProperty("iduser_sua", intOf(user, "id"));
            q.addProperty("ngaysua", System.currentTimeMillis());
        }
        JsonObject o = out(q);
        JsonArray ct = new JsonArray();
        for (JsonObject l : lines(q)) ct.add(l);
        o.add("ctnghiphep", ct);
        return Json.ok(o);
    }

    // ---------------------------------------------------------------- nghiphep_songay

    /** Days left for iddoituong in the year of ngaytao (dd-MMM-yyyy): yearly days minus days taken. */
    Object songay(Req r) {
        if (r.user() == null) return Json.fail("token");
        JsonObject emp = employee(r.i("iddoituong", 0));
        if (emp == null) return Json.fail("Không tìm thấy nhân viên");
        Long day = parseDate(r.p("ngaytao", ""));
        Calendar c = Calendar.getInstance();
        if (day != null) c.setTimeInMillis(day);
        Map<String, Object> m = Json.ok(null);
        m.remove("data");
        m.put("songay", num(daysLeft(emp, c.get(Calendar.YEAR))));
        return m;
    }

    double daysLeft(JsonObject emp, int year) {
        double taken = 0;
        for (JsonObject q : table("requests")) {
            if (intOf(q, "iddoituong") != intOf(emp, "id") || bool(q, "check_huy") || bool(q, "check_reject")) continue;
            for (JsonElement e : q.getAsJsonArray("lines")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject type = find("types", intOf(l, "idloaicong_ct"));
                if (type == null || !bool(type, "trudiphep")) continue;
                taken += days(l, year);
            }
        }
        return dbl(emp, "songayphep") - taken;
    }

    /** Calendar days of a line (within the year, or all when year is 0) times its form's weight. */
    double days(JsonObject l, int year) {
        long from = l.get("tungay_ct").getAsLong();
        long to = l.get("denngay_ct").getAsLong();
        if (year != 0) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, Calendar.JANUARY, 1);
            long start = c.getTimeInMillis();
            c.set(year + 1, Calendar.JANUARY, 1);
            long end = c.getTimeInMillis() - DAY;
            from = Math.max(from, start);
            to = Math.min(to, end);
        }
        if (from > to) return 0;
        long n = Math.round((double) (to - from) / DAY) + 1;
        JsonObject form = find("forms", intOf(l, "idhinhthucnghiphep_ct"));
        return n * (form == null ? 1 : dbl(form, "heso"));
    }

    // ---------------------------------------------------------------- huy / duyet / tuchoi

    Object huy(Req r) {
        JsonObject user = r.user();
        if (user == null) return Json.fail("token");
        JsonObject q = request(r.i("idnghiphep", 0));
        if (q == null) return Json.fail("Không tìm thấy đơn nghỉ phép");
        if (!owner(q, user)) return Json.fail("Bạn không có quyền hủy đơn này");
        String type = r.p("type", "");
        if (type.equals("huy")) {
            if (bool(q, "check_huy")) return Json.fail("Đơn đã bị hủy");
            if (bool(q, "check_duyet")) return Json.fail("Đơn đã duyệt, không thể hủy");
            q.addProperty("check_huy", true);
            q.addProperty("ngayhuy", System.currentTimeMillis());
            q.addProperty("iduser_huy", intOf(user, "id"));
            log(q, user, "Hủy", "");
        } else if (type.equals("bohuy")) {
            if (!bool(q, "check_huy")) return Json.fail("Đơn chưa bị hủy");
            q.addProperty("check_huy", false);
            q.add("ngayhuy", null);
            q.add("iduser_huy", null);
            log(q, user, "Bỏ hủy", "");
        } else {
            return Json.fail("type không hợp lệ");
        }
        return Json.ok(null);
    }

    Object duyet(Req r) {
        JsonObject user = r.user();
        if (user == null) return Json.fail("token");
        JsonObject q = request(r.i("idnghiphep", 0));
        if (q == null) return Json.fail("Không tìm thấy đơn nghỉ phép");
        String type = r.p("type", "");
        if (type.equals("duyet")) {
            if (!pending(q)) return Json.fail("Đơn không ở trạng thái chờ duyệt");
            if (intOf(q, "handler") != employeeOf(user)) return Json.fail("Bạn không phải người xử lý đơn này");
            JsonObject cur = step(intOf(q, "step"));
            JsonObject next = step(intOf(q, "step") + 1);
            int nextHandler = r.i("iduser", 0);
            if (next != null && bool(cur, "chonuserxulytieptheo")) {
                if (employee(nextHandler) == null) return Json.fail("Vui lòng chọn người xử lý tiếp theo");
            } else {
                nextHandler = next == null ? 0 : intOf(next, "idnhanvien_xuly");
            }
            log(q, user, "Đã duyệt", r.p("ykien", ""));
            if (next == null) {
                q.addProperty("check_duyet", true);
                q.addProperty("handler", 0);
            } else {
                q.addProperty("step", intOf(next, "stt"));
                q.addProperty("handler", nextHandler);
            }
        } else if (type.equals("huyduyet")) {
            if (!bool(q, "check_duyet")) return Json.fail("Đơn chưa được duyệt");
            if (bool(q, "check_huy")) return Json.fail("Đơn đã bị hủy");
            // Back to the last step, to the one who approved it.
            JsonObject last = lastLog(q, "Đã duyệt");
            q.addProperty("check_duyet", false);
            q.addProperty("handler", last == null ? intOf(step(intOf(q, "step")), "idnhanvien_xuly") : intOf(last, "idnhanvien"));
            log(q, user, "Bỏ duyệt", "");
        } else {
            return Json.fail("type không hợp lệ");
        }
        return Json.ok(null);
    }

    Object tuchoi(Req r) {
        JsonObject user = r.user();
        if (user == null) return Json.fail("token");
        JsonObject q = request(r.i("idnghiphep", 0));
        if (q == null) return Json.fail("Không tìm thấy đơn nghỉ phép");
        String type = r.p("type", "");
        if (type.equals("tuchoi")) {
            if (!pending(q)) return Json.fail("Đơn không ở trạng thái chờ duyệt");
            if (intOf(q, "handler") != employeeOf(user)) return Json.fail("Bạn không phải người xử lý đơn này");
            q.addProperty("check_reject", true);
            log(q, user, "Từ chối", r.p("ykien", ""));
        } else if (type.equals("huytuchoi")) {
            if (!bool(q, "check_reject")) return Json.fail("Đơn chưa bị từ chối");
            if (bool(q, "check_huy")) return Json.fail("Đơn đã bị hủy");
            q.addProperty("check_reject", false);
            log(q, user, "Bỏ từ chối", "");
        } else {
            return Json.fail("type không hợp lệ");
        }
        return Json.ok(null);
    }

    // ---------------------------------------------------------------- comments, process, files

    Object comment(Req r) {
        JsonObject user = r.user();
        if (user == null) return Json.fail("token");
        JsonObject q = request(r.i("idnghiphep", 0));
        if (q == null) return Json.fail("Không tìm thấy đơn nghỉ phép");
        int id = intOf(q, "id");
        switch (r.p("type", "")) {
            case "read": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject c : table("comments")) {
                    if (intOf(c, "idnghiphep") != id) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("createby", str(c, "createby"));
                    o.addProperty("noidung", str(c, "noidung"));
                    o.addProperty("ngay", api(c.get("ngay").getAsLong()));
                    rows.add(o);
                }
                return Json.ok(rows);
            }
            case "add": {
                String text = r.p("noidung", "").trim();
                if (text.isEmpty()) return Json.fail("Vui lòng nhập nội dung ý kiến");
                JsonObject c = new JsonObject();
                c.addProperty("idnghiphep", id);
                c.addProperty("iduser", intOf(user, "id"));
                c.addProperty("createby", str(user, "name"));
                c.addProperty("noidung", text);
                c.addProperty("ngay", System.currentTimeMillis());
                store.insert(K + "comments", c);
                return Json.ok(null);
            }
            default:
                return Json.fail("type không hợp lệ");
        }
    }

    /** One row per process step: done steps from the history, the waiting one, the ones to come. */
    Object quitrinh(Req r) {
        if (r.user() == null) return Json.fail("token");
        JsonObject q = request(r.i("idnghiphep", 0));
        if (q == null) return Json.fail("Không tìm thấy đơn nghỉ phép");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : table("history")) {
            if (intOf(h, "idnghiphep") != intOf(q, "id")) continue;
            rows.add(processRow(q, h.get("stt").getAsInt(), str(h, "ten"), str(h, "trangthai"), str(h, "nguoithuchien"), shown(h.get("ngay").getAsLong()), str(h, "ykien")));
        }
        if (pending(q)) {
            int cur = intOf(q, "step");
            for (JsonObject s : table("process")) {
                int stt = intOf(s, "stt");
                if (stt < cur) continue;
                JsonObject handler = stt == cur ? employee(intOf(q, "handler")) : employee(intOf(s, "idnhanvien_xuly"));
                rows.add(processRow(q, stt, str(s, "ten"), stt == cur ? "Đang chờ xử lý" : "Chưa xử lý", str(handler, "ten"), "", ""));
            }
        }
        return Json.ok(rows);
    }

    JsonObject processRow(JsonObject q, int stt, String ten, String trangthai, String nguoi, String ngay, String ykien) {
        JsonObject o = new JsonObject();
        JsonObject s = step(stt);
        o.addProperty("id", intOf(q, "id") * 100 + stt);
        o.addProperty("idchamcong_nghiphep", intOf(q, "id"));
        o.addProperty("idquitrinh_nghiphep_chitiet", s == null ? 0 : intOf(s, "id"));
        o.addProperty("stt", stt);
        o.addProperty("ten", ten);
        o.addProperty("trangthai", trangthai);
        o.addProperty("nguoithuchien", nguoi);
        o.addProperty("ngaythuchien", ngay);
        o.addProperty("ykien", ykien);
        return o;
    }

    /** Files of request idnghiphep; record 0 is a request being registered: the user's own files until saved. */
    Object upload(Req r) {
        if (r.user() == null) return Json.fail("token");
        int id = r.i("idnghiphep", 0);
        if (id != 0 && request(id) == null) return Json.fail("Không tìm thấy đơn nghỉ phép");
        int by = id == 0 ? intOf(r.user(), "id") : 0;
        switch (r.p("type", "")) {
            case "upload_read":
                return Json.ok(files(id, by));
            case "upload_save": {
                if (r.files().isEmpty()) return Json.fail("Chưa chọn tập tin");
                for (Req.Upload u : r.files()) {
                    JsonObject f = new JsonObject();
                    f.addProperty("idnghiphep", id);
                    if (by != 0) f.addProperty("iduser", by);
                    f.addProperty("doc_name", u.fileName);
                    f.addProperty("link", "https://" + server.host() + store.putFile(u.fileName, u.bytes));
                    store.insert(K + "files", f);
                }
                return Json.ok(files(id, by));
            }
            case "upload_delete": {
                List<String> names = new ArrayList<>();
                for (String v : r.all("filenames")) {
                    for (String n : v.split(",")) names.add(n.trim());
                }
                int before = table("files").size();
                table("files").removeIf(f -> intOf(f, "idnghiphep") == id && intOf(f, "iduser") == by && names.contains(str(f, "doc_name")));
                if (table("files").size() == before) return Json.fail("Không tìm thấy tập tin");
                return Json.ok(null);
            }
            default:
                return Json.fail("type không hợp lệ");
        }
    }

    List<JsonObject> files(int id, int by) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : table("files")) {
            if (intOf(f, "idnghiphep") != id || intOf(f, "iduser") != by) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", intOf(f, "id"));
            o.addProperty("idlk", id);
            o.addProperty("doc_name", str(f, "doc_name"));
            o.addProperty("isremove", true);
            o.addProperty("link", str(f, "link"));
            rows.add(o);
        }
        return rows;
    }

    // ---------------------------------------------------------------- shapes

    /** A request as the app's DataReadDuyetNghiPhep / DataResultInsertAll read it. */
    JsonObject out(JsonObject q) {
        JsonObject emp = employee(intOf(q, "iddoituong"));
        JsonObject sub = employee(intOf(q, "iddoituong_thaythe"));
        JsonObject dept = store.find("departments", "id", intOf(emp, "idphongban"));
        JsonObject cur = pending(q) ? step(intOf(q, "step")) : null;
        JsonObject next = cur == null ? null : step(intOf(cur, "stt") + 1);
        int id = intOf(q, "id");
        double total = 0;
        for (JsonElement e : q.getAsJsonArray("lines")) total += days(e.getAsJsonObject(), 0);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("mact", "NP");
        o.addProperty("soct", str(q, "soct"));
        o.addProperty("ngayct", api(q.get("ngaytao").getAsLong()));
        o.addProperty("iddoituong", intOf(emp, "id"));
        o.addProperty("iddoituong_display", str(emp, "ten"));
        if (sub == null) {
            o.add("iddoituong_thaythe", null);
            o.addProperty("iddoituong_thaythe_display", "");
        } else {
            o.addProperty("iddoituong_thaythe", intOf(sub, "id"));
            o.addProperty("iddoituong_thaythe_display", str(sub, "ten"));
        }
        o.addProperty("ngayphepconlai", daysLeft(emp, Calendar.getInstance().get(Calendar.YEAR)));
        o.addProperty("noidung", str(q, "noidung"));
        o.addProperty("iddonvitructhuoc", intOf(emp, "idphongban"));
        o.addProperty("donvitructhuoc", str(dept, "ten"));
        o.addProperty("idphongban", intOf(emp, "idphongban"));
        o.addProperty("phongban", str(dept, "ten"));
        o.addProperty("chucvu", str(emp, "chucvu"));
        o.addProperty("songay", total);
        o.addProperty("iduser_tao", intOf(q, "iduser_tao"));
        o.addProperty("ngaytao", api(q.get("ngaytao").getAsLong()));
        o.addProperty("check_huy", bool(q, "check_huy"));
        o.addProperty("check_duyet", bool(q, "check_duyet"));
        o.addProperty("check_reject", bool(q, "check_reject"));
        o.addProperty("chonuserxulytieptheo", cur != null && next != null && bool(cur, "chonuserxulytieptheo"));
        if (next == null) o.add("idquitrinhtieptheo", null);
        else o.addProperty("idquitrinhtieptheo", intOf(next, "id"));
        boolean hasComment = false;
        for (JsonObject c : table("comments")) hasComment |= intOf(c, "idnghiphep") == id;
        o.addProperty("trangthai_comment", hasComment ? 1 : 0);
        o.addProperty("trangthai_attach", files(id, 0).isEmpty() ? 0 : 1);
        o.addProperty("trangthai_quitrinh", bool(q, "check_reject") ? 2 : bool(q, "check_duyet") ? 1 : 0);
        return o;
    }

    /** The detail lines as DataResultInsertCt, dates as "/Date(ms)/". */
    List<JsonObject> lines(JsonObject q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : q.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            l.addProperty("tungay_ct", api(l.get("tungay_ct").getAsLong()));
            l.addProperty("denngay_ct", api(l.get("denngay_ct").getAsLong()));
            rows.add(l);
        }
        return rows;
    }

    // ---------------------------------------------------------------- helpers

    List<JsonObject> sorted() {
        List<JsonObject> rows = new ArrayList<>(table("requests"));
        rows.sort(Comparator.comparingLong((JsonObject q) -> q.get("ngaytao").getAsLong()).reversed()
                .thenComparing(Comparator.comparingInt((JsonObject q) -> intOf(q, "id")).reversed()));
        return rows;
    }

    JsonObject request(int id) {
        return store.find(K + "requests", "id", id);
    }

    JsonObject employee(int id) {
        return id == 0 ? null : store.find(K + "employees", "id", id);
    }

    JsonObject find(String table, int id) {
        return store.find(K + table, "id", id);
    }

    JsonObject step(int stt) {
        return store.find(K + "process", "stt", stt);
    }

    static int employeeOf(JsonObject user) {
        return intOf(user, "idnhanvien");
    }

    static boolean pending(JsonObject q) {
        return !bool(q, "check_huy") && !bool(q, "check_duyet") && !bool(q, "check_reject");
    }

    /** The creator of a request or the employee on leave. */
    static boolean owner(JsonObject q, JsonObject user) {
        return intOf(q, "iduser_tao") == intOf(user, "id") || intOf(q, "iddoituong") == employeeOf(user);
    }

    void log(JsonObject q, JsonObject user, String trangthai, String ykien) {
        JsonObject h = new JsonObject();
        JsonObject s = step(intOf(q, "step"));
        h.addProperty("idnghiphep", intOf(q, "id"));
        h.addProperty("stt", intOf(q, "step"));
        h.addProperty("ten", str(s, "ten"));
        h.addProperty("trangthai", trangthai);
        h.addProperty("idnhanvien", employeeOf(user));
        h.addProperty("nguoithuchien", str(user, "name"));
        h.addProperty("ngay", System.currentTimeMillis());
        h.addProperty("ykien", ykien);
        store.insert(K + "history", h);
    }

    JsonObject lastLog(JsonObject q, String trangthai) {
        JsonObject last = null;
        for (JsonObject h : table("history")) {
            if (intOf(h, "idnghiphep") == intOf(q, "id") && str(h, "trangthai").equals(trangthai)) last = h;
        }
        return last;
    }

    static long today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** A day as the app sends it: dd-MM-yyyy, dd/MM/yyyy, dd-MMM-yyyy or "/Date(ms)/"; null if none. */
    static Long parseDate(String s) {
        s = s == null ? "" : s.trim();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("/Date\\((-?\\d+)\\)/").matcher(s);
        if (m.matches()) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(Long.parseLong(m.group(1)));
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            return c.getTimeInMillis();
        }
        for (String f : new String[]{"dd-MM-yyyy", "dd/MM/yyyy", "dd-MMM-yyyy", "yyyy-MM-dd"}) {
            for (Locale l : new Locale[]{Locale.US, Locale.getDefault(), new Locale("vi")}) {
                SimpleDateFormat p = new SimpleDateFormat(f, l);
                p.setLenient(false);
                try {
                    Date d = p.parse(s);
                    if (d != null) return d.getTime();
                } catch (ParseException ignored) {
                }
            }
        }
        return null;
    }

    static String api(long ms) {
        return "/Date(" + ms + ")/";
    }

    static String shown(long ms) {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ROOT).format(new Date(ms));
    }

    static String num(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    static String str(JsonObject o, String f) {
        return o != null && o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : "";
    }

    static boolean bool(JsonObject o, String f) {
        return o != null && o.has(f) && !o.get(f).isJsonNull() && o.get(f).getAsBoolean();
    }

    static double dbl(JsonObject o, String f) {
        return o != null && o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsDouble() : 0;
    }

    static int intOf(JsonObject o, String f) {
        try {
            return o != null && o.has(f) && !o.get(f).isJsonNull() && !o.get(f).getAsString().isEmpty() ? (int) o.get(f).getAsDouble() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
