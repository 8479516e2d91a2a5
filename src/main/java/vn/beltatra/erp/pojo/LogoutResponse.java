package vn.beltatra.erp.pojo;

/**
 * Reply of the logout call: {"success": true|false}.
 */
public class LogoutResponse {

    private boolean success;

    public boolean getSuccess() {
        return success;
    }
}
