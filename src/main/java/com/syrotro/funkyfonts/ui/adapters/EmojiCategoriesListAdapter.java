/*
 * Shows emoji categories as an accordion: each row has a category title and an expandable nested
 * list of that category's emoji, built with EmojiCharactersListAdapter. Taps in the nested list go
 * to the hosting MainActivity. selectedItem holds the position of the open category or UNSELECTED.
 * The title click handler collapses the previously open row and expands the tapped one, and bind
 * restores the right state whenever a row is rebound. The view type equals the position, so the
 * constructor fills in each row's title, nested list and, for every fourth row, a banner ad.
 */
package com.syrotro.funkyfonts.ui.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.syrotro.funkyfonts.R;
import com.syrotro.funkyfonts.database.entity.EmojiCategories;
import com.syrotro.funkyfonts.databinding.CustomEmojiCategoriesListViewBinding;
import com.syrotro.funkyfonts.ui.activities.MainActivity;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class EmojiCategoriesListAdapter extends RecyclerView.Adapter<EmojiCategoriesListAdapter.Holder> {
    /**
     * Sentinel for selectedItem meaning that no category is open.
     */
    private final int UNSELECTED = -1;
    private Context context;
    /**
     * Lets a click look up the holder of the previously selected position, which may belong to
     * another row.
     */
    private RecyclerView recyclerViewCategories;
    private List<EmojiCategories> arrayList;
    private CustomEmojiCategoriesListViewBinding binding;
    private int selectedItem = UNSELECTED;

    public EmojiCategoriesListAdapter(List<EmojiCategories> arrayList, Context context, RecyclerView recyclerViewCategories) {
        this.arrayList = arrayList;
        this.context = context;
        this.recyclerViewCategories = recyclerViewCategories;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.custom_emoji_categories_list_view,
                parent,
                false
        );
        return new Holder(binding, viewType);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.bind();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class Holder extends RecyclerView.ViewHolder
            implements ExpandableLayout.OnExpansionUpdateListener {
        CustomEmojiCategoriesListViewBinding binding;

        public Holder(CustomEmojiCategoriesListViewBinding binding, int position) {
            super(binding.getRoot());
            this.binding = binding;

            // The view type is the position, so this holder only ever serves this row, and the
            // title and nested adapter can be set once here instead of in onBindViewHolder.
            binding.tvCategories.setText(arrayList.get(position).getCat_name());
            binding.recyclerViewCharacters.setLayoutManager(new LinearLayoutManager(
                    context, LinearLayoutManager.VERTICAL, false
            ));


            // The listener argument casts the context to MainActivity, so this adapter has to be
            // created with a MainActivity context, or the cast throws ClassCastException.
            binding.recyclerViewCharacters.setAdapter(new EmojiCharactersListAdapter(
                    arrayList.get(position).getEmojiCharactersList(),
                    context,
                    (MainActivity) context
            ));

            binding.tvCategories.setOnClickListener(clickedView -> {
                // Toggle between selected and unselected
                // for a single card
                Holder holder = ((Holder) recyclerViewCategories
                        .findViewHolderForAdapterPosition(selectedItem));

                // No holder is found when nothing was selected or the selected card is off screen.
                // In that case the change makes bind restore its state when it is shown again.
                if (holder != null) {
                    holder.binding.tvCategories.setSelected(false);
                    holder.binding.expandableLayout.collapse();
                } else if (selectedItem != UNSELECTED) {
                    notifyItemChanged(selectedItem);
                }

                // The position is read at click time so it matches the row's current place in the
                // list. The collapse step above has already handled the old selection, including
                // when the old selection is this same row.
                int pos = getAdapterPosition();

                // Tapping the open card again: the lookup above found this holder and collapsed
                // it, so only the selection is cleared. Example: with selectedItem 2, tapping row
                // 2 collapses it and sets selectedItem to -1; tapping row 5 instead collapses row
                // 2, expands row 5 and sets selectedItem to 5.
                if (pos == selectedItem) {
                    selectedItem = UNSELECTED;

                } else {
                    // Select this card
                    binding.tvCategories.setSelected(true);
                    binding.expandableLayout.expand();
                    selectedItem = pos;

                }

            });

            if (position % 4 == 0) {
                AdView adView = new AdView(context, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
                binding.bannerContainer.addView(adView);
                adView.loadAd();
            }
        }

        /**
         * Called from onBindViewHolder on every bind, so a row that scrolls back into view or is
         * refreshed by notifyItemChanged shows the state implied by selectedItem. Passing false to
         * setExpanded jumps straight to open or closed without animating.
         */
        private void bind() {
            int adapterPosition = getAdapterPosition();
            final boolean isSelected = adapterPosition == selectedItem;

            // Registering here routes expansion progress to onExpansionUpdate, which only logs the
            // state.
            binding.expandableLayout.setOnExpansionUpdateListener(this);

            binding.tvCategories.setSelected(isSelected);
            binding.expandableLayout.setExpanded(isSelected, false);


        }

        @Override
        public void onExpansionUpdate(float expansionFraction, int state) {
            Log.d("ExpandableLayout", "State: " + state);
        }
    }
}
