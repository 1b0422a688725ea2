package com.syrotro.funkyfonts.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.syrotro.funkyfonts.R;

/**
 * Binding of layout loading_view, one field for each view with an id.
 */
public final class LoadingViewBinding extends ViewDataBinding {
    public final ProgressBar loading;

    private LoadingViewBinding(View root) {
        super(root);
        loading = root.findViewById(R.id.loading);
    }

    public static LoadingViewBinding bind(View root) {
        return new LoadingViewBinding(root);
    }
}
