/*
 * Keeps the start count and the answered flag in a private preferences file of its own, so both
 * survive restarts. onStart must run on each start before showIfNeeded reads the count.
 */
package com.syrotro.funkyfonts.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/**
 * Counts the starts of the screen and, once enough are counted, asks for a rating. Rating or
 * declining ends the asking; "Later" starts the count again.
 */
public class RatingDialog {

    /**
     * With 3, counts 1 and 2 return early and the dialog first shows on the third counted start.
     */
    private static final int STARTS_BEFORE_ASKING = 3;
    private static final String STARTS = "starts";
    private static final String ANSWERED = "answered";

    private final Context context;
    private final SharedPreferences preferences;

    public RatingDialog(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("RatingDialog", Context.MODE_PRIVATE);
    }

    public void onStart() {
        // apply writes to disk in the background but updates the in-memory value at once, so a
        // showIfNeeded right after sees the new count.
        preferences.edit().putInt(STARTS, preferences.getInt(STARTS, 0) + 1).apply();
    }

    public void showIfNeeded() {
        // Once answered is set the count no longer matters, even though onStart keeps raising it.
        if (preferences.getBoolean(ANSWERED, false) || preferences.getInt(STARTS, 0) < STARTS_BEFORE_ASKING) {
            return;
        }
        // The dialog can't be cancelled, so one of its buttons decides. "Later" sets the count
        // back to 0, and three more starts are needed before it shows again.
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy it, please take a moment to rate it.")
                .setCancelable(false)
                .setPositiveButton("Rate", (dialog, which) -> {
                    preferences.edit().putBoolean(ANSWERED, true).apply();
                    openStorePage();
                })
                .setNegativeButton("No, thanks", (dialog, which) -> preferences.edit().putBoolean(ANSWERED, true).apply())
                .setNeutralButton("Later", (dialog, which) -> preferences.edit().putInt(STARTS, 0).apply())
                .show();
    }

    private void openStorePage() {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // Runs when no app handles the market scheme, and opens the web page for the same
            // package id.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }
}
