/*
 * Shows a list of Decoration styles as tappable text rows and passes the tapped style string to
 * the listener given at construction. getItemViewType returns the position itself, so RecyclerView
 * builds a separate holder for each position and passes that position to the Holder constructor as
 * the view type. The constructor uses that number to add a height-50 banner ad to every fourth row
 * (positions 0, 4, 8, ...). onBindViewHolder then fills in the text and click handler for the row.
 */
package com.syrotro.funkyfonts.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.syrotro.funkyfonts.R;
import com.syrotro.funkyfonts.database.entity.Decoration;
import com.syrotro.funkyfonts.databinding.CustomDecorationListViewBinding;

import java.util.List;

public class DecorationListAdapter extends RecyclerView.Adapter<DecorationListAdapter.Holder> {
    private Context context;
    private List<Decoration> arrayList;
    /**
     * Holds only the most recently inflated binding; each Holder keeps its own binding, and that
     * is what onBindViewHolder uses.
     */
    private CustomDecorationListViewBinding binding;
    OnDecorationItemClickListener onDecorationItemClickListener;

    public DecorationListAdapter(List<Decoration> arrayList, Context context, OnDecorationItemClickListener onDecorationItemClickListener) {
        this.arrayList = arrayList;
        this.context = context;
        this.onDecorationItemClickListener = onDecorationItemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.custom_decoration_list_view,
                parent,
                false
        );
        return new Holder(binding, viewType);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.tvCharacters.setText(arrayList.get(position).getStyle());
        // The lambda captures the position passed to this bind, so the style it reports is the one
        // at that index when the tap happens.
        holder.binding.tvCharacters.setOnClickListener(view -> {
            onDecorationItemClickListener.onDecorationItemClick(arrayList.get(position).getStyle());
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so holders are not shared
        // between positions and onCreateViewHolder receives the row's position as viewType.
        return position;
    }

    public class Holder extends RecyclerView.ViewHolder {
        CustomDecorationListViewBinding binding;

        public Holder(CustomDecorationListViewBinding binding, int position) {
            super(binding.getRoot());
            this.binding = binding;

            // Runs once per holder, and a holder belongs to a single position, so rows 0, 4, 8 and
            // so on each get one banner that starts loading at once.
            if (position % 4 == 0) {
                AdView adView = new AdView(context, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
                binding.bannerContainer.addView(adView);
                adView.loadAd();
            }
        }
    }

    public interface OnDecorationItemClickListener {
        void onDecorationItemClick(String style);
    }
}
