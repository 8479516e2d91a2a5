/*
 * Part of the ERP server stand-in: goods issues (/ketoan/api/phieuxuat), stock transfers
 * (/ketoan/api/phieudc), the issue barcode scans and the FIFO issue scan. The catalogs (document
 * definitions, reasons, items, lots, accounts) and the receipts are WarehouseReceiptApi's; stock on
 * hand is computed from the stored receipts, issues and transfers. Seed: "warehouse_issue"
 * (phieuxuat, phieudc), copied at start into the tables "warehouse.phieuxuat" and
 * "warehouse.phieudc", where the document numbering and the receipt scan read them.
 */
package erpserver;

import static erpserver.WarehouseReceiptApi.DMDT;
import static erpserver.WarehouseReceiptApi.DMTK;
import static erpserver.WarehouseReceiptApi.DMVT;
import static erpserver.WarehouseReceiptApi.DNCT;
import static erpserver.WarehouseReceiptApi.RECEIPTS;
import static erpserver.WarehouseReceiptApi.apiDate;
import static erpserver.WarehouseReceiptApi.intOf;
import static erpserver.WarehouseReceiptApi.itemByCode;
import static erpserver.WarehouseReceiptApi.num;
import static erpserver.WarehouseReceiptApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class WarehouseIssueApi {

    static final String ISSUES = "warehouse.phieuxuat";
    static final String TRANSFERS = "warehouse.phieudc";
    static final String REASONS = "warehouse.danhmuc.dmlydonx";

    /** Fields of a line the edit screens read as text: absent ones are sent as "". */
    private static final String[] LINE_TEXT = {"diengiai_vt", "dvt_vt", "tkno_vt", "tkco_vt", "idlydonx_vt_display",
            "yt1no_vt_display", "yt2no_vt_display", "yt3no_vt_display", "yt4no_vt_display", "yt5no_vt_display",
            "yt1co_vt_display", "yt2co_vt_display", "yt3co_vt_display", "yt4co_vt_display", "yt5co_vt_display"};
    /** Header fields the edit screens read as text. */
    private static final String[] HEAD_TEXT = {"ct_goc", "lienhe", "diachi", "noidung", "ptvc", "soxe",
            "solenhdieudong", "ngaylenhdieudong", "iddonvi_display", "tendonvi", "loaitien"};

    private WarehouseIssueApi() {
    }

    public static void register(ErpServer s) {
        s.store.table(ISSUES).addAll(s.store.table("warehouse_issue.phieuxuat"));
        s.store.table(TRANSFERS).addAll(s.store.table("warehouse_issue.phieudc"));
        s.route("/ketoan/api/phieuxuat", r -> slips(r, ISSUES, "PX"));
        s.route("/ketoan/api/phieudc", r -> slips(r, TRANSFERS, "DC"));
        s.route("/ketoan/api/quetmavach_phieuxuat", WarehouseIssueApi::scanIssue);
        s.route("/ketoan/api/quetmavach_phieuxuat_tp", WarehouseIssueApi::scanIssueFinishedGoods);
        s.route("/ketoan/api/Read_xuatkho_fifo", WarehouseIssueApi::fifo);
    }

    // ------------------------------------------------------------------ slips

    /** type read (list of a document code or mact), read_ctvt (lines of slip id), insert, update. */
    static Object slips(Req req, String table, String loaict) {
        if (req.user() == null) {
            return Json.fail("token");
        }
        Store store = req.server.store;
        String type = req.p("type", "");
        switch (type) {
            case "read": {
                String mact = WarehouseReceiptApi.mactOf(store, req.p("mact", ""));
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject slip : store.table(table)) {
                    if (str(slip, "mact").equals(mact)) {
                        JsonObject head = slip.deepCopy();
                        head.remove("lkct_ctct_vt");
                        for (String f : HEAD_TEXT) {
                            if (!head.has(f) || head.get(f).isJsonNull()) {
                                head.addProperty(f, "");
                            }
                        }
                        rows.add(head);
                    }
                }
                rows.sort(Comparator.comparing((JsonObject r) -> intOf(r, "id")).reversed());
                return Json.ok(rows);
            }
            case "read_ctvt": {
                JsonObject slip = store.find(table, "id", req.i("id", 0));
                return slip == null ? Json.fail("Không tìm thấy phiếu") : Json.ok(slip.get("lkct_ctct_vt"));
            }
            case "insert":
            case "update":
                return save(req, store, table, loaict, "update".equals(type));
            default:
                return Json.fail("type " + type);
        }
    }

    private static Object save(Req req, Store store, String table, String loaict, boolean update) {
        JsonObject data = req.body().has("data") && req.body().get("data").isJsonObject()
                ? req.body().getAsJsonObject("data") : new JsonObject();
        String mact = str(data, "mact");
        String soct = str(data, "soct").trim();
        JsonObject dnct = store.find(DNCT, "mact", mact);
        if (dnct == null || !loaict.equals(str(dnct, "loaict"))) {
            return Json.fail("Không có định nghĩa chứng từ " + mact);
        }
        JsonObject old = null;
        if (update) {
            old = store.find(table, "id", intOf(data, "id"));
            if (old == null || !mact.equals(str(old, "mact"))) {
                return Json.fail("Không tìm thấy phiếu cần sửa");
            }
        }
        if (soct.isEmpty()) {
            return Json.fail("Chưa nhập số chứng từ");
        }
        for (JsonObject other : store.table(table)) {
            if (other != old && mact.equals(str(other, "mact")) && soct.equals(str(other, "soct"))) {
                return Json.fail("Số chứng từ " + soct + " đã tồn tại");
            }
        }
        Date ngayct = parseDay(str(data, "ngayct"));
        if (ngayct == null) {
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
        Map<String, Double> out = new LinkedHashMap<>();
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
            if (intOf(line, "yt1co_vt") == 0 && intOf(dnct, "yt1co") != 0) {
                line.addProperty("yt1co_vt", intOf(dnct, "yt1co"));
            }
            if (isStock(store, str(line, "tkco_vt"))) {
                String key = intOf(item, "id") + "/" + intOf(line, "yt1co_vt") + "/" + intOf(line, "yt2co_vt");
                out.merge(key, qty, Double::sum);
            }
            if (num(line, "tien_vt") == 0) {
                line.addProperty("tien_vt", qty * num(line, "dongia_vt"));
            }
            JsonObject reason = store.find(REASONS, "id", intOf(line, "idlydonx_vt"));
            if (reason != null) {
                line.addProperty("idlydonx_vt_display", str(reason, "ma"));
            }
            total += num(line, "tien_vt");
            line.addProperty("id_vt", lineId++);
            line.addProperty("stt_vt", kept.size() + 1);
            kept.add(fill(line));
        }
        for (Map.Entry<String, Double> e : out.entrySet()) {
            String[] k = e.getKey().split("/");
            int itemId = Integer.parseInt(k[0]);
            double onHand = onHand(store, itemId, Integer.parseInt(k[1]), Integer.parseInt(k[2]), old, null);
            if (onHand + 1e-9 < e.getValue()) {
                return Json.fail("Không đủ tồn kho " + str(store.find(DMVT, "id", itemId), "ma")
                        + ": còn " + fmt(onHand) + ", cần xuất " + fmt(e.getValue()));
            }
        }
        // An update keeps each stored field the request leaves out (e.g. iddonvi when the partner
        // was not picked again).
        JsonObject slip = update ? old.deepCopy() : new JsonObject();
        data.entrySet().forEach(f -> slip.add(f.getKey(), f.getValue()));
        slip.addProperty("soct", soct);
        slip.addProperty("ngayct", apiDate(ngayct));
        Date ngayld = parseDay(str(data, "ngaylenhdieudong"));
        slip.addProperty("ngaylenhdieudong", ngayld == null ? "" : apiDate(ngayld));
        slip.add("lkct_ctct_vt", kept);
        slip.addProperty("tongthanhtien", Math.round(total));
        if (update) {
            slip.addProperty("id", intOf(old, "id"));
            slip.add("ngaytao", old.get("ngaytao"));
            slip.add("iduser_tao", old.get("iduser_tao"));
            slip.addProperty("ngaysua", apiDate(new Date()));
            slip.addProperty("iduser_sua", req.userId());
            for (JsonElement line : kept) {
                line.getAsJsonObject().addProperty("idlkct_vt", intOf(old, "id"));
            }
            store.table(table).set(store.table(table).indexOf(old), slip);
            return Json.ok(null, "Đã cập nhật phiếu " + soct);
        }
        slip.addProperty("ngaytao", apiDate(new Date()));
        slip.addProperty("iduser_tao", req.userId());
        store.insert(table, slip);
        for (JsonElement line : kept) {
            line.getAsJsonObject().addProperty("idlkct_vt", intOf(slip, "id"));
        }
        return Json.ok(null, "Đã lưu phiếu " + soct);
    }

    // ------------------------------------------------------------------ scans

    /** The line of the scanned item for the quantity typed, from the lot of the expiry typed. */
    static Object scanIssue(Req req) {
        if (req.user() == null) {
            return Json.fail("token");
        }
        JsonObject body = req.body();
        Store store = req.server.store;
        JsonObject item = itemByCode(store, str(body, "_mavach"));
        if (item == null) {
            return Json.fail("Không tìm thấy mã hàng " + str(body, "_mavach"));
        }
        JsonObject lot = str(body, "_handung").isEmpty() ? null
                : WarehouseReceiptApi.lot(store, intOf(item, "id"), null, str(body, "_handung"));
        return issueLine(store, str(body, "_mact"), item, lot == null ? 0 : intOf(lot, "id"), 0, num(body, "_soluong"), body);
    }

    /**
     * A finished-goods label (JSON: mavt, malo, mapallet, soluong, ngaysx): the line of that item,
     * lot and pallet. The label's quantity counts unless the user typed one.
     */
    static Object scanIssueFinishedGoods(Req req) {
        if (req.user() == null) {
            return Json.fail("token");
        }
        JsonObject body = req.body();
        Store store = req.server.store;
        JsonObject label = body.has("_mavach") && body.get("_mavach").isJsonObject()
                ? body.getAsJsonObject("_mavach") : new JsonObject();
        JsonObject item = itemByCode(store, str(label, "mavt"));
        JsonObject lot = item == null ? null : WarehouseReceiptApi.lot(store, intOf(item, "id"), str(label, "malo"), null);
        if (item == null || lot == null) {
            return Json.fail("Nhãn thành phẩm không hợp lệ");
        }
        JsonObject pallet = store.find(DMDT, "ma", str(label, "mapallet"));
        int palletId = pallet != null && "pallet".equals(str(pallet, "nhom")) ? intOf(pallet, "id") : 0;
        double typed = num(body, "_soluong");
        return issueLine(store, str(body, "_mact"), item, intOf(lot, "id"), palletId,
                typed > 0 ? typed : num(label, "soluong"), body);
    }

    private static Object issueLine(Store store, String mact, JsonObject item, int lot, int pallet, double qty, JsonObject body) {
        JsonObject dnct = store.find(DNCT, "mact", mact);
        if (dnct == null) {
            return Json.fail("Không có định nghĩa chứng từ " + mact);
        }
        if (qty <= 0) {
            return Json.fail("Số lượng xuất phải lớn hơn 0");
        }
        int kho = intOf(dnct, "yt1co");
        List<double[]> taken = take(store, intOf(item, "id"), kho, lot, qty, null);
        if (taken == null) {
            return Json.fail("Không đủ tồn kho " + str(item, "ma") + ": còn "
                    + fmt(onHand(store, intOf(item, "id"), kho, lot, null, null)));
        }
        double cost = 0;
        for (double[] t : taken) {
            cost += t[1] * t[2];
        }
        JsonObject line = line(store, dnct, item, lot, qty, cost);
        setFactor(store, line, "yt3co_vt", pallet);
        for (int i = 1; i <= 3; i++) {
            line.addProperty("soluong" + i + "_vt", num(body, "_soluong" + i));
        }
        return Json.ok(fill(line));
    }

    /**
     * The lines to issue for a scanned code and quantity, oldest stock first: one line per lot
     * and price taken, from the warehouse of the document definition, with stock received up to
     * the document date.
     */
    static Object fifo(Req req) {
        if (req.user() == null) {
            return Json.fail("token");
        }
        JsonObject body = req.body();
        Store store = req.server.store;
        JsonObject item = itemByCode(store, str(body, "mavach"));
        if (item == null) {
            return Json.fail("Không tìm thấy mã hàng " + str(body, "mavach"));
        }
        JsonObject dnct = store.find(DNCT, "mact", str(body, "mact"));
        if (dnct == null) {
            return Json.fail("Không có định nghĩa chứng từ " + str(body, "mact"));
        }
        double qty = num(body, "soluong");
        if (qty <= 0) {
            return Json.fail("Số lượng xuất phải lớn hơn 0");
        }
        int kho = intOf(dnct, "yt1co");
        Date until = parseDay(str(body, "ngayct"));
        List<double[]> taken = take(store, intOf(item, "id"), kho, 0, qty, until);
        if (taken == null) {
            return Json.fail("Không đủ tồn kho " + str(item, "ma") + ": còn "
                    + fmt(onHand(store, intOf(item, "id"), kho, 0, null, until)));
        }
        List<JsonObject> lines = new ArrayList<>();
        JsonObject last = null;
        for (double[] t : taken) {
            int lot = (int) t[0];
            if (last != null && intOf(last, "yt2co_vt") == lot && Math.abs(num(last, "dongia_vt") - t[2]) < 1e-6) {
                last.addProperty("soluong_vt", num(last, "soluong_vt") + t[1]);
                last.addProperty("tien_vt", num(last, "tien_vt") + t[1] * t[2]);
                continue;
            }
            last = fill(line(store, dnct, item, lot, t[1], t[1] * t[2]));
            lines.add(last);
        }
        return Json.ok(lines);
    }

    // ------------------------------------------------------------------ stock

    /** One layer of stock: what a receipt or transfer line brought into a warehouse. */
    private static final class Layer {
        final long date;
        final int lot;
        final double price;
        double left;

        Layer(long date, int lot, double qty, double price) {
            this.date = date;
            this.lot = lot;
            this.left = qty;
            this.price = price;
        }
    }

    /**
     * The layers of an item in a warehouse, oldest first, with what the stored issues and
     * transfers took out of them (a lot's issue from that lot first). skip leaves one slip out (the
     * one being updated); until leaves later stock out.
     */
    private static List<Layer> layers(Store store, int itemId, int kho, JsonObject skip, Date until) {
        List<Layer> layers = new ArrayList<>();
        List<double[]> outs = new ArrayList<>();
        for (String table : new String[]{RECEIPTS, TRANSFERS, ISSUES}) {
            List<JsonObject> slips = new ArrayList<>(store.table(table));
            slips.sort(Comparator.comparing((JsonObject s) -> dateOf(s)).thenComparing(s -> intOf(s, "id")));
            for (JsonObject slip : slips) {
                if (slip == skip || !slip.has("lkct_ctct_vt") || !slip.get("lkct_ctct_vt").isJsonArray()) {
                    continue;
                }
                JsonObject dnct = store.find(DNCT, "mact", str(slip, "mact"));
                for (JsonElement e : slip.getAsJsonArray("lkct_ctct_vt")) {
                    JsonObject line = e.getAsJsonObject();
                    if (intOf(line, "idvt_vt") != itemId) {
                        continue;
                    }
                    double qty = num(line, "soluong_vt");
                    if (!table.equals(ISSUES) && isStock(store, str(line, "tkno_vt"))
                            && side(line, dnct, "yt1no") == kho && (until == null || dateOf(slip) <= until.getTime())) {
                        int lot = intOf(line, "yt2no_vt") != 0 ? intOf(line, "yt2no_vt") : intOf(line, "yt2co_vt");
                        layers.add(new Layer(dateOf(slip), lot, qty, num(line, "dongia_vt")));
                    }
                    if (!table.equals(RECEIPTS) && isStock(store, str(line, "tkco_vt")) && side(line, dnct, "yt1co") == kho) {
                        outs.add(new double[]{intOf(line, "yt2co_vt"), qty});
                    }
                }
            }
        }
        layers.sort(Comparator.comparing((Layer l) -> l.date));
        for (double[] o : outs) {
            double rest = o[1];
            for (int pass = 0; pass < 2 && rest > 0; pass++) {
                for (Layer l : layers) {
                    if (rest <= 0) {
                        break;
                    }
                    if (pass == 0 && (o[0] == 0 || l.lot != (int) o[0])) {
                        continue;
                    }
                    double t = Math.min(l.left, rest);
                    l.left -= t;
                    rest -= t;
                }
            }
        }
        return layers;
    }

    /** Stock on hand of an item in a warehouse (one lot, or all when lot is 0). */
    static double onHand(Store store, int itemId, int kho, int lot, JsonObject skip, Date until) {
        double sum = 0;
        for (Layer l : layers(store, itemId, kho, skip, until)) {
            if (lot == 0 || l.lot == lot) {
                sum += l.left;
            }
        }
        return sum;
    }

    /** {lot, quantity, price} taken oldest first for qty, or null when the stock is short. */
    private static List<double[]> take(Store store, int itemId, int kho, int lot, double qty, Date until) {
        List<double[]> taken = new ArrayList<>();
        double rest = qty;
        for (Layer l : layers(store, itemId, kho, null, until)) {
            if (rest <= 1e-9) {
                break;
            }
            if ((lot != 0 && l.lot != lot) || l.left <= 1e-9) {
                continue;
            }
            double t = Math.min(l.left, rest);
            taken.add(new double[]{l.lot, t, l.price});
            rest -= t;
        }
        return rest > 1e-9 ? null : taken;
    }

    // ------------------------------------------------------------------ helpers

    /** A new issue line of the item: accounts and factors from the definition, the lot taken. */
    private static JsonObject line(Store store, JsonObject dnct, JsonObject item, int lot, double qty, double cost) {
        JsonObject line = WarehouseReceiptApi.newLine(item, qty);
        line.addProperty("dongia_vt", qty == 0 ? 0 : cost / qty);
        line.addProperty("tien_vt", cost);
        line.addProperty("tkno_vt", str(dnct, "tkno"));
        line.addProperty("tkco_vt", str(dnct, "tkco"));
        for (String side : new String[]{"no", "co"}) {
            for (int i = 1; i <= 5; i++) {
                setFactor(store, line, "yt" + i + side + "_vt", intOf(dnct, "yt" + i + side));
            }
        }
        setFactor(store, line, "yt2co_vt", lot);
        JsonObject lotRow = store.find(DMDT, "id", lot);
        line.addProperty("handung_vt", lot == 0 || lotRow == null ? "" : str(lotRow, "handung"));
        return line;
    }

    /** Sets a factor id and its display code (0 and "" for none). */
    private static void setFactor(Store store, JsonObject line, String field, int id) {
        JsonObject row = id == 0 ? null : store.find(DMDT, "id", id);
        line.addProperty(field, row == null ? 0 : id);
        line.addProperty(field + "_display", row == null ? "" : str(row, "ma"));
    }

    private static JsonObject fill(JsonObject line) {
        for (String f : LINE_TEXT) {
            if (!line.has(f) || line.get(f).isJsonNull()) {
                line.addProperty(f, "");
            }
        }
        for (String f : new String[]{"yt2co_vt", "yt3co_vt"}) {
            if (!line.has(f) || line.get(f).isJsonNull()) {
                line.addProperty(f, 0);
            }
        }
        return line;
    }

    /** The warehouse of a line's side, or the definition's when the line has none. */
    private static int side(JsonObject line, JsonObject dnct, String field) {
        int v = intOf(line, field + "_vt");
        return v != 0 || dnct == null ? v : intOf(dnct, field);
    }

    static boolean isStock(Store store, String account) {
        JsonObject tk = store.find(DMTK, "ma", account);
        return tk != null && WarehouseReceiptApi.bool(tk, "check_tkkho");
    }

    private static long dateOf(JsonObject slip) {
        String digits = str(slip, "ngayct").replaceAll("\\D+", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /** A day typed as dd-MM-yyyy, or null. */
    static Date parseDay(String text) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT);
            f.setLenient(false);
            return f.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static int nextLineId(Store store) {
        int max = 0;
        for (String table : new String[]{ISSUES, TRANSFERS}) {
            for (JsonObject slip : store.table(table)) {
                if (slip.has("lkct_ctct_vt") && slip.get("lkct_ctct_vt").isJsonArray()) {
                    for (JsonElement line : slip.getAsJsonArray("lkct_ctct_vt")) {
                        max = Math.max(max, intOf(line.getAsJsonObject(), "id_vt"));
                    }
                }
            }
        }
        return max + 1;
    }

    private static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }
}
