/*
 * Lists LanguageDto entries from list_item_language and shows the image only on the row whose
 * getMa equals languageSelected. Tapping a row makes that code the selection, redraws all rows and
 * passes the code to LocaleHelper.onCreate. It then starts MainActivity with flags that clear the
 * current task, so the app reopens from MainActivity.
 */
package vn.beltatra.erp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.MainActivity;
import vn.beltatra.erp.helper.LocaleHelper;
import vn.beltatra.erp.model.congviec.CongViecDto;
import vn.beltatra.erp.model.congviec.LanguageDto;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    private static final String TAG = LanguageAdapter.class.getSimpleName();
    private Activity context;
    private List<LanguageDto> items;
    /**
     * The default "vi" is always replaced by the constructor argument. If that argument is null,
     * bind throws when it calls equals.
     */
    private String languageSelected = "vi";

    public LanguageAdapter(Activity context, List<LanguageDto> items, String languageSelected) {
        this.context = context;
        this.items = items;
        this.languageSelected = languageSelected;
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_language, parent, false);

        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    class LanguageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.icAnh)
        ImageView image;

        LanguageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(LanguageDto item, int position) {
            tvName.setText(item.getTen());
            // Every bind sets the image either visible or invisible, so a recycled holder never
            // keeps the previous row's mark. INVISIBLE keeps the image's space in the layout.
            if (languageSelected.equals(item.getMa())) image.setVisibility(View.VISIBLE);
            else image.setVisibility(View.INVISIBLE);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The selection is updated before notifyDataSetChanged, so the rebind moves
                    // the mark to the tapped row.
                    languageSelected = item.getMa();
                    notifyDataSetChanged();

                    LocaleHelper.onCreate(context, languageSelected);
                    Intent i = new Intent(context, MainActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes the activities already in the
                    // task, so MainActivity starts as the only one.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(i);
                }
            });
        }
    }

    public List<LanguageDto> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface Listener {
        void onItemClick(CongViecDto item, int position);
    }
}
