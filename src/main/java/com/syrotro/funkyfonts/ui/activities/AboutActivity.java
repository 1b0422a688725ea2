package com.syrotro.funkyfonts.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syrotro.funkyfonts.R;

/**
 * Plain screen about the app, opened by the info icon.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
