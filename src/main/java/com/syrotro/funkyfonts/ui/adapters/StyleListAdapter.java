/*
 * Shows the available text styles as cards with a sample, a name and a lock marker, and gives the
 * listener the index of the tapped card. All per-row content is applied in onBindViewHolder.
 * getItemViewType still returns the position, so each row gets its own holder. A style whose lock
 * type is the string "Y" gets a tinted background and a visible lock icon; any other value gets a
 * white background with the icon removed.
 */
package com.syrotro.funkyfonts.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syrotro.funkyfonts.R;
import com.syrotro.funkyfonts.database.entity.StyleType;
import com.syrotro.funkyfonts.databinding.CustomStyleListViewBinding;

import hari.bounceview.BounceView;

import java.util.ArrayList;

public class StyleListAdapter extends RecyclerView.Adapter<StyleListAdapter.Holder> {
    private Context context;
    private ArrayList<StyleType> arrayList;
    private CustomStyleListViewBinding binding;
    private OnStyleItemClickListener listener;

    public StyleListAdapter(ArrayList<StyleType> arrayList, Context context, OnStyleItemClickListener onStyleItemClickListener) {
        this.arrayList = arrayList;
        this.context = context;
        this.listener = onStyleItemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.custom_style_list_view,
                parent,
                false
        );
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        //Add bouncing animation to cards
        BounceView.addAnimTo(holder.binding.styleCard);

        holder.binding.tvSample.setText(arrayList.get(position).getSample());
        holder.binding.tvStyleName.setText(arrayList.get(position).getStylename());

        // Reports the bound position rather than the StyleType, so the receiver has to map the
        // index back to the list it supplied.
        holder.binding.styleCard.setOnClickListener(view -> {
            listener.onStyleItemClick(position);
        });

        // Both branches set the background and the lock visibility, so nothing carries over from
        // an earlier bind. equals is called on the lock type, so that value must not be null.
        if (arrayList.get(position).getLocktype().equals("Y")) {
            // context.getColor(int) needs API level 23 or later.
            holder.binding.rlStyle.setBackgroundColor(context.getColor(R.color.profile_items_color_gradient));
            holder.binding.imgLock.setVisibility(View.VISIBLE);
        } else {
            holder.binding.rlStyle.setBackgroundColor(context.getColor(R.color.white));
            holder.binding.imgLock.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are created per row rather than shared
        // across rows.
        return position;
    }

    public class Holder extends RecyclerView.ViewHolder {
        CustomStyleListViewBinding binding;

        public Holder(CustomStyleListViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnStyleItemClickListener {
        void onStyleItemClick(int position);
    }
}
