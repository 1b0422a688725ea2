/*
 * Stand-in for iOSDialog (com.gdacciaro.iOSDialog), which is not served here: only the members the
 * app calls. A dialog with a title and one positive button, whose listener gets the dialog. This
 * project's own code, written from its callers.
 */
package com.gdacciaro.iOSDialog;

import android.content.Context;

public class iOSDialogBuilder {

    private final Context context;
    private String title;
    private boolean boldPositiveLabel;
    private boolean cancelable = true;
    private String positiveLabel;
    private iOSDialogClickListener positiveListener;

    public iOSDialogBuilder(Context context) {
        this.context = context;
    }

    public iOSDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public iOSDialogBuilder setBoldPositiveLabel(boolean bold) {
        this.boldPositiveLabel = bold;
        return this;
    }

    public iOSDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public iOSDialogBuilder setPositiveListener(String label, iOSDialogClickListener listener) {
        this.positiveLabel = label;
        this.positiveListener = listener;
        return this;
    }

    public iOSDialog build() {
        return new iOSDialog(context, title, boldPositiveLabel, cancelable, positiveLabel, positiveListener);
    }
}
