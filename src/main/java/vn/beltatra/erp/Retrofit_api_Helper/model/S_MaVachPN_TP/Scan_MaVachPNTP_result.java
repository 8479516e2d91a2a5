/*
 * Declares an empty class with no fields, accessors or behaviour.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.S_MaVachPN_TP;

public class Scan_MaVachPNTP_result{

}
