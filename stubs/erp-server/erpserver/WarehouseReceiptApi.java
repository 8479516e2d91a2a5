/*
 * Part of the ERP server stand-in: the accounting catalogs every warehouse screen reads (document
 * definitions, document numbers, common catalogs, partners and analytic factors, accounts, items)
 * and the goods receipts with their barcode scans. Data: seed.json "warehouse".
 */
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class WarehouseReceiptApi {

    static final String DNCT = "warehouse.dnct";
    static final String DMDT = "warehouse.dmdt";
    static final String DMTK = "warehouse.dmtk";
    static final String DMVT = "warehouse.dmvt";
    static final String RECEIPTS = "warehouse.phieunhap";
    /** Every table whose slips take numbers from getsoct (the issue part keeps the last two). */
    static final String[] SLIP_TABLES = {RECEIPTS, "warehouse.phieuxuat", "warehouse.phieudc"};

    private WarehouseReceiptApi() {
    }

    public static void register(ErpServer s) {
        s.route("/ketoan/api/lkdn", WarehouseReceiptApi::lkdn);
        s.route("/ketoan/api/getsoct", WarehouseReceiptApi::getsoct);
        s.route("/ketoan/api/danhmuc", WarehouseReceiptApi::danhmuc);
        s.route("/ketoan/api/dmdt", WarehouseReceiptApi::dmdt);
        s.route("/ketoan/api/dmtk", WarehouseReceiptApi::dmtk);
        s.route("/ketoan/api/dmvt", WarehouseReceiptApi::dmvt);
        s.route("/ketoan/api/phieunhap", WarehouseReceiptApi::phieunhap);
        s.route("/ketoan/api/quetmavach_phieunhap", WarehouseReceiptApi::scanReceipt);
        s.route("/ketoan/api/QuetMaVach_phieunhap_tp_from_px", WarehouseReceiptApi::scanFinishedGoods);
        s.route("/ketoan/api/Read_px_mavach", WarehouseReceiptApi::readIssueSlip);
    }

    // ------------------------------------------------------------------ catalogs

    /** The document definition whose code is "code". */
    static Object lkdn(Req req) {
        if (req.user() == null) {
            return Json.fail("token");
        }
        JsonObject dnct = req.server.store.find(DNCT, "code", req.p("code", ""));
        return dnct == null ? Json.fail("Không có định nghĩa chứng từ " + req.p("code", "")) : Json.ok(dnct);
    }

    /** The next free document number of mact, e.g. "PN1-0003" after "PN1-0002". */
    static Object getsoct(Req req) {
        if (req.user() == null) {
            return Json.fail("token");
        }
        String mact = req.p("mact", "");
        if (req.server.store.find(DNCT, "mact", mact) == null) {
            return Json.fail("Không có định nghĩa chứng từ " + mact);
        }
        java.util.Map<String, Object> reply = Json.ok(null);
        reply.put("soct", nextSoct(req.server.store, mact));
        return reply;
    }

    static String nextSoct(Store store, String mact) {
        int max = 0;
        String prefix = mact + "-";
        for (String table : SLIP_TABLES) {
            for (JsonObject slip : store.table(table)) {
                String soct = str(slip, "soct");
                if (mact.equals(str(slip, "mact")) && soct.startsWith(prefix)) {
                    try {
                        max = Math.max(max, Integer.parseInt(soct.substring(prefix.length())));
                    } catch (NumberFormatException e) {
                        // a number typed by hand in another form does not count
                    }
                }
            }
        }
        return String.format(Locale.ROOT, "%s%04d", prefix, max + 1);
    }

    /** A common catalog (doituong = dmloaitien, dmlydonx, ...) searched by code or name. */
    static Object danhmuc(Req req) {
        if (req.user() == null) {
            return Json.fail("token");
        }
        String name = req.p("doituong", "");
        if (req.server.store.seed("warehouse.danhmuc." + name) == null) {
            return Json.fail("Không có danh mục " + name);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.server.store.table("warehouse.danhmuc." + name)) {
            if (matches(row, req.p("valuesearch", ""), "ma", "ten")) {
                rows.add(row);
            }
        }
        return Json.ok(rows);
    }

    /**
     * Partners and analytic factors. A non-zero id asks for that row alone; otherwise rows of the
     * group "nhom" (all groups when empty) whose code or name holds the text, one page.
     */
    static Object dmdt(Req req) {
        if (req.user() == null) {
            return Json.fail("token");
        }
        int id = req.i("id", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.server.store.table(DMDT)) {
            if (id != 0) {
                if (intOf(row, "id") == id) {
                    rows.add(row);
                }
            } else if ((req.p("nhom", "").isEmpty() || req.p("nhom").equals(str(row, "nhom")))
                    && matches(row, req.p("valuesearch", ""), "ma", "ten")) {
                rows.add(row);
            }
        }
        return Json.ok(Json.page(rows, req.i("page", 0), 0, Math.max(1, req.i("pagesize", 100))));
    }

    /**
     * Accounts; nhom "tkkho" keeps the stock accounts. A code equal to the text comes first, so a
     * lookup by exact code answers with that account.
     */
    static Object dmtk(Req req) {
        if (req.user() == null) {
            return Json.fail("token");
        }
        boolean stockOnly = "tkkho".equals(req.p("nhom", ""));
        String text = req.p("valuesearch", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.server.store.table(DMTK)) {
            if ((!stockOnly || bool(row, "check_tkkho")) && matches(row, text, "ma", "ten")) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> !str(r, "ma").equals(text)).thenComparing(r -> str(r, "ma")));
        return Json.ok(Json.page(rows, req.i("page", 0), 0, Math.max(1, req.i("pagesize", 200))));
    }

    /** Items of the group nhomhang whose code, barcode or name holds the text (a scan sends the barcode). */
    static Object dmvt(Req req) {
        if (req.user() == null) {
            return Json.fail("token");
        }
        String group = req.p("nhomhang", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.server.store.table(DMVT)) {
            if ((group.isEmpty() || group.equals(str(row, "nhomhang")))
                    && matches(row, req.p("valuesearch", ""), "ma", "mavach", "ten")) {
                rows.add(row);
            }
        }
        String text = req.p("valuesearch", "");
        rows.sort(Comparator.comparing((JsonObject r) -> !str(r, "mavach").equals(text) && !str(r, "ma").equals(text)));
        return Json.ok(Json.page(rows, req.i("page", 0), 0, Math.max(1, req.i("pagesize", 20))));
    }

    // ------------------------------------------------------------------ receipts

    /** type read (list of mact), read_ctvt (lines of slip id), insert, update. */
    static Object phieunhap(Req req) {
        if (req.user() == null) {
            return Json.fail("token");
        }
        Store store = req.server.store;
        String type = req.p("type", "");
        switch (type) {
            case "read": {
                String mact = mactOf(store, req.p("mact", ""));
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject slip : store.table(RECEIPTS)) {
                    if (str(slip, "mact").equals(mact)) {
                        JsonObject head = slip.deepCopy();
                        head.remove("lkct_ctct_vt");
                        rows.add(head);
                    }
                }
                rows.sort(Comparator.comparing((JsonObject r) -> intOf(r, "id")).reversed());
                return Json.ok(rows);
            }
            case "read_ctvt": {
                JsonObject slip = store.find(RECEIPTS, "id", req.i("id", 0));
                return slip == null ? Json.fail("Không tìm thấy phiếu") : Json.ok(slip.get("lkct_ctct_vt"));
            }
            case "insert":
            case "update":
                return save(req, store, "update".equals(type));
            default:
                return Json.fail("type " + type);
        }
    }

    private static Object save(Req req, Store store, boolean update) {
        JsonObject data = req.body().has("data") && req.body().get("data").isJsonObject()
                ? req.body().getAsJsonObject("data") : new JsonObject();
        String mact = str(data, "mact");
        String soct = str(data, "soct").trim();
        if (store.find(DNCT, "mact", mact) == null) {
            return Json.fail("Không có định nghĩa chứng từ " + mact);
        }
        JsonObject old = null;
        if (update) {
            old = store.find(RECEIPTS, "id", intOf(data, "id"));
            if (old == null || !mact.equals(str(old, "mact"))) {
                return Json.fail("Không tìm thấy phiếu cần sửa");
            }
        }
        if (soct.isEmpty()) {
            return Json.fail("Chưa nhập số chứng từ");
        }
        for (JsonObject other : store.table(RECEIPTS)) {
            if (other != old && mact.equals(str(other, "mact")) && soct.equals(str(other, "soct"))) {
                return Json.fail("Số chứng từ " + soct + " đã tồn tại");
            }
        }
        Date ngayct;
        try {
            SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT);
            f.setLenient(false);
            ngayct = f.parse(str(data, "ngayct"));
        } catch (ParseException e) {
            return Json.fail("Ngày chứng từ không hợp lệ");
        }
        JsonArray lines = data.has("lkct_ctct_vt") && data.get("lkct_ctct_vt").isJsonArray()
                ? data.getAsJsonArray("lkct_ctct_vt") : new JsonArray();
        if (lines.size() == 0) {
            return Json.fail("Phiếu chưa có mặt hàng");
        }
        double total = 0;
        int lineId = nextLineId(store);
        JsonArray kept = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            JsonObject item = store.find(DMVT, "id", intOf(line, "idvt_vt"));
            if (item == null) {
                return Json.fail("Mã hàng không tồn tại: " + str(line, "idvt_vt_display"));
            }
            double qty = num(line, "soluong_vt");
            if (qty <= 0) {
                return Json.fail("Số lượng của " + str(item, "ma") + " phải lớn hơn 0");
            }
            if (!line.has("tien_vt") || line.get("tien_vt").isJsonNull()) {
                line.addProperty("tien_vt", qty * num(line, "dongia_vt"));
            }
            total += num(line, "tien_vt");
            line.addProperty("id_vt", lineId++);
            line.addProperty("stt_vt", kept.size() + 1);
            kept.add(line);
        }
        // An update keeps each stored field the request leaves out (e.g. iddonvi when the partner
        // was not picked again).
        JsonObject slip = update ? old.deepCopy() : new JsonObject();
        data.entrySet().forEach(f -> slip.add(f.getKey(), f.getValue()));
        slip.addProperty("soct", soct);
        slip.addProperty("ngayct", apiDate(ngayct));
        slip.add("lkct_ctct_vt", kept);
        slip.addProperty("tongthanhtien", total);
        if (update) {
            slip.addProperty("id", intOf(old, "id"));
            slip.add("ngaytao", old.get("ngaytao"));
            slip.add("iduser_tao", old.get("iduser_tao"));
            slip.addProperty("ngaysua", apiDate(new Date()));
            slip.addProperty("iduser_sua", req.userId());
            for (JsonElement line : kept) {
                line.getAsJsonObject().addProperty("idlkct_vt", intOf(old, "id"));
            }
            store.table(RECEIPTS).set(store.table(RECEIPTS).indexOf(old), slip);
            return Json.ok(null, "Đã cập nhật phiếu " + soct);
        }
        slip.addProperty("ngaytao", apiDate(new Date()));
        slip.addProperty("iduser_tao", req.userId());
        store.insert(RECEIPTS, slip);
        for (JsonElement line : kept) {
            line.getAsJsonObject().addProperty("idlkct_vt", intOf(slip, "id"));
        }
        return Json.ok(null, "Đã lưu phiếu " + soct);
    }

    /** One line for the item whose barcode was scanned, with the quantities and expiry typed. */
    static Object scanReceipt(Req req) {
        if (req.user() == null) {
            return Json.fail("token");
        }
        JsonObject body = req.body();
        JsonObject item = itemByCode(req.server.store, str(body, "_mavach"));
        if (item == null) {
            return Json.fail("Không tìm thấy mã hàng " + str(body, "_mavach"));
        }
        JsonObject line = newLine(item, num(body, "_soluong"));
        for (int i = 1; i <= 3; i++) {
            line.addProperty("soluong" + i + "_vt", num(body, "_soluong" + i));
        }
        String handung = str(body, "_handung");
        line.addProperty("handung_vt", handung);
        JsonObject lot = lot(req.server.store, intOf(item, "id"), null, handung);
        if (lot != null) {
            line.addProperty("yt2no_vt", intOf(lot, "id"));
            line.addProperty("yt2no_vt_display", str(lot, "ma"));
        }
        return Json.ok(line);
    }

    /**
     * A finished-goods label (JSON: mavt, malo, mapallet, soluong, ngaysx): the line of that item,
     * lot and pallet, with the accounts and factors of _mact's definition. The label's quantity
     * counts unless the user typed one.
     */
    static Object scanFinishedGoods(Req req) {
        if (req.user() == null) {
            return Json.fail("token");
        }
        JsonObject body = req.body();
        JsonObject label = body.has("_mavach") && body.get("_mavach").isJsonObject()
                ? body.getAsJsonObject("_mavach") : new JsonObject();
        JsonObject item = itemByCode(req.server.store, str(label, "mavt"));
        JsonObject lot = item == null ? null : lot(req.server.store, intOf(item, "id"), str(label, "malo"), null);
        if (item == null || lot == null) {
            return Json.fail("Nhãn thành phẩm không hợp lệ");
        }
        double typed = num(body, "_soluong");
        JsonObject line = newLine(item, typed > 0 ? typed : num(label, "soluong"));
        definitionDefaults(req.server.store, req.server.store.find(DNCT, "mact", str(body, "_mact")), line);
        line.addProperty("yt2no_vt", intOf(lot, "id"));
        line.addProperty("yt2no_vt_display", str(lot, "ma"));
        line.addProperty("handung_vt", str(lot, "handung"));
        JsonObject pallet = req.server.store.find(DMDT, "ma", str(label, "mapallet"));
        if (pallet != null && "pallet".equals(str(pallet, "nhom"))) {
            line.addProperty("yt3no_vt", intOf(pallet, "id"));
            line.addProperty("yt3no_vt_display", str(pallet, "ma"));
        }
        List<JsonObject> lines = new ArrayList<>();
        lines.add(line);
        return Json.ok(lines);
    }

    /**
     * The lines of the issue slip whose number was scanned, as lines of a receipt of mact: what was
     * issued goes to soluong_dat_vt, the received quantity starts at 0 and grows with each item
     * scan; accounts and default factors come from mact's definition, item and expiry from the
     * issue line, and the issue's lot and pallet (yt2co_vt, yt3co_vt) become yt2no_vt, yt3no_vt.
     */
    static Object readIssueSlip(Req req) {
        if (req.user() == null) {
            return Json.fail("token");
        }
        JsonObject dnct = req.server.store.find(DNCT, "mact", str(req.body(), "mact"));
        if (dnct == null) {
            return Json.fail("Không có định nghĩa chứng từ " + str(req.body(), "mact"));
        }
        String code = str(req.body(), "mavach");
        for (String table : new String[]{"warehouse.phieuxuat", "warehouse.phieudc"}) {
            JsonObject slip = req.server.store.find(table, "soct", code);
            if (slip != null && slip.has("lkct_ctct_vt")) {
                List<JsonObject> lines = new ArrayList<>();
                for (JsonElement e : slip.getAsJsonArray("lkct_ctct_vt")) {
                    JsonObject issued = e.getAsJsonObject();
                    JsonObject line = newLine(req.server.store.find(DMVT, "id", intOf(issued, "idvt_vt")), 0);
                    line.addProperty("soluong_dat_vt", num(issued, "soluong_vt"));
                    definitionDefaults(req.server.store, dnct, line);
                    // the issue keeps its lot and pallet on the credit side (yt2co_vt, yt3co_vt)
                    for (String f : new String[]{"yt2", "yt3"}) {
                        if (intOf(issued, f + "co_vt") != 0) {
                            line.addProperty(f + "no_vt", intOf(issued, f + "co_vt"));
                            line.addProperty(f + "no_vt_display", str(issued, f + "co_vt_display"));
                        }
                    }
                    if (issued.has("handung_vt")) {
                        line.add("handung_vt", issued.get("handung_vt"));
                    }
                    lines.add(line);
                }
                return Json.ok(lines);
            }
        }
        return Json.fail("Không tìm thấy phiếu xuất " + code);
    }

    // ------------------------------------------------------------------ helpers

    /** The document code (mact) a list asks for: given as the definition's menu code or as mact itself. */
    static String mactOf(Store store, String codeOrMact) {
        JsonObject dnct = store.find(DNCT, "code", codeOrMact);
        return dnct != null ? str(dnct, "mact") : codeOrMact;
    }

    static JsonObject itemByCode(Store store, String code) {
        if (code.isEmpty()) {
            return null;
        }
        JsonObject item = store.find(DMVT, "mavach", code);
        return item != null ? item : store.find(DMVT, "ma", code);
    }

    /** The lot (dmdt group "lo") of the item with that code, or with that expiry date. */
    static JsonObject lot(Store store, int itemId, String code, String expiry) {
        for (JsonObject row : store.table(DMDT)) {
            if ("lo".equals(str(row, "nhom")) && intOf(row, "idvt") == itemId
                    && (code == null || code.equals(str(row, "ma")))
                    && (expiry == null || expiry.equals(str(row, "handung")))) {
                return row;
            }
        }
        return null;
    }

    /** The accounts and the factors of the document definition dnct, set on a new line. */
    static void definitionDefaults(Store store, JsonObject dnct, JsonObject line) {
        line.addProperty("tkno_vt", str(dnct, "tkno"));
        line.addProperty("tkco_vt", str(dnct, "tkco"));
        for (String side : new String[]{"no", "co"}) {
            for (int i = 1; i <= 5; i++) {
                JsonObject factor = store.find(DMDT, "id", intOf(dnct, "yt" + i + side));
                if (factor != null) {
                    line.addProperty("yt" + i + side + "_vt", intOf(factor, "id"));
                    line.addProperty("yt" + i + side + "_vt_display", str(factor, "ma"));
                }
            }
        }
    }

    static JsonObject newLine(JsonObject item, double qty) {
        JsonObject line = new JsonObject();
        line.addProperty("idvt_vt", intOf(item, "id"));
        line.addProperty("idvt_vt_display", str(item, "ma"));
        line.addProperty("tenvt_vt", str(item, "ten"));
        line.addProperty("dvt_vt", str(item, "dvt"));
        line.addProperty("mavach_vt", str(item, "mavach"));
        line.addProperty("soluong_vt", qty);
        line.addProperty("dongia_vt", 0.0);
        line.addProperty("tien_vt", 0.0);
        return line;
    }

    static int nextLineId(Store store) {
        int max = 0;
        for (JsonObject slip : store.table(RECEIPTS)) {
            if (slip.has("lkct_ctct_vt") && slip.get("lkct_ctct_vt").isJsonArray()) {
                for (JsonElement line : slip.getAsJsonArray("lkct_ctct_vt")) {
                    max = Math.max(max, intOf(line.getAsJsonObject(), "id_vt"));
                }
            }
        }
        return max + 1;
    }

    /** The date form the app parses: "/Date(milliseconds)/". */
    static String apiDate(Date d) {
        return "/Date(" + d.getTime() + ")/";
    }

    static boolean matches(JsonObject row, String text, String... fields) {
        if (text == null || text.isEmpty()) {
            return true;
        }
        String t = text.toLowerCase(Locale.ROOT);
        for (String f : fields) {
            if (str(row, f).toLowerCase(Locale.ROOT).contains(t)) {
                return true;
            }
        }
        return false;
    }

    static String str(JsonObject o, String f) {
        return o != null && o.has(f) && !o.get(f).isJsonNull() && o.get(f).isJsonPrimitive() ? o.get(f).getAsString() : "";
    }

    static int intOf(JsonObject o, String f) {
        try {
            return (int) Double.parseDouble(str(o, f));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double num(JsonObject o, String f) {
        try {
            double v = Double.parseDouble(str(o, f));
            return Double.isNaN(v) ? 0 : v;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String f) {
        return "true".equals(str(o, f));
    }
}
