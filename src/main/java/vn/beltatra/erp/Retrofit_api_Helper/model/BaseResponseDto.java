/*
 * Holds a generic response envelope: a success flag and msg, a payload of type T, and the values
 * tugio, number, dengio, soct and sophieuchoduyet. It only stores what its setters are given. As a
 * BaseModel subclass it is Serializable, provided the payload is.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model;

@SuppressWarnings("unused")

public class BaseResponseDto<T> extends BaseModel {
    private int tugio;
    private int number;
    private int dengio;
    /**
     * A primitive that defaults to false, so a response whose success was never set reads as
     * unsuccessful.
     */
    private boolean success;
    private String msg;
    private T data;
    private String soct;
    private int  sophieuchoduyet;

    public int getTugio() {
        return tugio;
    }

    public void setTugio(int tugio) {
        this.tugio = tugio;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getDengio() {
        return dengio;
    }

    public void setDengio(int dengio) {
        this.dengio = dengio;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getSoct() {
        return soct;
    }

    public void setSoct(String soct) {
        this.soct = soct;
    }

    public int getSophieuchoduyet() {
        return sophieuchoduyet;
    }

    public void setSophieuchoduyet(int sophieuchoduyet) {
        this.sophieuchoduyet = sophieuchoduyet;
    }

}
