package com.syrotro.funkyfonts;

import android.app.Application;

import androidx.room.Room;

import com.syrotro.funkyfonts.database.LocalDatabase;

/**
 * Builds the local database before any screen starts, since the view model and MainActivity read
 * LocalDatabase.localDatabase directly.
 */
public class FontsApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LocalDatabase.localDatabase = Room.databaseBuilder(this, LocalDatabase.class, "funky_fonts.db").build();
    }
}
