/*
 * Shows saved lines using the same row layout as the decoration list, setting each line's text and
 * passing the tapped line to the listener. Unlike the other adapters here, it keeps the default
 * view type. Holders are therefore recycled between positions, and all per-row content is set in
 * onBindViewHolder, where it is refreshed on every bind.
 */
package com.syrotro.funkyfonts.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syrotro.funkyfonts.R;
import com.syrotro.funkyfonts.database.entity.SavedLines;
import com.syrotro.funkyfonts.databinding.CustomDecorationListViewBinding;

import java.util.List;

public class SavedLinesListAdapter extends RecyclerView.Adapter<SavedLinesListAdapter.Holder> {
    private Context context;
    private List<SavedLines> arrayList;
    /**
     * Holds the last inflated binding; each Holder keeps its own.
     */
    private CustomDecorationListViewBinding binding;
    private OnSavedItemClickListener onSavedItemClickListener;

    public SavedLinesListAdapter(List<SavedLines> arrayList, Context context, OnSavedItemClickListener onSavedItemClickListener) {
        this.arrayList = arrayList;
        this.context = context;
        this.onSavedItemClickListener = onSavedItemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.custom_decoration_list_view,
                parent,
                false
        );
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Text and click handler are both set on every bind because a recycled holder may have
        // shown a different line before.
        holder.binding.tvCharacters.setText(arrayList.get(position).getLines());
        holder.binding.tvCharacters.setOnClickListener(view -> {
            onSavedItemClickListener.onSavedItemClick(arrayList.get(position).getLines());
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The default returns 0 for every position, so all rows share one view type and one
        // recycling pool.
        return super.getItemViewType(position);
    }

    public class Holder extends RecyclerView.ViewHolder {
        CustomDecorationListViewBinding binding;

        /**
         * Takes no position, since nothing here depends on the row the holder is first created
         * for.
         */
        public Holder(CustomDecorationListViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnSavedItemClickListener {
        void onSavedItemClick(String lines);
    }
}
