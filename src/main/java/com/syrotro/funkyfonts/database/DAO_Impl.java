/*
 * Implements DAO by hand in Room's generated shape. Each write runs a prepared adapter's SQL
 * inside one transaction. Each read wraps a SELECT in a Flowable that Room reruns when the named
 * table is invalidated. Nullable fields go through bindString, so null becomes SQL NULL. Emoji
 * characters pass through EmojiCharactersConverter as one JSON string. TextStyle is handled
 * generically: its column list comes from the keys of a default TextStyle's toMap(). Inserts bind
 * each map value by position, and reads rebuild each row as a JSON object that Gson turns back
 * into a TextStyle.
 */
package com.syrotro.funkyfonts.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrotro.funkyfonts.database.entity.Decoration;
import com.syrotro.funkyfonts.database.entity.EmojiCategories;
import com.syrotro.funkyfonts.database.entity.SavedLines;
import com.syrotro.funkyfonts.database.entity.StyleType;
import com.syrotro.funkyfonts.database.entity.TextStyle;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * DAO written in the form Room's compiler gives it, against the tables that LocalDatabase_Impl
 * creates. TextStyle's 117 columns are bound and read by name, through the keys of
 * TextStyle.toMap(), which are its column names.
 */
public final class DAO_Impl implements DAO {
    /**
     * createQuery and bind both walk this one list, so the value for the key at index i is always
     * bound to column i of the INSERT.
     */
    private static final List<String> TEXT_STYLE_COLUMNS = new ArrayList<>(new TextStyle().toMap().keySet());

    /**
     * The database that every adapter and query runs against, and whose transactions wrap each
     * write.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Decoration> __insertionAdapterOfDecoration;

    private final EntityInsertionAdapter<EmojiCategories> __insertionAdapterOfEmojiCategories;

    /**
     * Shared by the EmojiCategories insert, which turns the list into JSON, and the read, which
     * turns the JSON back into a list.
     */
    private final EmojiCharactersConverter __emojiCharactersConverter = new EmojiCharactersConverter();

    private final EntityInsertionAdapter<StyleType> __insertionAdapterOfStyleType;

    private final EntityInsertionAdapter<TextStyle> __insertionAdapterOfTextStyle;

    private final EntityInsertionAdapter<SavedLines> __insertionAdapterOfSavedLines;

    /**
     * The SQL of this adapter has six placeholders: five SET values, then the styleid of the WHERE
     * clause at position 6.
     */
    private final EntityDeletionOrUpdateAdapter<StyleType> __updateAdapterOfStyleType;

