/*
 * Receives the list of items of type T that a filter produced.
 */
package vn.beltatra.erp.utils.searchdialog;

import java.util.List;

public interface FilterResultListener<T> {
	public void onFilter(List<T> list);
}
