/*
 * Two no-argument hooks, one for before and one for after filtering.
 */
package vn.beltatra.erp.utils.searchdialog;

public interface OnPerformFilterListener {
	public void doBeforeFiltering();
	public void doAfterFiltering();
}
