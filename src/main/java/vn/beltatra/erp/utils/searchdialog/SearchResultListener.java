/*
 * Reports the chosen item and its index, along with the dialog that showed it.
 */
package vn.beltatra.erp.utils.searchdialog;

public interface SearchResultListener<T> {
	public void onSelected(BaseSearchDialogCompat dialog, T selectedItem, int selectedIndex);
}
