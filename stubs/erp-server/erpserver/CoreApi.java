/*
 * Part of the ERP server stand-in: the home screen's server menu (/hethong/api/Getmenu), the
 * language catalogue (/HeThong/API/danhmuc, type dmngonngu) and the password change
 * (/hethong/api/doimatkhau). Seed: "core" (menu, languages); passwords are those of "users".
 */
package erpserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CoreApi {

    static final String MENU = "core.menu";
    static final String LANGUAGES = "core.languages";
    static final int PAGE_SIZE = 20;

    private CoreApi() {
    }

    public static void register(ErpServer s) {
        s.route("/hethong/api/Getmenu", CoreApi::getMenu);
        s.route("/HeThong/API/danhmuc", CoreApi::danhmuc);
        s.route("/hethong/api/doimatkhau", CoreApi::doiMatKhau);
    }

    /** The active items under menucode (the root when absent or 0), as getMenu_Result {data}. */
    static Object getMenu(Req req) {
        if (req.user() == null) {
            return Json.fail("token");
        }
        int parent = req.i("menucode", 0);
        List<JsonObject> rows = req.server.store.where(MENU, row ->
                row.get("parent").getAsInt() == parent && row.get("kichhoat").getAsBoolean());
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("data", rows);
        return reply;
    }

    /** Type dmngonngu: the languages, page by page (pages counted from 0). Other types: not ours. */
    static Object danhmuc(Req req) {
        if (!"dmngonngu".equalsIgnoreCase(req.p("type", ""))) {
            return null;
        }
        if (req.user() == null) {
            return Json.fail("token");
        }
        return Json.ok(Json.page(req.server.store.table(LANGUAGES), req.i("page", 0), 0, PAGE_SIZE));
    }

    /** Checks the old password and that the new one is given twice alike, then changes it. */
    static Object doiMatKhau(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Json.fail("token");
        }
        String oldPassword = req.p("matkhaucu", "");
        String newPassword = req.p("matkhaumoi", "");
        if (!user.get("password").getAsString().equals(oldPassword)) {
            return Json.fail("Mật khẩu cũ không đúng");
        }
        if (newPassword.isEmpty()) {
            return Json.fail("Mật khẩu mới không được để trống");
        }
        if (!newPassword.equals(req.p("laplaimatkhaumoi", ""))) {
            return Json.fail("Mật khẩu nhập lại không khớp");
        }
        user.addProperty("password", newPassword);
        return Json.ok(null, "Đổi mật khẩu thành công");
    }
}
