/*
 * Declares a public class that has no fields, constructors or methods.
 */
package vn.beltatra.erp.activities.vpp_thietbi;

public class Them_ChiTiet_DangKi_VPP {

}
