/*
 * Part of the ERP server stand-in: car bookings (/Xe/API/xe*), on the booking machinery of
 * RoomApi. Seed: "cars" (units, cars, drivers, roadtypes, bookings, comments, process).
 */
package erpserver;

import com.google.gson.JsonObject;

import java.util.List;

public class CarApi {

    public static void register(ErpServer server) {
        new RoomApi.Bookings(server, "/Xe/API/xe", "cars", "XE") {
            @Override
            List<JsonObject> resources(Req r, int unit, String search) {
                return filter(table("cars"), unit, search);
            }

            @Override
            List<JsonObject> catalogOf(Req r, String type, String search) {
                if (type.equals("getlisttaixe")) return filter(table("drivers"), 0, search);
                if (type.equals("getlistloaiduong")) return filter(table("roadtypes"), 0, search);
                return super.catalogOf(r, type, search);
            }

            @Override
            String check(JsonObject d, JsonObject row) {
                JsonObject car = store.find(key + ".cars", "id", intOf(d, "iddmxe"));
                if (car == null) return "Vui lòng chọn xe";
                JsonObject driver = store.find(key + ".drivers", "id", intOf(d, "idtaixe"));
                JsonObject road = store.find(key + ".roadtypes", "id", intOf(d, "idloaiduong"));
                if (str(d, "noidi").trim().isEmpty() || str(d, "noiden").trim().isEmpty()) return "Vui lòng nhập nơi đi và nơi đến";
                if (intOf(d, "songuoi") > car.get("soghe").getAsInt()) return "Số người vượt quá số ghế của xe";
                row.addProperty("iddmxe", car.get("id").getAsInt());
                row.addProperty("iddmxe_display", str(car, "ten"));
                row.addProperty("tendmphonghop", str(car, "ten"));
                row.addProperty("iddonvitructhuoc", car.get("iddonvitructhuoc").getAsInt());
                if (driver != null) row.addProperty("idtaixe", driver.get("id").getAsInt());
                row.addProperty("tentaixe", driver == null ? "" : str(driver, "ten"));
                if (road != null) row.addProperty("idloaiduong", road.get("id").getAsInt());
                row.addProperty("tenloaiduong", road == null ? "" : str(road, "ten"));
                row.addProperty("noidi", str(d, "noidi"));
                row.addProperty("noiden", str(d, "noiden"));
                row.addProperty("ghichu", str(d, "ghichu"));
                row.addProperty("check_dilientuc", bool(d, "check_dilientuc"));
                return null;
            }

            @Override
            String resourceField() {
                return "iddmxe";
            }

            @Override
            String busyMessage() {
                return "Xe đã được đăng ký trong thời gian này";
            }
        }.register();
    }
}
