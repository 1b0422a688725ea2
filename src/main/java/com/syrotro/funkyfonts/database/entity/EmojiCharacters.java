package com.syrotro.funkyfonts.database.entity;

/**
 * One emoji art entry from the remote "emoji_characters" node. It has no table of its own: the
 * characters of a category are stored in that category's emojiCharactersList column.
 */
public class EmojiCharacters {

    private int cat_id;
    private String textemoji;

    public int getCat_id() {
        return cat_id;
    }

    public String getTextemoji() {
        return textemoji;
    }
}