    public DAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Binds id as a long and the two string fields through bindString.
        this.__insertionAdapterOfDecoration = new EntityInsertionAdapter<Decoration>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Decoration` (`id`,`is_premium`,`style`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Decoration value) {
                stmt.bindLong(1, value.getId());
                bindString(stmt, 2, value.getIs_premium());
                bindString(stmt, 3, value.getStyle());
            }
        };
        this.__insertionAdapterOfEmojiCategories = new EntityInsertionAdapter<EmojiCategories>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `EmojiCategories` (`cat_id`,`cat_name`,`is_premium`,`order_id`,`emojiCharactersList`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EmojiCategories value) {
                bindString(stmt, 1, value.getCat_id());
                bindString(stmt, 2, value.getCat_name());
                bindString(stmt, 3, value.getIs_premium());
                bindString(stmt, 4, value.getOrder_id());
                // The whole character list goes into one column as a JSON string. A null list is
                // stored as NULL.
                bindString(stmt, 5, __emojiCharactersConverter.fromEmojiCharactersList(value.getEmojiCharactersList()));
            }
        };
        this.__insertionAdapterOfStyleType = new EntityInsertionAdapter<StyleType>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `StyleType` (`styleid`,`inappid`,`locktype`,`sample`,`stylename`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StyleType value) {
                // Shares bindStyleType with the update adapter, so both write the five columns at
                // positions 1 to 5.
                bindStyleType(stmt, value);
            }
        };
        this.__insertionAdapterOfTextStyle = new EntityInsertionAdapter<TextStyle>(__db) {
            @Override
            public String createQuery() {
                // Example: for columns a, b and c this builds INSERT OR REPLACE INTO `TextStyle`
                // (`a`,`b`,`c`) VALUES (?,?,?). Both parts come from TEXT_STYLE_COLUMNS, so the
                // placeholder count always equals the column count.
                return "INSERT OR REPLACE INTO `TextStyle` (`" + String.join("`,`", TEXT_STYLE_COLUMNS) + "`) VALUES ("
                        + String.join(",", Collections.nCopies(TEXT_STYLE_COLUMNS.size(), "?")) + ")";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TextStyle value) {
                // SQLite positions start at 1, hence i + 1. A null value binds NULL, an Integer
                // binds as a long, and any other value is cast to String, so a value of another
                // type fails that cast.
                Map<String, Object> row = value.toMap();
                for (int i = 0; i < TEXT_STYLE_COLUMNS.size(); i++) {
                    Object column = row.get(TEXT_STYLE_COLUMNS.get(i));
                    if (column == null) {
                        stmt.bindNull(i + 1);
                    } else if (column instanceof Integer) {
                        stmt.bindLong(i + 1, (Integer) column);
                    } else {
                        stmt.bindString(i + 1, (String) column);
                    }
                }
            }
        };
        this.__insertionAdapterOfSavedLines = new EntityInsertionAdapter<SavedLines>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so the database picks the id. Any other
                // id is inserted as given, and a clash aborts the insert.
                return "INSERT OR ABORT INTO `SavedLines` (`id`,`text`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SavedLines value) {
                stmt.bindLong(1, value.getId());
                bindString(stmt, 2, value.getLines());
            }
        };
        this.__updateAdapterOfStyleType = new EntityDeletionOrUpdateAdapter<StyleType>(__db) {
            @Override
            public String createQuery() {
                // The WHERE clause receives the same styleid that is written to the first column.
                // The row is therefore found by its own id, and this update cannot change a
                // styleid.
                return "UPDATE OR ABORT `StyleType` SET `styleid` = ?,`inappid` = ?,`locktype` = ?,`sample` = ?,`stylename` = ? WHERE `styleid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StyleType value) {
                bindStyleType(stmt, value);
                stmt.bindLong(6, value.getStyleid());
            }
        };
    }

    /**
     * Sends null to bindNull, because Android's SQLite statement rejects a null string in
     * bindString.
     */
    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /**
     * Positions 1 to 5 must match the column order in both the StyleType INSERT and UPDATE text.
     * Reordering one means reordering both.
     */
    private static void bindStyleType(SupportSQLiteStatement stmt, StyleType value) {
        stmt.bindLong(1, value.getStyleid());
        bindString(stmt, 2, value.getInappid());
        bindString(stmt, 3, value.getLocktype());
        bindString(stmt, 4, value.getSample());
        bindString(stmt, 5, value.getStylename());
    }

    @Override
    public void addDecoration(List<Decoration> list) {
        insert(__insertionAdapterOfDecoration, list);
    }

    @Override
    public void addEmojiCategories(List<EmojiCategories> list) {
        insert(__insertionAdapterOfEmojiCategories, list);
    }

    @Override
    public void addStyleType(List<StyleType> list) {
        insert(__insertionAdapterOfStyleType, list);
    }

    @Override
    public void addtextStyle(List<TextStyle> list) {
        insert(__insertionAdapterOfTextStyle, list);
    }

    @Override
    public void addLinesToLocal(SavedLines savedLines) {
        // Wraps the single row in a list so that it goes through the same transactional helper.
        insert(__insertionAdapterOfSavedLines, Collections.singletonList(savedLines));
    }

    /**
     * The transaction is marked successful only if adapter.insert returns. If it throws,
     * endTransaction in the finally block rolls back the whole list, so a list is stored all or
     * nothing.
     */
    private <T> void insert(EntityInsertionAdapter<T> adapter, List<T> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            adapter.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateStyleType(StyleType styleType) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the statement and runs the UPDATE. When no row has that styleid,
            // nothing changes and no error is raised.
            __updateAdapterOfStyleType.handle(styleType);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flowable<List<Decoration>> getDecorationList() {
        // The lambda runs on each emission against a fresh cursor. Column indices are looked up by
        // name once per run, and getColumnIndexOrThrow fails if the table lacks the column.
        return query("SELECT * FROM Decoration", "Decoration", _cursor -> {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "is_premium");
            final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
            final List<Decoration> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Decoration _item = new Decoration();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setIs_premium(_cursor.getString(_cursorIndexOfIsPremium));
                _item.setStyle(_cursor.getString(_cursorIndexOfStyle));
                _result.add(_item);
            }
            return _result;
        });
    }

    @Override
    public Flowable<List<EmojiCategories>> getEmojiCategoryList() {
        return query("SELECT * FROM EmojiCategories", "EmojiCategories", _cursor -> {
            final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_id");
            final int _cursorIndexOfCatName = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_name");
            final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "is_premium");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final int _cursorIndexOfEmojiCharactersList = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiCharactersList");
            final List<EmojiCategories> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EmojiCategories _item = new EmojiCategories();
                _item.setCat_id(_cursor.getString(_cursorIndexOfCatId));
                _item.setCat_name(_cursor.getString(_cursorIndexOfCatName));
                _item.setIs_premium(_cursor.getString(_cursorIndexOfIsPremium));
                _item.setOrder_id(_cursor.getString(_cursorIndexOfOrderId));
                // A NULL column comes back from the converter as a null list.
                _item.setEmojiCharactersList(__emojiCharactersConverter.toEmojiCharactersList(_cursor.getString(_cursorIndexOfEmojiCharactersList)));
                _result.add(_item);
            }
            return _result;
        });
    }

    @Override
    public Flowable<List<StyleType>> getStyleType() {
        return query("SELECT * FROM StyleType", "StyleType", _cursor -> {
            final int _cursorIndexOfStyleid = CursorUtil.getColumnIndexOrThrow(_cursor, "styleid");
            final int _cursorIndexOfInappid = CursorUtil.getColumnIndexOrThrow(_cursor, "inappid");
            final int _cursorIndexOfLocktype = CursorUtil.getColumnIndexOrThrow(_cursor, "locktype");
            final int _cursorIndexOfSample = CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
            final int _cursorIndexOfStylename = CursorUtil.getColumnIndexOrThrow(_cursor, "stylename");
            final List<StyleType> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final StyleType _item = new StyleType();
                _item.setStyleid(_cursor.getInt(_cursorIndexOfStyleid));
                _item.setInappid(_cursor.getString(_cursorIndexOfInappid));
                _item.setLocktype(_cursor.getString(_cursorIndexOfLocktype));
                _item.setSample(_cursor.getString(_cursorIndexOfSample));
                _item.setStylename(_cursor.getString(_cursorIndexOfStylename));
                _result.add(_item);
            }
            return _result;
        });
    }

    @Override
    public Flowable<List<TextStyle>> getTextStyle() {
        // One Gson instance is created per Flowable and reused for every emission.
        final Gson gson = new Gson();
        return query("SELECT * FROM TextStyle", "TextStyle", _cursor -> {
            final List<TextStyle> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Each non-null column becomes a string property named after the column. NULL
                // columns are left out, so Gson leaves those fields at their defaults. Gson reads
                // a numeric string such as "5" into a numeric field.
                final JsonObject _row = new JsonObject();
                for (String _column : TEXT_STYLE_COLUMNS) {
                    // Unlike the other readers, this one looks up the index again for every row
                    // and every column.
                    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, _column);
                    if (!_cursor.isNull(_index)) {
                        _row.addProperty(_column, _cursor.getString(_index));
                    }
                }
                _result.add(gson.fromJson(_row, TextStyle.class));
            }
            return _result;
        });
    }

    @Override
    public Flowable<List<SavedLines>> getSavedLines() {
        return query("SELECT * FROM SavedLines", "SavedLines", _cursor -> {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final List<SavedLines> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // SavedLines has no setters, so each row is built through its constructor.
                _result.add(new SavedLines(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfText)));
            }
            return _result;
        });
    }

    /**
     * Lets query() share the cursor handling while each table supplies its own row mapping.
     */
    private interface RowReader<T> {
        List<T> read(Cursor cursor);
    }

    /**
     * A Flowable that runs the query when subscribed to and again whenever the table changes.
     */
    private <T> Flowable<List<T>> query(String sql, String table, RowReader<T> reader) {
        // Takes 0 arguments because none of these SELECTs has a parameter. The statement is
        // acquired once per Flowable and reused on every rerun.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        // false means the query is not run in a transaction. The table array names what Room
        // watches, so any write to that table triggers a new emission.
        return RxRoom.createFlowable(__db, false, new String[]{table}, new Callable<List<T>>() {
            @Override
            public List<T> call() {
                // The finally block closes the cursor even when the reader throws, for example on
                // a missing column.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return reader.read(_cursor);
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled statement to RoomSQLiteQuery once the Callable is garbage
                // collected.
                _statement.release();
            }
        });
    }
}
