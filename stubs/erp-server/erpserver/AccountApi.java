/*
 * Part of the ERP server stand-in: login, logout (cookie session, as the app's HttpUtils keeps
 * it) and the push-notification player registration.
 */
package erpserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AccountApi {

    private AccountApi() {
    }

    public static void register(ErpServer s) {
        s.route("/Account/Login", AccountApi::login);
        s.route("/Account/Logout", AccountApi::logout);
        s.route("/Account/CheckRegisterUserID", AccountApi::checkRegisterUserId);
    }

    static Object login(Req req) {
        JsonObject user = req.server.store.find("users", "username", req.p("Username", ""));
        Map<String, Object> data = new LinkedHashMap<>();
        Map<String, Object> msg = new LinkedHashMap<>();
        Map<String, Object> reply = new LinkedHashMap<>();
        if (user == null || !user.get("password").getAsString().equals(req.p("Password", ""))) {
            data.put("idnhanvien", -1);
            msg.put("data", data);
            reply.put("token", null);
            reply.put("msg", msg);
            return reply;
        }
        String token = req.server.store.login(user);
        req.replyHeaders.add("Set-Cookie", "ERPSESSION=" + token + "; Path=/");
        data.put("idnhanvien", user.get("idnhanvien").getAsInt());
        data.put("name", user.get("name").getAsString());
        data.put("iduser", user.get("id").getAsInt());
        data.put("idphongban", user.get("idphongban").getAsInt());
        data.put("idphongban_display", user.get("idphongban_display").getAsString());
        data.put("ngonngu", user.get("ngonngu").getAsString());
        msg.put("data", data);
        reply.put("token", token);
        reply.put("msg", msg);
        return reply;
    }

    static Object logout(Req req) {
        String token = req.cookie("ERPSESSION");
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", token != null && req.server.store.userOfToken(token) != null);
        req.server.store.logout(token);
        return reply;
    }

    static Object checkRegisterUserId(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Json.fail("token");
        }
        user.addProperty("playerid", req.p("playerid"));
        return Json.ok(null);
    }
}
