/*
 * Defines the concrete Room database for five tables: Decoration, EmojiCategories, StyleType,
 * TextStyle and SavedLines. createOpenHelper wraps a RoomOpenHelper in an SQLite open helper from
 * the configured factory; its delegate creates, drops and validates those tables and forwards
 * lifecycle events to registered callbacks. createInvalidationTracker names the same five tables
 * so that writes to them can be reported to observers. clearAllTables empties every table in one
 * transaction and then compacts the file, and getDAO lazily builds a single DAO_Impl that all
 * callers share. The CREATE statements, the expected columns in onValidateSchema, the tracker's
 * table list and the identity hash must change together, or opening an existing file fails
 * validation.
 */
package com.syrotro.funkyfonts.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete subclass of LocalDatabase that supplies the open helper, the invalidation tracker,
 * table clearing and the DAO accessor that the Room base class relies on.
 */
public final  class LocalDatabase_Impl extends LocalDatabase {
    /**
     * Cached DAO, built on first use by getDAO; volatile so that a thread reading it outside the
     * lock sees either null or a fully constructed DAO_Impl, never a half-built one.
     */
    private volatile DAO _dAO;

     @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration)  {
        // Delegate(1) declares schema version 1; RoomOpenHelper calls createAllTables on an empty
        // file and onValidateSchema when a stored version or hash needs checking, so raising the
        // version means a migration or destructive fallback must exist.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Decoration is keyed by a non-null integer id; the other two columns are nullable
                // TEXT. IF NOT EXISTS means running this again on a file that already has the
                // table leaves it and its rows untouched.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Decoration` (`id` INTEGER NOT NULL, `is_premium` TEXT, `style` TEXT, PRIMARY KEY(`id`))");
                // EmojiCategories uses a non-null TEXT primary key, so two rows with the same
                // cat_id conflict; order_id and emojiCharactersList are plain nullable TEXT
                // columns as far as SQLite is concerned.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `EmojiCategories` (`cat_id` TEXT NOT NULL, `cat_name` TEXT, `is_premium` TEXT, `order_id` TEXT, `emojiCharactersList` TEXT, PRIMARY KEY(`cat_id`))");
                // StyleType is keyed by a non-null integer styleid, with four nullable TEXT
                // columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `StyleType` (`styleid` INTEGER NOT NULL, `inappid` TEXT, `locktype` TEXT, `sample` TEXT, `stylename` TEXT, PRIMARY KEY(`styleid`))");
                // TextStyle has pos plus style0 through style115, i.e. 1 + 116 = 117 columns, the
                // same count as the map capacity in onValidateSchema. The style columns appear in
                // string order (style1, style10, style100 ...), not numeric order. pos carries no
                // NOT NULL here, and the validation entry for pos says the same.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TextStyle` (`pos` INTEGER, `style0` TEXT, `style1` TEXT, `style10` TEXT, `style100` TEXT, `style101` TEXT, `style102` TEXT, `style103` TEXT, `style104` TEXT, `style105` TEXT, `style106` TEXT, `style107` TEXT, `style108` TEXT, `style109` TEXT, `style11` TEXT, `style110` TEXT, `style111` TEXT, `style112` TEXT, `style113` TEXT, `style114` TEXT, `style115` TEXT, `style12` TEXT, `style13` TEXT, `style14` TEXT, `style15` TEXT, `style16` TEXT, `style17` TEXT, `style18` TEXT, `style19` TEXT, `style2` TEXT, `style20` TEXT, `style21` TEXT, `style22` TEXT, `style23` TEXT, `style24` TEXT, `style25` TEXT, `style26` TEXT, `style27` TEXT, `style28` TEXT, `style29` TEXT, `style3` TEXT, `style30` TEXT, `style31` TEXT, `style32` TEXT, `style33` TEXT, `style34` TEXT, `style35` TEXT, `style36` TEXT, `style37` TEXT, `style38` TEXT, `style39` TEXT, `style4` TEXT, `style40` TEXT, `style41` TEXT, `style42` TEXT, `style43` TEXT, `style44` TEXT, `style45` TEXT, `style46` TEXT, `style47` TEXT, `style48` TEXT, `style49` TEXT, `style5` TEXT, `style50` TEXT, `style51` TEXT, `style52` TEXT, `style53` TEXT, `style54` TEXT, `style55` TEXT, `style56` TEXT, `style57` TEXT, `style58` TEXT, `style59` TEXT, `style6` TEXT, `style60` TEXT, `style61` TEXT, `style62` TEXT, `style63` TEXT, `style64` TEXT, `style65` TEXT, `style66` TEXT, `style67` TEXT, `style68` TEXT, `style69` TEXT, `style7` TEXT, `style70` TEXT, `style71` TEXT, `style72` TEXT, `style73` TEXT, `style74` TEXT, `style75` TEXT, `style76` TEXT, `style77` TEXT, `style78` TEXT, `style79` TEXT, `style8` TEXT, `style80` TEXT, `style81` TEXT, `style82` TEXT, `style83` TEXT, `style84` TEXT, `style85` TEXT, `style86` TEXT, `style87` TEXT, `style88` TEXT, `style89` TEXT, `style9` TEXT, `style90` TEXT, `style91` TEXT, `style92` TEXT, `style93` TEXT, `style94` TEXT, `style95` TEXT, `style96` TEXT, `style97` TEXT, `style98` TEXT, `style99` TEXT, PRIMARY KEY(`pos`))");
                // AUTOINCREMENT makes SQLite hand out ids larger than any it has used before in
                // this table, so an id freed by deleting a SavedLines row is not given out again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SavedLines` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT)");
                // room_master_table holds the identity hash that RoomOpenHelper compares on later
                // opens to detect a schema that no longer matches this class.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with a fixed id keeps exactly one row in the master table; the
                // hash written here must equal the first hash string passed to RoomOpenHelper
                // below, otherwise the next open treats the file as mismatched.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '86159b0cd3e3d9effeff7cb0de5b1a0c')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `Decoration`");
                _db.execSQL("DROP TABLE IF EXISTS `EmojiCategories`");
                _db.execSQL("DROP TABLE IF EXISTS `StyleType`");
                _db.execSQL("DROP TABLE IF EXISTS `TextStyle`");
                _db.execSQL("DROP TABLE IF EXISTS `SavedLines`");
                // mCallbacks is null when no callbacks were registered, so the null check stops
                // the loop from throwing; the index loop reads the size once before iterating.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is assigned before internalInitInvalidationTracker and before the
                // callbacks, so both the tracker setup and any callback that touches the database
                // through the base class find it set.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column takes name, SQL type, notNull flag, primary-key position (0 means
                // not part of the key), default value and origin; for Decoration, id is notNull
                // with key position 1, matching the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsDecoration = new HashMap<String, TableInfo.Column>(3);
                _columnsDecoration.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDecoration.put("is_premium", new TableInfo.Column("is_premium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDecoration.put("style", new TableInfo.Column("style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty foreign-key and index sets mean the table on disk must have none either;
                // adding an index only on disk, or only here, makes the comparison fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysDecoration = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDecoration = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDecoration = new TableInfo("Decoration", _columnsDecoration, _foreignKeysDecoration, _indicesDecoration);
                // TableInfo.read inspects the live table in this file, so the comparison reflects
                // whatever an earlier version of the app actually created.
                final TableInfo _existingDecoration = TableInfo.read(_db, "Decoration");
                // A mismatch returns a failed result rather than throwing here; the message names
                // the entity class and prints the expected and found shapes one after the other.
                if (! _infoDecoration.equals(_existingDecoration)) {
                    return new RoomOpenHelper.ValidationResult(false, "Decoration(com.syrotro.funkyfonts.database.entity.Decoration).\n"
                            + " Expected:\n" + _infoDecoration + "\n"
                            + " Found:\n" + _existingDecoration);
                }
                // Capacity 5 matches the five EmojiCategories columns; cat_id is TEXT, notNull and
                // key position 1, the rest nullable.
                final HashMap<String, TableInfo.Column> _columnsEmojiCategories = new HashMap<String, TableInfo.Column>(5);
                _columnsEmojiCategories.put("cat_id", new TableInfo.Column("cat_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEmojiCategories.put("cat_name", new TableInfo.Column("cat_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEmojiCategories.put("is_premium", new TableInfo.Column("is_premium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEmojiCategories.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEmojiCategories.put("emojiCharactersList", new TableInfo.Column("emojiCharactersList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEmojiCategories = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEmojiCategories = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEmojiCategories = new TableInfo("EmojiCategories", _columnsEmojiCategories, _foreignKeysEmojiCategories, _indicesEmojiCategories);
                final TableInfo _existingEmojiCategories = TableInfo.read(_db, "EmojiCategories");
                if (! _infoEmojiCategories.equals(_existingEmojiCategories)) {
                    return new RoomOpenHelper.ValidationResult(false, "EmojiCategories(com.syrotro.funkyfonts.database.entity.EmojiCategories).\n"
                            + " Expected:\n" + _infoEmojiCategories + "\n"
                            + " Found:\n" + _existingEmojiCategories);
                }
                // StyleType expects five columns with styleid as the non-null integer key at
                // position 1.
                final HashMap<String, TableInfo.Column> _columnsStyleType = new HashMap<String, TableInfo.Column>(5);
                _columnsStyleType.put("styleid", new TableInfo.Column("styleid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStyleType.put("inappid", new TableInfo.Column("inappid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStyleType.put("locktype", new TableInfo.Column("locktype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStyleType.put("sample", new TableInfo.Column("sample", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStyleType.put("stylename", new TableInfo.Column("stylename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStyleType = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStyleType = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStyleType = new TableInfo("StyleType", _columnsStyleType, _foreignKeysStyleType, _indicesStyleType);
                final TableInfo _existingStyleType = TableInfo.read(_db, "StyleType");
                if (! _infoStyleType.equals(_existingStyleType)) {
                    return new RoomOpenHelper.ValidationResult(false, "StyleType(com.syrotro.funkyfonts.database.entity.StyleType).\n"
                            + " Expected:\n" + _infoStyleType + "\n"
                            + " Found:\n" + _existingStyleType);
                }
                // Capacity 117 equals pos plus the 116 style columns counted in the CREATE
                // statement.
                final HashMap<String, TableInfo.Column> _columnsTextStyle = new HashMap<String, TableInfo.Column>(117);
                // pos is expected as nullable (notNull false) while still being primary-key
                // position 1, exactly as created; making it non-null in one place but not the
                // other would fail validation on every existing file.
                _columnsTextStyle.put("pos", new TableInfo.Column("pos", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style0", new TableInfo.Column("style0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style1", new TableInfo.Column("style1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style10", new TableInfo.Column("style10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style100", new TableInfo.Column("style100", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style101", new TableInfo.Column("style101", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style102", new TableInfo.Column("style102", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style103", new TableInfo.Column("style103", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style104", new TableInfo.Column("style104", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style105", new TableInfo.Column("style105", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style106", new TableInfo.Column("style106", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style107", new TableInfo.Column("style107", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style108", new TableInfo.Column("style108", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style109", new TableInfo.Column("style109", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style11", new TableInfo.Column("style11", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style110", new TableInfo.Column("style110", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style111", new TableInfo.Column("style111", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style112", new TableInfo.Column("style112", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style113", new TableInfo.Column("style113", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style114", new TableInfo.Column("style114", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style115", new TableInfo.Column("style115", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style12", new TableInfo.Column("style12", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style13", new TableInfo.Column("style13", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style14", new TableInfo.Column("style14", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style15", new TableInfo.Column("style15", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style16", new TableInfo.Column("style16", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style17", new TableInfo.Column("style17", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style18", new TableInfo.Column("style18", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style19", new TableInfo.Column("style19", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style2", new TableInfo.Column("style2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style20", new TableInfo.Column("style20", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style21", new TableInfo.Column("style21", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style22", new TableInfo.Column("style22", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style23", new TableInfo.Column("style23", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style24", new TableInfo.Column("style24", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style25", new TableInfo.Column("style25", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style26", new TableInfo.Column("style26", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style27", new TableInfo.Column("style27", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style28", new TableInfo.Column("style28", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style29", new TableInfo.Column("style29", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style3", new TableInfo.Column("style3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style30", new TableInfo.Column("style30", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style31", new TableInfo.Column("style31", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style32", new TableInfo.Column("style32", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style33", new TableInfo.Column("style33", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style34", new TableInfo.Column("style34", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style35", new TableInfo.Column("style35", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style36", new TableInfo.Column("style36", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style37", new TableInfo.Column("style37", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style38", new TableInfo.Column("style38", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style39", new TableInfo.Column("style39", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style4", new TableInfo.Column("style4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style40", new TableInfo.Column("style40", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style41", new TableInfo.Column("style41", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style42", new TableInfo.Column("style42", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style43", new TableInfo.Column("style43", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style44", new TableInfo.Column("style44", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style45", new TableInfo.Column("style45", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style46", new TableInfo.Column("style46", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style47", new TableInfo.Column("style47", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style48", new TableInfo.Column("style48", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style49", new TableInfo.Column("style49", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style5", new TableInfo.Column("style5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style50", new TableInfo.Column("style50", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style51", new TableInfo.Column("style51", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style52", new TableInfo.Column("style52", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style53", new TableInfo.Column("style53", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style54", new TableInfo.Column("style54", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style55", new TableInfo.Column("style55", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style56", new TableInfo.Column("style56", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style57", new TableInfo.Column("style57", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style58", new TableInfo.Column("style58", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style59", new TableInfo.Column("style59", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style6", new TableInfo.Column("style6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style60", new TableInfo.Column("style60", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style61", new TableInfo.Column("style61", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style62", new TableInfo.Column("style62", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style63", new TableInfo.Column("style63", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style64", new TableInfo.Column("style64", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style65", new TableInfo.Column("style65", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style66", new TableInfo.Column("style66", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style67", new TableInfo.Column("style67", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style68", new TableInfo.Column("style68", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style69", new TableInfo.Column("style69", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style7", new TableInfo.Column("style7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style70", new TableInfo.Column("style70", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style71", new TableInfo.Column("style71", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style72", new TableInfo.Column("style72", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style73", new TableInfo.Column("style73", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style74", new TableInfo.Column("style74", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style75", new TableInfo.Column("style75", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style76", new TableInfo.Column("style76", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style77", new TableInfo.Column("style77", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style78", new TableInfo.Column("style78", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style79", new TableInfo.Column("style79", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style8", new TableInfo.Column("style8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style80", new TableInfo.Column("style80", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style81", new TableInfo.Column("style81", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style82", new TableInfo.Column("style82", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style83", new TableInfo.Column("style83", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style84", new TableInfo.Column("style84", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style85", new TableInfo.Column("style85", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style86", new TableInfo.Column("style86", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style87", new TableInfo.Column("style87", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style88", new TableInfo.Column("style88", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style89", new TableInfo.Column("style89", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style9", new TableInfo.Column("style9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style90", new TableInfo.Column("style90", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style91", new TableInfo.Column("style91", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style92", new TableInfo.Column("style92", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style93", new TableInfo.Column("style93", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style94", new TableInfo.Column("style94", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style95", new TableInfo.Column("style95", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style96", new TableInfo.Column("style96", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style97", new TableInfo.Column("style97", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style98", new TableInfo.Column("style98", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextStyle.put("style99", new TableInfo.Column("style99", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // TextStyle, like the other tables, is expected to have no foreign keys or
                // indices.
                final HashSet<TableInfo.ForeignKey> _foreignKeysTextStyle = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTextStyle = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTextStyle = new TableInfo("TextStyle", _columnsTextStyle, _foreignKeysTextStyle, _indicesTextStyle);
                final TableInfo _existingTextStyle = TableInfo.read(_db, "TextStyle");
                // With 117 expected columns, a file missing even one style column, or holding an
                // extra one, fails here.
                if (! _infoTextStyle.equals(_existingTextStyle)) {
                    return new RoomOpenHelper.ValidationResult(false, "TextStyle(com.syrotro.funkyfonts.database.entity.TextStyle).\n"
                            + " Expected:\n" + _infoTextStyle + "\n"
                            + " Found:\n" + _existingTextStyle);
                }
                // SavedLines expects id as a non-null integer key at position 1 and text as
                // nullable TEXT.
                final HashMap<String, TableInfo.Column> _columnsSavedLines = new HashMap<String, TableInfo.Column>(2);
                _columnsSavedLines.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSavedLines.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSavedLines = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSavedLines = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSavedLines = new TableInfo("SavedLines", _columnsSavedLines, _foreignKeysSavedLines, _indicesSavedLines);
                final TableInfo _existingSavedLines = TableInfo.read(_db, "SavedLines");
                if (! _infoSavedLines.equals(_existingSavedLines)) {
                    return new RoomOpenHelper.ValidationResult(false, "SavedLines(com.syrotro.funkyfonts.database.entity.SavedLines).\n"
                            + " Expected:\n" + _infoSavedLines + "\n"
                            + " Found:\n" + _existingSavedLines);
                }
                // Reached only when all five tables matched; a true result with no message lets
                // the open proceed.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "86159b0cd3e3d9effeff7cb0de5b1a0c", "8f8d8653d0a983ca91cf0785724dee57");
        // The helper is configured with the app context, the database name and the RoomOpenHelper
        // callback, so schema handling happens whenever the helper first opens the file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the configuration, so the underlying SQLite implementation can be
        // swapped without touching this class.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Decoration","EmojiCategories","StyleType","TextStyle","SavedLines");
    }

    @Override
    public void clearAllTables() {
        // Rejects calls from the main thread unless the configuration allows main-thread queries,
        // since deleting and vacuuming can block for a long time.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction is begun through the base class rather than directly on _db, so the
            // base class sees and tracks it; either all five tables are emptied or, on an error,
            // none are.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Decoration`");
            _db.execSQL("DELETE FROM `EmojiCategories`");
            _db.execSQL("DELETE FROM `StyleType`");
            _db.execSQL("DELETE FROM `TextStyle`");
            _db.execSQL("DELETE FROM `SavedLines`");
            // Without marking success, endTransaction rolls back and all deletes are undone.
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally so a failing DELETE still closes the transaction
            // (rolling it back) instead of leaving it open on the connection.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log into the main file so that VACUUM can
            // shrink it; the returned cursor is closed at once because only the side effect is
            // needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction; if clearAllTables is called from within an
            // outer transaction, inTransaction is still true after endTransaction and the vacuum
            // is skipped, leaving the rows deleted but the file uncompacted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public DAO getDAO() {
        if (_dAO != null) {
            return _dAO;
        } else {
            synchronized(this) {
                if(_dAO == null) {
                    // The DAO is given this database, so its queries run through the same open
                    // helper and invalidation tracker set up above.
                    _dAO = new DAO_Impl(this);
                }
                return _dAO;
            }
        }
    }
}
