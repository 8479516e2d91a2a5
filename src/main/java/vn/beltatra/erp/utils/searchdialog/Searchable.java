/*
 * Each implementer must supply a title as a String.
 */
package vn.beltatra.erp.utils.searchdialog;

public interface Searchable {
	public String getTitle();
}
