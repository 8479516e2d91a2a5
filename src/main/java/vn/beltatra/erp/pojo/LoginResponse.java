/*
 * Maps the login reply: the session token at the top, and under msg the server's message text and
 * the signed-in employee's data.
 */
package vn.beltatra.erp.pojo;

/**
 * Reply of the login call: {"token": "...", "msg": {"message": "...", "data": {"idnhanvien": ..,
 * "name": .., "iduser": .., "idphongban": .., "idphongban_display": .., "ngonngu": ..}}}.
 * An idnhanvien of -1 means the login was refused.
 */
public class LoginResponse {

    private String token;
    private Msg msg;

    public String getToken() {
        return token;
    }

    public Msg getMsg() {
        return msg;
    }

    public static class Msg {
        private String message;
        private Data data;

        public String getMessage() {
            return message;
        }

        public Data getData() {
            return data;
        }

        @Override
        public String toString() {
            // Lets a Msg be shown or logged directly as its message text.
            return message;
        }
    }

    public static class Data {
        /**
         * Starts at -1, so a parser that builds Data through its constructor and finds no
         * idnhanvien leaves it at -1, and the reply reads as refused; iduser has no such default
         * and stays 0.
         */
        private int idnhanvien = -1;
        private String name;
        private int iduser;
        private String idphongban;
        private String idphongban_display;
        private String ngonngu;

        public int getIdnhanvien() {
            return idnhanvien;
        }

        public String getName() {
            return name;
        }

        public int getIduser() {
            return iduser;
        }

        public String getIdphongban() {
            return idphongban;
        }

        public String getIdphongban_display() {
            return idphongban_display;
        }

        public String getNgonngu() {
            return ngonngu;
        }
    }
}
