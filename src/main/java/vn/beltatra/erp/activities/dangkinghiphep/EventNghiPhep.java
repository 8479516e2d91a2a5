package vn.beltatra.erp.activities.dangkinghiphep;

/**
 * Process-wide static flags shared by the leave screens. They keep their values across activities
 * until some code changes them.
 */
public class EventNghiPhep {
    public static boolean ADD_CLICKABLE = false; // check chọn là thêm
    public static boolean EDIT_CLICKABLE = false; // check chọn là sua
    public static int CHECK_ADD = 0; // so luong add data là DS tren fragment
    public static boolean CLICK_SEARCH_NGUOI_NGHI_PHEP = false;
    public static boolean CLICK_SEARCH_NGUOI_THAY_THE = false;
    public static int ITEM_SELECT_LICH_NGHI_PHEP_POSITION = -1;

    public static int ITEM_SEARCH_SELECT_POSITION = -1;

}
