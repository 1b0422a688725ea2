/*
 * Stand-in for iOSDialog (com.gdacciaro.iOSDialog), which is not served here: the dialog that
 * iOSDialogBuilder builds, a title over one button. This project's own code, written from its
 * callers.
 */
package com.gdacciaro.iOSDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class iOSDialog extends Dialog {

    private final String title;
    private final boolean boldPositiveLabel;
    private final String positiveLabel;
    private final iOSDialogClickListener positiveListener;

    iOSDialog(Context context, String title, boolean boldPositiveLabel, boolean cancelable,
              String positiveLabel, iOSDialogClickListener positiveListener) {
        super(context);
        this.title = title;
        this.boldPositiveLabel = boldPositiveLabel;
        this.positiveLabel = positiveLabel;
        this.positiveListener = positiveListener;
        setCancelable(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 24);
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTextSize(17);
        Button positive = new Button(getContext());
        positive.setText(positiveLabel);
        positive.setTypeface(null, boldPositiveLabel ? Typeface.BOLD : Typeface.NORMAL);
        positive.setOnClickListener(v -> {
            if (positiveListener != null) {
                positiveListener.onClick(this);
            }
        });
        layout.addView(titleView);
        layout.addView(positive);
        setContentView(layout);
    }
}
