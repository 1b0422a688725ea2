/*
 * Caches the views of one emoji category row: a title, a collapsible section, a nested list for
 * that category's characters and a banner slot. Each is found once by id from the row's root.
 */
package com.syrotro.funkyfonts.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrotro.funkyfonts.R;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binding of layout custom_emoji_categories_list_view, one field for each view with an id.
 */
public final class CustomEmojiCategoriesListViewBinding extends ViewDataBinding {
    public final TextView tvCategories;
    public final ExpandableLayout expandableLayout;
    public final RecyclerView recyclerViewCharacters;
    public final LinearLayout bannerContainer;

    private CustomEmojiCategoriesListViewBinding(View root) {
        super(root);
        tvCategories = root.findViewById(R.id.tvCategories);
        expandableLayout = root.findViewById(R.id.expandableLayout);
        recyclerViewCharacters = root.findViewById(R.id.recyclerViewCharacters);
        bannerContainer = root.findViewById(R.id.bannerContainer);
    }

    /**
     * Takes a row root that is already inflated and returns a new binding on each call. Nothing is
     * inflated here.
     */
    public static CustomEmojiCategoriesListViewBinding bind(View root) {
        return new CustomEmojiCategoriesListViewBinding(root);
    }
}
