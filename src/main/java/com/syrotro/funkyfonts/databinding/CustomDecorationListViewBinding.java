/*
 * Caches the views of one decoration list row, each found once by id from the row's root, so that
 * a list holder can reuse them.
 */
package com.syrotro.funkyfonts.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syrotro.funkyfonts.R;

/**
 * Binding of layout custom_decoration_list_view, one field for each view with an id.
 */
public final class CustomDecorationListViewBinding extends ViewDataBinding {
    public final TextView tvCharacters;
    public final LinearLayout bannerContainer;

    private CustomDecorationListViewBinding(View root) {
        super(root);
        tvCharacters = root.findViewById(R.id.tvCharacters);
        bannerContainer = root.findViewById(R.id.bannerContainer);
    }

    /**
     * Expects a row root that is already inflated. It inflates nothing and returns a new binding
     * each call.
     */
    public static CustomDecorationListViewBinding bind(View root) {
        return new CustomDecorationListViewBinding(root);
    }
}
