/*
 * Part of the ERP server stand-in: contracts awaiting approval (/KeToan/API/sc*), kept by
 * document code (mact, e.g. "SC"). They pass through approval steps as tickets do (TicketApi.Flow);
 * a step that asks the approver before it to pick its handler asks for a department too, and the
 * user picked must belong to it. Seed: "contracts" (steps, contracts, comments, files, process).
 */
package erpserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class ContractApi {

    public static void register(ErpServer server) {
        TicketApi.Flow f = new TicketApi.Flow(server, "contracts", "contracts", "hợp đồng", "Hợp đồng") {
            @Override
            String checkChoice(Req r, JsonObject next, int chosen, JsonObject row) {
                int department = r.i("idphongban", 0);
                if (department == 0) return "Vui lòng chọn phòng ban thực hiện";
                if (!ids(next, "departments").contains(department)) return "Phòng ban thực hiện không hợp lệ";
                JsonObject u = store.find("users", "id", chosen);
                if (u == null || intOf(u, "idphongban") != department) return "Người thực hiện không thuộc phòng ban đã chọn";
                row.addProperty("idphongban_xuly", department);
                return null;
            }
        };
        server.route("/KeToan/API/sc", r -> list(f, r));
        server.route("/KeToan/API/sc_quitrinh", f::process);
        server.route("/KeToan/API/sc_duyet", r -> approve(f, r));
        server.route("/KeToan/API/sc_tuchoi", r -> f.decide(r, false));
        server.route("/KeToan/API/sc_comment", f::comment);
        server.route("/KeToan/API/sc_upload", f::upload);
    }

    /** read_choduyet: the open contracts of code mact the user created or must approve, from page 0. */
    static Object list(TicketApi.Flow f, Req r) {
        JsonObject user = r.user();
        if (user == null) return Json.fail("token");
        String type = r.p("type", "");
        if (!type.equals("read_choduyet")) return Json.fail("type không hợp lệ: " + type);
        String mact = r.p("mact", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : f.visible(TicketApi.Flow.intOf(user, "id"))) {
            if (mact.isEmpty() || mact.equalsIgnoreCase(TicketApi.Flow.str(row, "mact"))) rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> TicketApi.Flow.parse(TicketApi.Flow.str(o, "ngayct"))).reversed());
        return Json.ok(f.views(Json.page(rows, r.i("page", 0), 0, TicketApi.Flow.SIZE)));
    }

    /** The department and user pickers of the next step, or the approval itself (type duyet). */
    static Object approve(TicketApi.Flow f, Req r) {
        if (r.user() == null) return Json.fail("token");
        String type = r.p("type", "");
        if (type.equals("read_user_duyet")) return f.users(r);
        if (type.equals("read_phongban_duyet")) {
            JsonObject step = f.step(r.i("idquitrinhtieptheo", 0));
            List<Integer> allowed = TicketApi.Flow.ids(step, "departments");
            String search = r.p("txtSearch", "").toLowerCase(Locale.ROOT);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : f.store.table("departments")) {
                String name = TicketApi.Flow.str(d, "ten");
                if (allowed.contains(TicketApi.Flow.intOf(d, "id")) && name.toLowerCase(Locale.ROOT).contains(search)) {
                    out.add(TicketApi.Flow.item(TicketApi.Flow.intOf(d, "id"), name));
                }
            }
            return Json.ok(Json.page(out, r.i("page", 0), 0, r.i("size", TicketApi.Flow.SIZE)));
        }
        if (!type.equals("duyet")) return Json.fail("type không hợp lệ: " + type);
        return f.decide(r, true);
    }
}
