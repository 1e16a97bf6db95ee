/*
 * Stores search words, each with a key, in SQLite, and serves as the Dao behind CommonDaoUtils. It
 * offers single-row insert and delete by id, plus query or delete by a selection the helper builds
 * from Properties conditions. Rows are read back in _id order, so oldest first. insert writes the
 * new row id back into the entity so the row can later be deleted by id.
 */
package com.evdania.ddshop.greendao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evdania.ddshop.greendao.entity.SearchHistoryEntity;

import java.util.ArrayList;
import java.util.List;

/** The search words kept on this device, oldest first, in an SQLite table. */
public class SearchHistoryEntityDao extends SQLiteOpenHelper implements CommonDaoUtils.Dao<SearchHistoryEntity> {

    private static final String TABLE = "SEARCH_HISTORY_ENTITY";
    /**
     * One helper for the whole process, opened on the application context.
     */
    private static SearchHistoryEntityDao instance;

    /** The columns that a query can match on. */
    public static class Properties {
        /**
         * These names match the columns created in onCreate. CommonDaoUtils turns eq on them into
         * "COLUMN = ?" clauses joined with AND.
         */
        public static final CommonDaoUtils.Property Text = new CommonDaoUtils.Property("TEXT");
        public static final CommonDaoUtils.Property Key = new CommonDaoUtils.Property("KEY");
    }

    public static synchronized SearchHistoryEntityDao getInstance(Context context) {
        if (instance == null) {
            instance = new SearchHistoryEntityDao(context.getApplicationContext());
        }
        return instance;
    }

    private SearchHistoryEntityDao(Context context) {
        super(context, "search_history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps _id growing, so ordering by _id gives insertion order even after
        // deletions.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, TEXT TEXT, KEY TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void insert(SearchHistoryEntity entity) {
        ContentValues values = new ContentValues();
        values.put("TEXT", entity.getText());
        values.put("KEY", entity.getKey());
        // SQLiteDatabase.insert returns the new row id, or -1 on failure. Either value is stored
        // as the entity's id.
        entity.setId(getWritableDatabase().insert(TABLE, null, values));
    }

    @Override
    public void delete(SearchHistoryEntity entity) {
        // An entity that was never inserted or read back has no id, so nothing is deleted.
        if (entity.getId() != null) {
            getWritableDatabase().delete(TABLE, "_id = ?", new String[]{String.valueOf(entity.getId())});
        }
    }

    @Override
    public List<SearchHistoryEntity> query(String selection, String[] args) {
        List<SearchHistoryEntity> list = new ArrayList<>();
        // A null selection returns every row. Rows always come back ordered by _id.
        try (Cursor c = getReadableDatabase().query(TABLE, new String[]{"_id", "TEXT", "KEY"}, selection, args, null, null, "_id")) {
            while (c.moveToNext()) {
                // Column 1 is TEXT and column 2 is KEY, following the projection above.
                SearchHistoryEntity entity = new SearchHistoryEntity(c.getString(1), c.getString(2));
                entity.setId(c.getLong(0));
                list.add(entity);
            }
        }
        return list;
    }

    @Override
    public void delete(String selection, String[] args) {
        // A null selection deletes every row in the table.
        getWritableDatabase().delete(TABLE, selection, args);
    }
}
