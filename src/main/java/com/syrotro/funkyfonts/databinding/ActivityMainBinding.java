/*
 * Looks up each view of the main screen once, by id, from the root and keeps it in a final field.
 * The two included sub-layouts get their own bindings, built from each include's root, so their
 * views are reached through loadview and emojiDecorationView. The keyboard and the text field it
 * types into are both reached from here.
 */
package com.syrotro.funkyfonts.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syrotro.funkyfonts.CustomEditText;
import com.syrotro.funkyfonts.CustomKeyboard;
import com.syrotro.funkyfonts.R;

/**
 * Binding of layout activity_main, one field for each view with an id.
 */
public final class ActivityMainBinding extends ViewDataBinding {
    public final CustomEditText editText;
    public final CustomKeyboard keyboard;
    public final RelativeLayout rlKeyboard;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayoutImages;
    public final TextView tvTitle;
    public final TextView tvPro;
    public final ImageView imgInfo;
    public final TextView tvClear;
    public final TextView tvCopy;
    public final TextView tvSave;
    public final LinearLayout bannerContainer;
    public final LoadingViewBinding loadview;
    public final EmojiDecorationViewBinding emojiDecorationView;

    /**
     * The constructor is private, so bind is the only way to create a binding. An id missing from
     * the layout makes findViewById return null, and that field then stays null.
     */
    private ActivityMainBinding(View root) {
        super(root);
        editText = root.findViewById(R.id.editText);
        keyboard = root.findViewById(R.id.keyboard);
        rlKeyboard = root.findViewById(R.id.rlKeyboard);
        recyclerView = root.findViewById(R.id.recyclerView);
        tabLayoutImages = root.findViewById(R.id.tabLayoutImages);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvPro = root.findViewById(R.id.tvPro);
        imgInfo = root.findViewById(R.id.imgInfo);
        tvClear = root.findViewById(R.id.tvClear);
        tvCopy = root.findViewById(R.id.tvCopy);
        tvSave = root.findViewById(R.id.tvSave);
        bannerContainer = root.findViewById(R.id.bannerContainer);
        // The include's root is passed straight to the sub-binding's bind, so the included layout
        // must be present under this id.
        loadview = LoadingViewBinding.bind(root.findViewById(R.id.loadview));
        emojiDecorationView = EmojiDecorationViewBinding.bind(root.findViewById(R.id.emojiDecorationView));
    }

    /**
     * Takes a root that is already inflated. It inflates nothing and returns a new binding on
     * every call.
     */
    public static ActivityMainBinding bind(View root) {
        return new ActivityMainBinding(root);
    }
}
