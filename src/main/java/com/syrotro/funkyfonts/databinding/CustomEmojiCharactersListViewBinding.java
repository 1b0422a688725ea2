/*
 * Keeps the container and text view of one emoji character row, each looked up once by id from the
 * row's root.
 */
package com.syrotro.funkyfonts.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syrotro.funkyfonts.R;

/**
 * Binding of layout custom_emoji_characters_list_view, one field for each view with an id.
 */
public final class CustomEmojiCharactersListViewBinding extends ViewDataBinding {
    public final LinearLayout llayoutCharacters;
    public final TextView tvCharacters;

    private CustomEmojiCharactersListViewBinding(View root) {
        super(root);
        llayoutCharacters = root.findViewById(R.id.llayoutCharacters);
        tvCharacters = root.findViewById(R.id.tvCharacters);
    }

    /**
     * Builds a new binding from an inflated root on every call. It neither inflates nor caches.
     */
    public static CustomEmojiCharactersListViewBinding bind(View root) {
        return new CustomEmojiCharactersListViewBinding(root);
    }
}
