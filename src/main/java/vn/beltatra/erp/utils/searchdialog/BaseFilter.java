package vn.beltatra.erp.utils.searchdialog;

import android.widget.Filter;

/**
 * A Filter whose subclasses call doBeforeFiltering() when a search starts and doAfterFiltering()
 * when its results are published; the search dialog listens to both to show its progress.
 */
public abstract class BaseFilter extends Filter {

    private OnPerformFilterListener onPerformFilterListener;

    public void setOnPerformFilterListener(OnPerformFilterListener listener) {
        this.onPerformFilterListener = listener;
    }

    public void doBeforeFiltering() {
        if (onPerformFilterListener != null) onPerformFilterListener.doBeforeFiltering();
    }

    public void doAfterFiltering() {
        if (onPerformFilterListener != null) onPerformFilterListener.doAfterFiltering();
    }
}
