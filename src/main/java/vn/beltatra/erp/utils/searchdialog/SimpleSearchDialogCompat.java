/*
 * Shows a searchable list in a dialog and pages through results from a Filter. onCreate builds the
 * views in code, shows the given items and runs a first search. Each text change resets page and
 * lastCount and searches again, and scrolling down to the last row raises page and searches for
 * more. Results come back through filterResultListener, which clears the filtering flag, decides
 * hasMore and replaces the adapter's rows. A BaseFilter also shows and hides the progress bar
 * through the listener installed on every search, and when no filter was given the first search
 * creates a LocalFilter over a copy of the items.
 */
package vn.beltatra.erp.utils.searchdialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Search dialog: a title, a search box, a progress bar and the list of results. Typing starts a new
 * search (page 0); scrolling to the end of the list asks the filter for the next page. Tapping a
 * row hands the item to the SearchResultListener.
 */
public class SimpleSearchDialogCompat<T extends Searchable> extends BaseSearchDialogCompat<T> {

    private final String title;
    private final String searchHint;
    private final String initialQuery;
    private final SearchResultListener<T> searchResultListener;
    /**
     * Progress-bar changes are posted here because the BaseFilter callbacks may be called off the
     * main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private int page = 0;
    /**
     * True while a page request is waiting for its answer; the scroll listener ignores scrolls
     * then, so reaching the end asks for one page only.
     */
    private boolean filtering = false;
    /**
     * Size of the last result list; -1 means the current query has no result yet.
     */
    private int lastCount = -1;
    /**
     * Becomes false once a later page brought no more rows than before, which stops the scroll
     * listener from asking again.
     */
    private boolean hasMore = true;

    private EditText searchBox;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private TextView txtTitle;
    private final ItemAdapter adapter = new ItemAdapter();

    private final FilterResultListener<T> filterResultListener = new FilterResultListener<T>() {
        @Override
        public void onFilter(List<T> list) {
            filtering = false;
            int size = list == null ? 0 : list.size();
            // Page 0 always allows more; later pages go on only if the list grew. With 20 rows and
            // then 35, paging goes on; a further result of 35 stops it. The comparison expects
            // each result to hold the earlier pages' rows too.
            hasMore = page == 0 || size > lastCount;
            lastCount = size;
            adapter.setItems(list);
        }
    };

    public SimpleSearchDialogCompat(Context context, String title, String searchHint, Filter filter,
                                    ArrayList<T> items, String initialQuery,
                                    SearchResultListener<T> searchResultListener) {
        super(context, items, filter);
        this.title = title;
        this.searchHint = searchHint;
        this.initialQuery = initialQuery;
        this.searchResultListener = searchResultListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // 12 dp in pixels, for example 36 px at density 3.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        txtTitle = new TextView(context);
        txtTitle.setText(title);
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        root.addView(txtTitle);

        searchBox = new EditText(context);
        searchBox.setHint(searchHint);
        searchBox.setSingleLine(true);
        root.addView(searchBox);

        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.GONE);
        root.addView(progressBar);

        recyclerView = new RecyclerView(context);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The list gets a fixed height of 360 dp rather than wrap content, so it scrolls inside
        // the dialog as rows are added.
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 360, context.getResources().getDisplayMetrics())));

        setContentView(root);
        // getWindow may return null; when there is a window, the dialog spans the full screen
        // width.
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setCancelable(true);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Only downward scrolls count, and none while a request is waiting or after the
                // last page.
                if (dy <= 0 || filtering || !hasMore) return;
                // Fires when the last visible position is the final row, for example position 19
                // of 20 rows.
                if (layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    page++;
                    // Set before the request, so scroll events that arrive before its answer don't
                    // ask for the same page again.
                    filtering = true;
                    runFilter();
                }
            }
        });

        // The initial text is set before the watcher is added, so it starts no search itself; the
        // runFilter call at the end runs the first search with this text.
        if (initialQuery != null) searchBox.setText(initialQuery);
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A new query starts again from page 0 with no previous size, so its first result
                // sets hasMore true again.
                page = 0;
                lastCount = -1;
                runFilter();
            }
        });
        // Shows the given items until the first search answers.
        adapter.setItems(items);
        runFilter();
    }

    private void runFilter() {
        Filter f = getFilter();
        // With no filter, a LocalFilter is made once and kept in filter, so later searches reuse
        // its copy of the items.
        if (f == null) {
            f = new LocalFilter();
            filter = f;
        }
        // The listener is installed again on each search and replaces any earlier one; it also
        // sets filtering, so the scroll listener waits.
        if (f instanceof BaseFilter) {
            ((BaseFilter) f).setOnPerformFilterListener(new OnPerformFilterListener() {
                @Override
                public void doBeforeFiltering() {
                    filtering = true;
                    handler.post(() -> progressBar.setVisibility(View.VISIBLE));
                }

                @Override
                public void doAfterFiltering() {
                    filtering = false;
                    handler.post(() -> progressBar.setVisibility(View.GONE));
                }
            });
        }
        // Before onCreate there is no search box and the query is empty. Filter.filter runs
        // performFiltering on a worker thread and publishResults on the calling thread.
        f.filter(searchBox == null ? "" : searchBox.getText().toString());
    }

    /** The page the next search asks for; 0 starts a new search. */
    public int getPage() {
        return page;
    }

    /**
     * Takes effect at the next runFilter, which also installs the progress listener on it.
     */
    public void setFilter(BaseFilter filter) {
        this.filter = filter;
    }

    public FilterResultListener<T> getFilterResultListener() {
        return filterResultListener;
    }

    /** Used when no filter is given: keeps the items whose title contains the query. */
    private class LocalFilter extends Filter {
        /**
         * The copy is taken when the LocalFilter is created, so later changes to items don't reach
         * it.
         */
        private final List<T> all = new ArrayList<>(items);

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Matching is case-insensitive through default-locale lowercasing: the query "An"
            // finds the title "Hoang Anh". An empty or null query keeps every item, including
            // items with a null title.
            String q = constraint == null ? "" : constraint.toString().toLowerCase();
            List<T> found = new ArrayList<>();
            for (T item : all) {
                String t = item.getTitle();
                if (q.isEmpty() || (t != null && t.toLowerCase().contains(q))) found.add(item);
            }
            FilterResults results = new FilterResults();
            results.values = found;
            results.count = found.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Reports to the same listener as other filters, so the paging state updates the same
            // way; because the size never grows, the first page request after page 0 stops paging.
            filterResultListener.onFilter((List<T>) results.values);
        }
    }

    private class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The adapter keeps its own copy of the rows, so changes to a list passed in don't show
         * until the next setItems.
         */
        private final List<T> shown = new ArrayList<>();

        void setItems(List<T> list) {
            shown.clear();
            if (list != null) shown.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
            tv.setPadding(pad, pad, pad, pad);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final T item = shown.get(position);
            ((TextView) holder.itemView).setText(item.getTitle());
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time rather than taken from the bind, since rows
                // may have moved. It is NO_POSITION while a data change is pending, and then the
                // tap is ignored.
                int pos = holder.getAdapterPosition();
                if (searchResultListener != null && pos != RecyclerView.NO_POSITION) {
                    searchResultListener.onSelected(SimpleSearchDialogCompat.this, shown.get(pos), pos);
                }
            });
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }
}
