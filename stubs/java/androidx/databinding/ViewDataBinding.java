/*
 * Stand-in for the data-binding runtime's ViewDataBinding, which is not served here: a binding
 * holds the root view of its layout. This project's own code, written from its callers.
 */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {

    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
