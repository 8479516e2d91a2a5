/*
 * Holds the credentials the caller sets; the two field names become the keys of the login body.
 */
package vn.beltatra.erp.pojo;

/**
 * JSON body of the login request.
 */
public class LoginRequest {

    private String username;
    private String password;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
