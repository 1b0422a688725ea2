/*
 * Stand-in for the data-binding runtime's DataBindingUtil, which is not served here: only the
 * members the app calls. The binding of layout "custom_style_list_view" is the class
 * CustomStyleListViewBinding in the app package's "databinding" package, bound through its static
 * bind(View). This project's own code, written from its callers.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(0), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        StringBuilder className = new StringBuilder(root.getContext().getPackageName()).append(".databinding.");
        for (String word : root.getResources().getResourceEntryName(layoutId).split("_")) {
            className.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        try {
            return (T) Class.forName(className.append("Binding").toString()).getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding for layout " + className, e);
        }
    }
}
