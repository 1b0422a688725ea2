package com.syrotro.funkyfonts.database.entity;

/**
 * A line the user saved. An id of 0 lets the database pick the next one.
 */
public class SavedLines {

    private long id;
    private String text;

    public SavedLines(long id, String text) {
        this.id = id;
        this.text = text;
    }

    public long getId() {
        return id;
    }

    public String getLines() {
        return text;
    }
}
