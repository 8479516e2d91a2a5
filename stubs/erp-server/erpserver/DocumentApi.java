/*
 * Part of the ERP server stand-in: documents (/congvan/API/...): incoming documents (counts,
 * lists, handler candidates, redistribution and distribution for processing), internal documents,
 * draft documents with their approval process (approve, reject, undo, return, opinions, history),
 * and the comments and attachments of each kind. Seed: "documents" (units, incoming, internal,
 * drafts, comments). Draft process steps have ids of their own per draft, so a step id names the
 * draft too.
 */
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DocumentApi {
    static final int SIZE = 20;
    static final String[] KINDS = {"incoming", "internal", "drafts"};

    final ErpServer server;
    final Store store;

    DocumentApi(ErpServer server) {
        this.server = server;
        this.store = server.store;
    }

    public static void register(ErpServer server) {
        DocumentApi api = new DocumentApi(server);
        api.seedDates();
        server.route("/congvan/API/vanbanden", api::incoming);
        server.route("/congvan/API/vanbanden_phanphoi", api::distribute);
        server.route("/congvan/API/vanbandi", api::internal);
        server.route("/congvan/api/vanbanduthao", api::drafts);
        server.route("/congvan/api/vanbanduthao_quytrinh", api::process);
        server.route("/congvan/API/vanbanden_comment", r -> api.comment(r, "incoming"));
        server.route("/congvan/API/vanbandi_comment", r -> api.comment(r, "internal"));
        server.route("/congvan/API/vanbanduthao_comment", r -> api.comment(r, "drafts"));
        server.route("/CongVan/API/vanbanden_upload", r -> api.upload(r, "incoming"));
        server.route("/CongVan/API/vanbandi_upload", r -> api.upload(r, "internal"));
        server.route("/CongVan/API/vanbanduthao_upload", r -> api.upload(r, "drafts"));
    }

    // ------------------------------------------------------------------ incoming documents

    Object incoming(Req r) {
        JsonObject user = r.user();
        if (user == null) return Json.fail("token");
        int me = r.userId();
        String type = r.p("type", "");
        switch (type) {
            case "count_chuaphanphoi":
                return Json.number(incomingOf(me, "read_chuaphanphoi").size());
            case "count_chuapxuly":
                return Json.number(incomingOf(me, "read_chuaxuly").size());
            case "count_dahoantat": {
                java.util.Map<String, Object> m = Json.ok(null);
                m.put("sophieuchoduyet", incomingOf(me, "read_dahoantat").size());
                return m;
            }
            case "read_chuaxuly":
            case "read_chuaphanphoi":
            case "read_dahoantat": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject d : Json.page(incomingOf(me, type), r.i("page", 1), 1, SIZE)) out.add(docRow(d, "incoming"));
                return Json.ok(out);
            }
            case "read_user_npp":
            case "read_user_xuly": {
                // users; read_user_npp sends targetID/txtsearch/size, read_user_xuly id/txtSearch
                JsonObject doc = doc("incoming", r.i("targetID", r.i("id", 0)));
                if (doc == null) return Json.fail("Không tìm thấy văn bản");
                List<JsonObject> rows = new ArrayList<>();
                String search = r.p("txtsearch", "").toLowerCase(Locale.ROOT);
                for (JsonObject u : store.table("users")) {
                    if (!str(u, "name").toLowerCase(Locale.ROOT).contains(search)) continue;
                    int id = u.get("id").getAsInt();
                    JsonObject x = candidate(doc, "user", id, str(u, "username"), str(u, "name"));
                    x.addProperty("id_user", id);
                    rows.add(x);
                }
                return Json.ok(Json.page(rows, r.i("page", 0), 0, r.i("size", SIZE)));
            }
            case "read_dvtt_xuly":
            case "read_phongban_xuly": {
                JsonObject doc = doc("incoming", r.i("targetID", 0));
                if (doc == null) return Json.fail("Không tìm thấy văn bản");
                boolean dvtt = type.equals("read_dvtt_xuly");
                String kind = dvtt ? "dvtt" : "phongban";
                List<JsonObject> rows = new ArrayList<>();
                String search = r.p("txtsearch", "").toLowerCase(Locale.ROOT);
                for (JsonObject u : store.table(dvtt ? "documents.units" : "departments")) {
                    if (!str(u, "ten").toLowerCase(Locale.ROOT).contains(search)) continue;
                    int id = u.get("id").getAsInt();
                    JsonObject x = candidate(doc, kind, id, str(u, "ma"), str(u, "ten"));
                    x.addProperty(dvtt ? "id_dvtt" : "id_phongban", id);
                    rows.add(x);
                }
                return Json.ok(Json.page(rows, r.i("page", 0), 0, SIZE));
            }
            case "upload_delete": {
                // The app's delete call names no kind of document: the file is found by the
                // document's id and the file's name, in the first kind that holds it.
                int id = r.i("id", 0);
                String name = r.p("filenames", "");
                for (String kind : KINDS) {
                    if (store.table("documents.files").removeIf(x -> str(x, "loai").equals(kind)
                            && intOf(x, "targetID") == id && str(x, "doc_name").equals(name))) {
                        return Json.ok(files(kind, id), "Thành công");
                    }
                }
                return Json.fail("Không tìm thấy tập tin");
            }
            default:
                return Json.fail("type không hợp lệ: " + type);
        }
    }

    /** The incoming documents of one of the three lists for user me, newest first. */
    List<JsonObject> incomingOf(int me, String list) {
        int dept = deptOf(me);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : store.table("documents.incoming")) {
            boolean distributor = ints(d, "nguoiphanphoi").contains(me);
            boolean handler = false;
            for (JsonObject x : objs(d, "xuly")) {
                String loai = str(x, "loai");
                int id = intOf(x, "id");
                if ((loai.equals("user") && id == me) || (loai.equals("phongban") && id == dept)) handler = true;
            }
            boolean ok;
            if (list.equals("read_chuaphanphoi")) ok = distributor && !bool(d, "check_phanphoi");
            else if (list.equals("read_chuaxuly")) ok = handler && bool(d, "check_phanphoi") && !bool(d, "check_hoantat");
            else ok = (handler || distributor) && bool(d, "check_hoantat");
            if (ok) rows.add(d);
        }
        rows.sort((a, b) -> Long.compare(millis(b, "ngayky"), millis(a, "ngayky")));
        return rows;
    }

    /** A handler candidate (XuLyDto) with the role it holds on the document now. */
    JsonObject candidate(JsonObject doc, String loai, int id, String ma, String ten) {
        JsonObject x = new JsonObject();
        x.addProperty("id", id);
        x.addProperty("id_xuly", id);
        x.addProperty("ma", ma);
        x.addProperty("ten", ten);
        String role = "";
        for (JsonObject h : objs(doc, "xuly")) {
            if (str(h, "loai").equals(loai) && intOf(h, "id") == id) role = str(h, "vaitro");
        }
        x.addProperty("check_xulychinh", role.equals("xulychinh"));
        x.addProperty("check_dongxuly", role.equals("dongxuly"));
        x.addProperty("check_debiet", role.equals("debiet"));
        return x;
    }

    /** Redistribution (chuyenphanphoi) and distribution for processing (phanphoixuly). */
    Object distribute(Req r) {
        JsonObject user = r.user();
        if (user == null) return Json.fail("token");
        JsonObject d = r.body().has("data") && r.body().get("data").isJsonObject() ? r.body().getAsJsonObject("data") : new JsonObject();
        JsonObject doc = doc("incoming", intOf(d, "id"));
        if (doc == null) return Json.fail("Không tìm thấy văn bản");
        String type = r.p("type", "");
        JsonArray xuly = new JsonArray();
        if (type.equals("chuyenphanphoi")) {
            // the users' roles are replaced; the chosen to-know users take over the distribution
            for (JsonObject h : objs(doc, "xuly")) if (!str(h, "loai").equals("user")) xuly.add(h);
            int main = intOf(d, "chitiet_xulychinh");
            if (main != 0) xuly.add(handler("user", main, "xulychinh"));
            for (int id : idList(str(d, "chitiet_dongxuly"))) if (id != main) xuly.add(handler("user", id, "dongxuly"));
            for (int id : idList(str(d, "chitiet_debiet"))) if (id != main) xuly.add(handler("user", id, "debiet"));
            Set<Integer> next = idList(str(d, "chitiet_phanphoi"));
            if (!next.isEmpty()) {
                JsonArray a = new JsonArray();
                for (int id : next) a.add(id);
                doc.add("nguoiphanphoi", a);
            }
            doc.add("xuly", xuly);
            return Json.ok(docRow(doc, "incoming"), "Chuyển phân phối thành công");
        }
        if (type.equals("phanphoixuly")) {
            int mains = 0;
            String[][] groups = {{"user", "chitiet_"}, {"dvtt", "vanbanden_dvtt_"}, {"phongban", "vanbanden_phongban_"}};
            for (String[] g : groups) {
                int main = intOf(d, g[1] + "xulychinh");
                if (main != 0) {
                    mains++;
                    xuly.add(handler(g[0], main, "xulychinh"));
                }
                for (int id : idList(str(d, g[1] + "dongxuly"))) if (id != main) xuly.add(handler(g[0], id, "dongxuly"));
                for (int id : idList(str(d, g[1] + "debiet"))) if (id != main) xuly.add(handler(g[0], id, "debiet"));
            }
            if (mains != 1) return Json.fail("Vui lòng chọn một người xử lý chính");
            doc.add("xuly", xuly);
            doc.addProperty("check_phanphoi", true);
            doc.addProperty("ykienchidao", str(d, "ykienchidao"));
            doc.addProperty("hanxuly", str(d, "denngay"));
            doc.addProperty("idmucdokhancap", intOf(d, "idmucdokhancap"));
            doc.addProperty("idmucdoquantrong", intOf(d, "idmucdoquantrong"));
            doc.addProperty("check_guimail", bool(d, "check_guimail"));
            doc.addProperty("check_khongchuyencongviec", bool(d, "check_khongchuyencongviec"));
            doc.addProperty("iduser_phanphoi", user.get("id").getAsInt());
            return Json.ok(docRow(doc, "incoming"), "Phân phối thành công");
        }
        return Json.fail("type không hợp lệ: " + type);
    }

    static JsonObject handler(String loai, int id, String vaitro) {
        JsonObject h = new JsonObject();
        h.addProperty("loai", loai);
        h.addProperty("id", id);
        h.addProperty("vaitro", vaitro);
        return h;
    }

    // ------------------------------------------------------------------ internal documents

    Object internal(Req r) {
        if (r.user() == null) return Json.fail("token");
        int me = r.userId();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject d : store.table("documents.internal")) if (ints(d, "nguoinhan").contains(me)) mine.add(d);
        mine.sort((a, b) -> Long.compare(millis(b, "ngayky"), millis(a, "ngayky")));
        String type = r.p("type", "");
        if (type.equals("count")) {
            int fresh = 0;
            for (JsonObject d : mine) if (!ints(d, "daxem").contains(me)) fresh++;
            return Json.number(fresh);
        }
        if (type.equals("read")) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : Json.page(mine, r.i("page", 1), 1, SIZE)) {
                out.add(docRow(d, "internal"));
                // a listed document is no longer new for this user
                if (!ints(d, "daxem").contains(me)) {
                    if (!d.has("daxem")) d.add("daxem", new JsonArray());
                    d.getAsJsonArray("daxem").add(me);
                }
            }
            return Json.ok(out);
        }
        return Json.fail("type không hợp lệ: " + type);
    }

    // ------------------------------------------------------------------ draft documents

    Object drafts(Req r) {
        if (r.user() == null) return Json.fail("token");
        int me = r.userId();
        String type = r.p("type", "");
        if (type.equals("count_duthao")) {
            java.util.Map<String, Object> m = Json.ok(null);
            m.put("sophieuchoduyet", draftsOf(me, "read_choxuly").size());
            return m;
        }
        if (type.startsWith("count_")) return Json.number(draftsOf(me, "read_" + type.substring(6)).size());
        if (type.startsWith("read_")) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : Json.page(draftsOf(me, type), r.i("page", 1), 1, r.i("size", SIZE))) out.add(draftRow(d, me));
            return Json.ok(out);
        }
        return Json.fail("type không hợp lệ: " + type);
    }

    List<JsonObject> draftsOf(int me, String list) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : store.table("documents.drafts")) {
            boolean ok;
            switch (list) {
                case "read_choxuly":
                    ok = str(d, "trangthai").equals("dangxuly") && ints(step(d, intOf(d, "idquitrinhhientai")), "users").contains(me);
                    break;
                case "read_daxuly": {
                    ok = false;
                    for (JsonObject h : objs(d, "lichsu")) if (intOf(h, "iduser") == me && !str(h, "hanhdong").equals("trinh")) ok = true;
                    ok = ok && !(str(d, "trangthai").equals("dangxuly") && ints(step(d, intOf(d, "idquitrinhhientai")), "users").contains(me));
                    break;
                }
                case "read_chogopy":
                case "read_dagopy": {
                    ok = false;
                    for (JsonObject g : objs(d, "gopy")) {
                        if (intOf(g, "iduser") == me && bool(g, "check_dagopy") == list.equals("read_dagopy")) ok = true;
                    }
                    break;
                }
                default:
                    ok = false;
            }
            if (ok) rows.add(d);
        }
        rows.sort((a, b) -> Long.compare(millis(b, "ngay"), millis(a, "ngay")));
        return rows;
    }

    /** A draft as the list shows it, with the flags and button titles of its current step. */
    JsonObject draftRow(JsonObject d, int me) {
        JsonObject row = docRow(d, "drafts");
        JsonObject cur = step(d, intOf(d, "idquitrinhhientai"));
        JsonObject next = nextStep(d, cur);
        boolean dangxuly = str(d, "trangthai").equals("dangxuly");
        boolean handler = dangxuly && ints(cur, "users").contains(me);
        row.addProperty("noidung", str(d, "noidung"));
        row.addProperty("idquitrinhhientai", intOf(d, "idquitrinhhientai"));
        row.addProperty("idquitrinhtieptheo", next == null ? 0 : next.get("id").getAsInt());
        row.addProperty("quyenduyet", handler);
        row.addProperty("check_chopheptuchoi", bool(cur, "tuchoi"));
        row.addProperty("check_chopheptralai", bool(cur, "tralai") && !earlierSteps(d, cur).isEmpty());
        row.addProperty("check_chopheptaothembuoccon", bool(cur, "gopy"));
        row.addProperty("check_boquabuoctieptheo", bool(cur, "boqua") && next != null);
        row.addProperty("chonuserxulytieptheo", bool(cur, "chonuser") && next != null);
        JsonObject last = lastAction(d);
        row.addProperty("check_reject", str(d, "trangthai").equals("tuchoi"));
        row.addProperty("quyenhuyduyet", last != null && intOf(last, "iduser") == me
                && (str(last, "hanhdong").equals("duyet") || str(last, "hanhdong").equals("tuchoi")));
        row.addProperty("button_gopy", "Gửi lấy ý kiến");
        row.addProperty("button_tra", "Trả lại bước trước");
        row.addProperty("button_duyet", next == null ? "Ký ban hành" : "Duyệt chuyển tiếp");
        row.addProperty("button_reject", "Từ chối văn bản");
        row.addProperty("button_boreject", "Bỏ từ chối");
        row.addProperty("button_boduyet", "Hủy duyệt");
        row.addProperty("trangthai_quytrinh", str(d, "trangthai").equals("tuchoi") ? 2 : objs(d, "lichsu").isEmpty() ? 0 : 1);
        return row;
    }

    Object process(Req r) {
        JsonObject user = r.user();
        if (user == null) return Json.fail("token");
        int me = r.userId();
        String type = r.p("type", "");
        switch (type) {
            case "read_detail": {
                JsonObject d = doc("drafts", r.i("targetID", 0));
                if (d == null) return Json.fail("Không tìm thấy văn bản");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject h : objs(d, "lichsu")) {
                    JsonObject x = new JsonObject();
                    x.addProperty("ten", str(step(d, intOf(h, "buoc")), "ten"));
                    x.addProperty("trangthai", actionName(str(h, "hanhdong")));
                    x.addProperty("nguoithuchien", userName(intOf(h, "iduser")));
                    x.addProperty("ngaythuchien", str(h, "ngay"));
                    x.addProperty("ykien", str(h, "ykien"));
                    out.add(x);
                }
                return Json.ok(out);
            }
            case "read_buocquaylai": {
                JsonObject d = draftOfStep(r.i("idquitrinhhientai", 0));
                if (d == null) return Json.fail("Không tìm thấy bước xử lý");
                return Json.ok(stepRows(earlierSteps(d, step(d, r.i("idquitrinhhientai", 0)))));
            }
            case "read_buocboqua": {
                int nextId = r.i("idquitrinhtieptheo", 0);
                JsonObject d = draftOfStep(nextId);
                if (d == null) return Json.fail("Không tìm thấy bước xử lý");
                List<JsonObject> steps = new ArrayList<>();
                steps.add(step(d, nextId));
                if (bool(step(d, intOf(d, "idquitrinhhientai")), "boqua")) steps.addAll(laterSteps(d, step(d, nextId)));
                return Json.ok(stepRows(steps));
            }
            case "read_user": {
                JsonObject d = draftOfStep(r.i("idquitrinhtieptheo", 0));
                if (d == null) return Json.fail("Không tìm thấy bước xử lý");
                List<Integer> chosen = ints(step(d, r.i("idquitrinhtieptheo", 0)), "users");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject u : store.table("users")) rows.add(person(u, chosen.contains(u.get("id").getAsInt())));
                return Json.ok(rows);
            }
            case "read_user_gopy": {
                JsonObject d = draftOfStep(r.i("idquitrinhhientai", 0));
                if (d == null) return Json.fail("Không tìm thấy bước xử lý");
                Set<Integer> asked = new LinkedHashSet<>();
                for (JsonObject g : objs(d, "gopy")) asked.add(intOf(g, "iduser"));
                String search = r.p("txtsearch", "").toLowerCase(Locale.ROOT);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject u : store.table("users")) {
                    if (u.get("id").getAsInt() == me || !str(u, "name").toLowerCase(Locale.ROOT).contains(search)) continue;
                    rows.add(person(u, asked.contains(u.get("id").getAsInt())));
                }
                return Json.ok(Json.page(rows, r.i("page", 0), 0, SIZE));
            }
            default:
                break;
        }
        JsonObject d = doc("drafts", r.i("targetID", 0));
        if (d == null) return Json.fail("Không tìm thấy văn bản");
        JsonObject cur = step(d, intOf(d, "idquitrinhhientai"));
        boolean handler = str(d, "trangthai").equals("dangxuly") && ints(cur, "users").contains(me);
        String ykien = r.p("ykien", "");
        switch (type) {
            case "duyet": {
                if (!handler || r.i("idquitrinhhientai", 0) != cur.get("id").getAsInt())
                    return Json.fail("Bạn không có quyền duyệt văn bản ở bước này");
                JsonObject next = nextStep(d, cur);
                int toId = r.i("idquitrinhchuyenden", 0);
                JsonObject to = next;
                if (toId != 0 && (next == null || toId != next.get("id").getAsInt())) {
                    if (!bool(cur, "boqua") || next == null || !laterSteps(d, next).contains(step(d, toId)))
                        return Json.fail("Không thể chuyển đến bước đã chọn");
                    to = step(d, toId);
                }
                Set<Integer> users = idList(r.p("lstiduser", ""));
                if (to != null && bool(cur, "chonuser") && users.isEmpty())
                    return Json.fail("Vui lòng chọn người xử lý bước tiếp theo");
                if (to != null && !users.isEmpty()) {
                    JsonArray a = new JsonArray();
                    for (int id : users) a.add(id);
                    to.add("users", a);
                }
                addAction(d, cur, me, "duyet", ykien);
                if (to == null) d.addProperty("trangthai", "hoanthanh");
                else d.addProperty("idquitrinhhientai", to.get("id").getAsInt());
                return Json.ok(null, to == null ? "Văn bản đã được duyệt hoàn tất" : "Duyệt văn bản thành công");
            }
            case "tuchoi": {
                if (!handler || r.i("idquitrinhhientai", 0) != cur.get("id").getAsInt())
                    return Json.fail("Bạn không có quyền xử lý văn bản ở bước này");
                int back = r.i("idquitrinhchuyenden", 0);
                if (back != 0) {
                    // trả lại: back to an earlier step
                    if (!bool(cur, "tralai") || !earlierSteps(d, cur).contains(step(d, back)))
                        return Json.fail("Không thể trả lại bước đã chọn");
                    addAction(d, cur, me, "tralai", ykien);
                    d.addProperty("idquitrinhhientai", back);
                    return Json.ok(null, "Trả lại văn bản thành công");
                }
                if (!bool(cur, "tuchoi")) return Json.fail("Bước này không cho phép từ chối");
                if (ykien.trim().isEmpty()) return Json.fail("Vui lòng nhập lý do từ chối");
                addAction(d, cur, me, "tuchoi", ykien);
                d.addProperty("trangthai", "tuchoi");
                return Json.ok(null, "Từ chối văn bản thành công");
            }
            case "botuchoi":
            case "boduyet": {
                JsonObject last = lastAction(d);
                String undone = type.equals("botuchoi") ? "tuchoi" : "duyet";
                if (last == null || intOf(last, "iduser") != me || !str(last, "hanhdong").equals(undone))
                    return Json.fail(type.equals("botuchoi") ? "Bạn không có quyền bỏ từ chối văn bản này" : "Bạn không có quyền bỏ duyệt văn bản này");
                d.addProperty("trangthai", "dangxuly");
                d.addProperty("idquitrinhhientai", intOf(last, "buoc"));
                addAction(d, step(d, intOf(last, "buoc")), me, type, ykien);
                return Json.ok(null, type.equals("botuchoi") ? "Bỏ từ chối thành công" : "Bỏ duyệt thành công");
            }
            case "taobuoccon": {
                if (!handler || !bool(cur, "gopy") || r.i("idquitrinhhientai", 0) != cur.get("id").getAsInt())
                    return Json.fail("Bạn không có quyền lấy ý kiến văn bản này");
                Set<Integer> users = idList(r.p("lstiduser", ""));
                if (users.isEmpty()) return Json.fail("Vui lòng chọn người góp ý");
                if (!d.has("gopy")) d.add("gopy", new JsonArray());
                for (int id : users) {
                    boolean known = false;
                    for (JsonObject g : objs(d, "gopy")) if (intOf(g, "iduser") == id) known = true;
                    if (known) continue;
                    JsonObject g = new JsonObject();
                    g.addProperty("iduser", id);
                    g.addProperty("buoc", cur.get("id").getAsInt());
                    g.addProperty("ykien", ykien);
                    g.addProperty("denngay", r.p("denngay", ""));
                    g.addProperty("check_dagopy", false);
                    d.getAsJsonArray("gopy").add(g);
                }
                addAction(d, cur, me, "layykien", ykien);
                return Json.ok(null, "Đã gửi lấy ý kiến");
            }
            default:
                return Json.fail("type không hợp lệ: " + type);
        }
    }

    JsonObject person(JsonObject u, boolean chosen) {
        JsonObject x = new JsonObject();
        int id = u.get("id").getAsInt();
        x.addProperty("id", id);
        x.addProperty("id_user", id);
        x.addProperty("id_xuly", id);
        x.addProperty("ma", str(u, "username"));
        x.addProperty("ten", str(u, "name"));
        x.addProperty("dachon", chosen);
        return x;
    }

    static List<JsonObject> stepRows(List<JsonObject> steps) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : steps) {
            JsonObject x = new JsonObject();
            x.addProperty("id", s.get("id").getAsInt());
            x.addProperty("ma", str(s, "ma"));
            x.addProperty("ten", str(s, "ten"));
            out.add(x);
        }
        return out;
    }

    void addAction(JsonObject d, JsonObject step, int me, String action, String ykien) {
        if (!d.has("lichsu")) d.add("lichsu", new JsonArray());
        JsonObject h = new JsonObject();
        h.addProperty("buoc", step.get("id").getAsInt());
        h.addProperty("iduser", me);
        h.addProperty("hanhdong", action);
        h.addProperty("ykien", ykien);
        h.addProperty("ngay", new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ROOT).format(new Date()));
        d.getAsJsonArray("lichsu").add(h);
    }

    /** The last approve, reject or return on the draft (what an undo may take back). */
    static JsonObject lastAction(JsonObject d) {
        List<JsonObject> all = objs(d, "lichsu");
        for (int i = all.size() - 1; i >= 0; i--) {
            String a = str(all.get(i), "hanhdong");
            if (a.equals("duyet") || a.equals("tuchoi") || a.equals("tralai") || a.equals("botuchoi") || a.equals("boduyet")) {
                return a.equals("duyet") || a.equals("tuchoi") ? all.get(i) : null;
            }
        }
        return null;
    }

    static String actionName(String a) {
        switch (a) {
            case "trinh": return "Trình";
            case "duyet": return "Đã duyệt";
            case "tuchoi": return "Từ chối";
            case "tralai": return "Trả lại";
            case "botuchoi": return "Bỏ từ chối";
            case "boduyet": return "Bỏ duyệt";
            case "layykien": return "Lấy ý kiến";
            default: return a;
        }
    }

    static JsonObject step(JsonObject d, int id) {
        for (JsonObject s : objs(d, "buoc")) if (s.get("id").getAsInt() == id) return s;
        return new JsonObject();
    }

    static JsonObject nextStep(JsonObject d, JsonObject cur) {
        List<JsonObject> later = laterSteps(d, cur);
        return later.isEmpty() ? null : later.get(0);
    }

    static List<JsonObject> laterSteps(JsonObject d, JsonObject cur) {
        List<JsonObject> all = objs(d, "buoc");
        int i = all.indexOf(cur);
        return i < 0 ? new ArrayList<>() : new ArrayList<>(all.subList(i + 1, all.size()));
    }

    static List<JsonObject> earlierSteps(JsonObject d, JsonObject cur) {
        List<JsonObject> all = objs(d, "buoc");
        int i = all.indexOf(cur);
        return i < 0 ? new ArrayList<>() : new ArrayList<>(all.subList(0, i));
    }

    JsonObject draftOfStep(int stepId) {
        for (JsonObject d : store.table("documents.drafts")) {
            for (JsonObject s : objs(d, "buoc")) if (s.get("id").getAsInt() == stepId) return d;
        }
        return null;
    }

    // ------------------------------------------------------------------ comments and files

    Object comment(Req r, String kind) {
        JsonObject user = r.user();
        if (user == null) return Json.fail("token");
        int id = r.i("targetID", 0);
        JsonObject d = doc(kind, id);
        if (d == null) return Json.fail("Không tìm thấy văn bản");
        if ("add".equals(r.p("type"))) {
            String text = r.p("noidung", "").trim();
            if (text.isEmpty()) return Json.fail("Vui lòng nhập nội dung");
            JsonObject c = new JsonObject();
            c.addProperty("loai", kind);
            c.addProperty("targetID", id);
            c.addProperty("createby", str(user, "name"));
            c.addProperty("noidung", text);
            c.addProperty("ngay", new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ROOT).format(new Date()));
            store.insert("documents.comments", c);
            // an opinion asked of this user on a draft is given by commenting
            for (JsonObject g : objs(d, "gopy")) if (intOf(g, "iduser") == r.userId()) g.addProperty("check_dagopy", true);
            return Json.ok(null, "Gửi bình luận thành công");
        }
        return Json.ok(comments(kind, id));
    }

    List<JsonObject> comments(String kind, int id) {
        return store.where("documents.comments", c -> str(c, "loai").equals(kind) && intOf(c, "targetID") == id);
    }

    Object upload(Req r, String kind) {
        if (r.user() == null) return Json.fail("token");
        int id = r.i("targetID", r.i("id", 0));
        if (doc(kind, id) == null) return Json.fail("Không tìm thấy văn bản");
        String type = r.p("type", "");
        if (type.equals("upload_save")) {
            if (r.files().isEmpty()) return Json.fail("Không có tập tin");
            for (Req.Upload f : r.files()) {
                JsonObject x = new JsonObject();
                x.addProperty("loai", kind);
                x.addProperty("targetID", id);
                x.addProperty("doc_name", f.fileName);
                x.addProperty("link", "https://" + server.host() + store.putFile(f.fileName, f.bytes));
                store.insert("documents.files", x);
            }
        } else if (!type.equals("upload_read")) {
            return Json.fail("type không hợp lệ: " + type);
        }
        return Json.ok(files(kind, id), type.equals("upload_read") ? "" : "Thành công");
    }

    List<JsonObject> files(String kind, int id) {
        return store.where("documents.files", x -> str(x, "loai").equals(kind) && intOf(x, "targetID") == id);
    }

    // ------------------------------------------------------------------ rows and helpers

    JsonObject doc(String kind, int id) {
        return store.find("documents." + kind, "id", id);
    }

    /** The fields every list row shows (CongViecDto). */
    JsonObject docRow(JsonObject d, String kind) {
        int id = d.get("id").getAsInt();
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        for (String f : new String[]{"so", "trichyeu", "coquangui", "ngayky", "ngay", "noidung", "ykienchidao"}) {
            if (d.has(f)) row.add(f, d.get(f));
        }
        String main = "";
        for (JsonObject h : objs(d, "xuly")) {
            if (str(h, "vaitro").equals("xulychinh")) main = nameOf(str(h, "loai"), intOf(h, "id"));
        }
        if (kind.equals("incoming")) row.addProperty("xulychinh", main);
        row.addProperty("trangthai_comment", comments(kind, id).isEmpty() ? 0 : 1);
        row.addProperty("trangthai_attach", files(kind, id).isEmpty() ? 0 : 1);
        return row;
    }

    String nameOf(String loai, int id) {
        if (loai.equals("user")) return userName(id);
        JsonObject o = store.find(loai.equals("dvtt") ? "documents.units" : "departments", "id", id);
        return o == null ? "" : str(o, "ten");
    }

    String userName(int id) {
        JsonObject u = store.find("users", "id", id);
        return u == null ? "" : str(u, "name");
    }

    int deptOf(int user) {
        JsonObject u = store.find("users", "id", user);
        return u == null ? 0 : intOf(u, "idphongban");
    }

    /** Seed dates are written relative to today ("-2 09:00": two days ago at 09:00). */
    void seedDates() {
        Pattern p = Pattern.compile("([+-]\\d+) (\\d\\d):(\\d\\d)");
        for (String kind : KINDS) {
            for (JsonObject row : store.table("documents." + kind)) {
                for (String f : new String[]{"ngayky", "ngay"}) {
                    Matcher m = p.matcher(str(row, f));
                    if (!m.matches()) continue;
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DATE, Integer.parseInt(m.group(1).replace("+", "")));
                    c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(m.group(2)));
                    c.set(Calendar.MINUTE, Integer.parseInt(m.group(3)));
                    c.set(Calendar.SECOND, 0);
                    c.set(Calendar.MILLISECOND, 0);
                    row.addProperty(f, "/Date(" + c.getTimeInMillis() + ")/");
                }
            }
        }
    }

    static long millis(JsonObject o, String f) {
        Matcher m = Pattern.compile("/Date\\((-?\\d+)[^)]*\\)/").matcher(str(o, f));
        return m.matches() ? Long.parseLong(m.group(1)) : 0;
    }

    /** "3,5,8" as ids (blank and non-numeric parts skipped). */
    static Set<Integer> idList(String text) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (String part : text == null ? new String[0] : text.split(",")) {
            try {
                if (!part.trim().isEmpty()) ids.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException e) {
                // skipped
            }
        }
        return ids;
    }

    static List<JsonObject> objs(JsonObject o, String f) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(f) && o.get(f).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(f)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static List<Integer> ints(JsonObject o, String f) {
        List<Integer> out = new ArrayList<>();
        if (o != null && o.has(f) && o.get(f).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(f)) out.add(e.getAsInt());
        }
        return out;
    }

    static String str(JsonObject o, String f) {
        return o != null && o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : "";
    }

    static boolean bool(JsonObject o, String f) {
        return o != null && o.has(f) && !o.get(f).isJsonNull() && o.get(f).getAsBoolean();
    }

    static int intOf(JsonObject o, String f) {
        try {
            return o != null && o.has(f) && !o.get(f).isJsonNull() && !o.get(f).getAsString().isEmpty() ? (int) o.get(f).getAsDouble() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
