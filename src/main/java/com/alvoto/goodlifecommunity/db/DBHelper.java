/*
 * Creates the local SQLite user table the first time the database file is opened. The schema is
 * built from DBValues column names, the same names DBTools uses when it queries and writes.
 */
package com.alvoto.goodlifecommunity.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper{

    /**
     * Package-private, so only classes in the db package can open the database; DBTools passes
     * version 1.
     */
    DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // SQLiteOpenHelper calls this only when the database file does not exist yet, so later
        // changes to the schema string do not reach existing installs.
        sqLiteDatabase.execSQL(CREATE_USER_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Every user column is varchar; the autoincrement id is the primary key, while lookups
     * elsewhere go by user_id, which has no unique constraint.
     */
    private static final String CREATE_USER_TABLE = "create table "
            + DBValues.TABLE_NAME + " ( "
            + DBValues.COLUMN_ID + " integer primary key autoincrement , "
            + DBValues.COLUMN_USER_ID + " varchar, "
            + DBValues.COLUMN_USER_NAME + " varchar, "
            + DBValues.COLUMN_SEX + " varchar, "
            + DBValues.COLUMN_ICON + " varchar, "
            + DBValues.COLUMN_GETUI_ID + " varchar, "
            + DBValues.COLUMN_PHONE + " varchar, "
            + DBValues.COLUMN_PASSWORD + " varchar, "
            + DBValues.COLUMN_CITY_CODE + " varchar, "
            + DBValues.COLUMN_USER_COMMUNITY_ID + " varchar, "
            + DBValues.COLUMN_TYPE + " varchar, "
            + DBValues.COLUMN_REMARK + " varchar, "
            + DBValues.COLUMN_ADDRESS + " varchar, "
            + DBValues.COLUMN_SKILL + " varchar)";
}
