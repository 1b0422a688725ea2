/*
 * Declares the Room access interface for five tables. Each query returns a whole table as a
 * Flowable list. Four tables get bulk inserts that replace rows on conflict, saved lines get a
 * single-row insert, and style rows get an update. DAO_Impl implements it, and callers reach it
 * through LocalDatabase.getDAO().
 */
package com.syrotro.funkyfonts.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrotro.funkyfonts.database.entity.Decoration;
import com.syrotro.funkyfonts.database.entity.EmojiCategories;
import com.syrotro.funkyfonts.database.entity.SavedLines;
import com.syrotro.funkyfonts.database.entity.StyleType;
import com.syrotro.funkyfonts.database.entity.TextStyle;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Each Flowable emits its table's rows at once and again whenever that table changes.
 */
@Dao
public interface DAO {

    @Query("SELECT * FROM Decoration")
    Flowable<List<Decoration>> getDecorationList();

    @Query("SELECT * FROM EmojiCategories")
    Flowable<List<EmojiCategories>> getEmojiCategoryList();

    @Query("SELECT * FROM StyleType")
    Flowable<List<StyleType>> getStyleType();

    @Query("SELECT * FROM TextStyle")
    Flowable<List<TextStyle>> getTextStyle();

    @Query("SELECT * FROM SavedLines")
    Flowable<List<SavedLines>> getSavedLines();

    /**
     * A row that clashes on a key overwrites the stored one, so loading the same remote list again
     * leaves one copy of each row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addDecoration(List<Decoration> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addEmojiCategories(List<EmojiCategories> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addStyleType(List<StyleType> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addtextStyle(List<TextStyle> list);

    /**
     * Aborts on a key clash instead of replacing. DAO_Impl turns an id of 0 into NULL, so the
     * database picks the id.
     */
    @Insert
    void addLinesToLocal(SavedLines savedLines);

    /**
     * Finds the row by its styleid and rewrites all five columns.
     */
    @Update
    void updateStyleType(StyleType styleType);
}
