/*
 * Caches the card, text and lock icon views of one font style row. Each is found once by id from
 * the row's root, so that a list holder can reuse them.
 */
package com.syrotro.funkyfonts.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.syrotro.funkyfonts.R;

/**
 * Binding of layout custom_style_list_view, one field for each view with an id.
 */
public final class CustomStyleListViewBinding extends ViewDataBinding {
    public final CardView styleCard;
    public final RelativeLayout rlStyle;
    public final TextView tvSample;
    public final TextView tvStyleName;
    public final ImageView imgLock;

    private CustomStyleListViewBinding(View root) {
        super(root);
        styleCard = root.findViewById(R.id.styleCard);
        rlStyle = root.findViewById(R.id.rlStyle);
        tvSample = root.findViewById(R.id.tvSample);
        tvStyleName = root.findViewById(R.id.tvStyleName);
        imgLock = root.findViewById(R.id.imgLock);
    }

    /**
     * Takes a root that is already inflated and returns a new binding. It inflates nothing.
     */
    public static CustomStyleListViewBinding bind(View root) {
        return new CustomStyleListViewBinding(root);
    }
}
