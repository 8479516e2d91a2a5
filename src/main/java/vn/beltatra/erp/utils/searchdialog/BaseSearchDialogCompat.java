package vn.beltatra.erp.utils.searchdialog;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the search dialogs: a dialog holding the items found so far and the filter that finds
 * them. Subclasses build the views.
 */
public abstract class BaseSearchDialogCompat<T extends Searchable> extends AppCompatDialog {

    protected List<T> items;
    protected Filter filter;

    public BaseSearchDialogCompat(Context context, ArrayList<T> items, Filter filter) {
        super(context);
        this.items = items != null ? items : new ArrayList<T>();
        this.filter = filter;
    }

    /** The items found so far; the filters clear it for a new search and append each page. */
    public List<T> getItems() {
        return items;
    }

    public Filter getFilter() {
        return filter;
    }
}
