/*
 * Caches the views of the emoji and decoration panel: a category tab strip and two separate lists,
 * one for emoji and one for decorations. Each is found once by id from the panel's root.
 * ActivityMainBinding builds it from its emojiDecorationView include.
 */
package com.syrotro.funkyfonts.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syrotro.funkyfonts.R;

/**
 * Binding of layout emoji_decoration_view, one field for each view with an id.
 */
public final class EmojiDecorationViewBinding extends ViewDataBinding {
    public final LinearLayout llayoutCategories;
    public final TabLayout tabCategory;
    public final RecyclerView recyclerViewEmoji;
    public final RecyclerView recyclerViewDecoration;

    private EmojiDecorationViewBinding(View root) {
        super(root);
        llayoutCategories = root.findViewById(R.id.llayoutCategories);
        tabCategory = root.findViewById(R.id.tabCategory);
        recyclerViewEmoji = root.findViewById(R.id.recyclerViewEmoji);
        recyclerViewDecoration = root.findViewById(R.id.recyclerViewDecoration);
    }

    /**
     * Wraps an inflated root in a new binding on every call.
     */
    public static EmojiDecorationViewBinding bind(View root) {
        return new EmojiDecorationViewBinding(root);
    }
}
