package com.syrotro.funkyfonts.database;

import androidx.room.RoomDatabase;

/**
 * The app's Room database; LocalDatabase_Impl holds its schema. FontsApplication builds the one
 * instance into localDatabase before any screen starts.
 */
public abstract class LocalDatabase extends RoomDatabase {

    public static LocalDatabase localDatabase;

    public abstract DAO getDAO();
}
