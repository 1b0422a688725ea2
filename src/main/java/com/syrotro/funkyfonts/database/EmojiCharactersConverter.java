package com.syrotro.funkyfonts.database;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrotro.funkyfonts.database.entity.EmojiCharacters;

import java.util.List;

/**
 * Stores a category's characters in its TEXT column emojiCharactersList as JSON, and reads them back.
 */
public class EmojiCharactersConverter {

    private static final Gson gson = new Gson();

    @TypeConverter
    public String fromEmojiCharactersList(List<EmojiCharacters> list) {
        return list == null ? null : gson.toJson(list);
    }

    @TypeConverter
    public List<EmojiCharacters> toEmojiCharactersList(String json) {
        return json == null ? null : gson.fromJson(json, new TypeToken<List<EmojiCharacters>>() {}.getType());
    }
}
