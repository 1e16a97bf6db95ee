package com.evdania.ddshop.greendao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evdania.ddshop.greendao.entity.AccountEntity;

import java.util.ArrayList;
import java.util.List;

/** The accounts saved on this device, one row per user id, in an SQLite table: save, read and delete. */
public class AccountEntityDao extends SQLiteOpenHelper {

    private static final String TABLE = "ACCOUNT_ENTITY";
    private static AccountEntityDao instance;
    private final Context appContext;

    /** One per application: a new application (a fresh process) opens the database anew. */
    public static synchronized AccountEntityDao getInstance(Context context) {
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new AccountEntityDao(context.getApplicationContext());
        }
        return instance;
    }

    private AccountEntityDao(Context context) {
        super(context, "accounts.db", null, 1);
        appContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (USER_ID TEXT PRIMARY KEY, NICKNAME TEXT, USERNAME TEXT, ACCOUNT TEXT,"
                + " TOKEN TEXT, PROFILE_URL TEXT, MOBILE TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Every saved account, the most recently saved last. */
    public List<AccountEntity> loadAll() {
        List<AccountEntity> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(TABLE, new String[]{"NICKNAME", "USERNAME", "ACCOUNT", "TOKEN", "PROFILE_URL", "MOBILE", "USER_ID"},
                null, null, null, null, "rowid")) {
            while (c.moveToNext()) {
                list.add(new AccountEntity(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6)));
            }
        }
        return list;
    }

    /** Saves the account, replacing the one of the same user id; it becomes the most recently saved. */
    public void save(AccountEntity account) {
        ContentValues values = new ContentValues();
        values.put("USER_ID", account.getUser_id());
        values.put("NICKNAME", account.getNickname());
        values.put("USERNAME", account.getUsername());
        values.put("ACCOUNT", account.getAccount());
        values.put("TOKEN", account.getToken());
        values.put("PROFILE_URL", account.getProfile_url());
        values.put("MOBILE", account.getMobile());
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE, "USER_ID = ?", new String[]{account.getUser_id()});
        db.insert(TABLE, null, values);
    }

    /** Deletes the accounts of these user ids. */
    public void deleteByUserIds(List<String> userIds) {
        SQLiteDatabase db = getWritableDatabase();
        for (String userId : userIds) {
            db.delete(TABLE, "USER_ID = ?", new String[]{userId});
        }
    }
}
