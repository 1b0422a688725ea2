/*
 * Holds one emoji category together with its attached characters. DAO_Impl stores the list as a
 * JSON column through EmojiCharactersConverter and reads it back along with the four string
 * columns.
 */
package com.syrotro.funkyfonts.database.entity;

import java.util.List;

/**
 * One emoji category from the remote "emoji_catagories" node, with the characters whose cat_id
 * matches its own attached in emojiCharactersList.
 */
public class EmojiCategories {

    /**
     * Stored as a String, while EmojiCharacters.cat_id is an int, so matching the two needs a
     * conversion.
     */
    private String cat_id;
    private String cat_name;
    private String is_premium;
    private String order_id;
    /**
     * Null when the stored column is NULL. Otherwise it is rebuilt from JSON on every read.
     */
    private List<EmojiCharacters> emojiCharactersList;

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getIs_premium() {
        return is_premium;
    }

    public void setIs_premium(String is_premium) {
        this.is_premium = is_premium;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public List<EmojiCharacters> getEmojiCharactersList() {
        return emojiCharactersList;
    }

    public void setEmojiCharactersList(List<EmojiCharacters> emojiCharactersList) {
        this.emojiCharactersList = emojiCharactersList;
    }
}
