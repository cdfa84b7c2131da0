/*
 * Reads and writes the cached user record in the local SQLite table. Each instance opens a
 * writable database in its constructor, and callers call closedb when they are done. Writes go
 * through initData, which maps the user's fields to columns and stores only a SHA-256 hex digest
 * of the password. getUser maps a row back into a user object.
 */
package com.alvoto.goodlifecommunity.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alvoto.goodlifecommunity.CommunityApplication;
import com.alvoto.goodlifecommunity.model.UserInfo;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DBTools {

    private SQLiteDatabase database;
    public DBTools(){
        DBHelper dbHelper = new DBHelper(CommunityApplication.getContext(), DBValues.DB_NAME, null, 1);
        // Opens the database right away; the context must already be set by the application's
        // onCreate, or the helper gets a null context.
        database = dbHelper.getWritableDatabase();
    }

    /**
     * 关闭数据库
     */
    public void closedb() {
        // The isOpen check makes a second call to closedb do nothing.
        if (database.isOpen())
            database.close();
    }

    /**
     * Inserts a new row when no row has this user id, and otherwise updates the rows that do.
     */
    public void addUser(UserInfo.DataBean user){
        Cursor cursor = database.query(DBValues.TABLE_NAME, null, DBValues.COLUMN_USER_ID + "=?", new String[]{user.getId()}, null, null, null);
        // 不存在该用户时插入，否则更新
        boolean exists = cursor != null && cursor.getCount() > 0;
        if (cursor != null) {
            cursor.close();
        }
        if(!exists){
            database.insert(DBValues.TABLE_NAME, null, initData(user));
        }else {
            updateUser(user);
        }
    }

    public void updateUser(UserInfo.DataBean user){
        // Overwrites every mapped column, including the password digest, on all rows whose user_id
        // matches.
        database.update(DBValues.TABLE_NAME, initData(user), DBValues.COLUMN_USER_ID + " = ?", new String[]{user.getId()});
    }

    public void clean() {
        // Deletes every row but keeps the table.
        database.execSQL("delete from " + DBValues.TABLE_NAME);
    }

    public UserInfo.DataBean getUser() {
        // Reads all distinct rows with no filter or order; the loop keeps only the last row read,
        // and the method returns null when the table is empty.
        Cursor cursor = database.query(true, DBValues.TABLE_NAME, null, null, null, null, null, null, null,null);
        UserInfo.DataBean userInfo = null;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                userInfo = new UserInfo.DataBean();
                userInfo.setCityArea(cursor.getString(cursor.getColumnIndex(DBValues.COLUMN_CITY_CODE)));
                userInfo.setGetuiCid(cursor.getString(cursor.getColumnIndex(DBValues.COLUMN_GETUI_ID)));
                userInfo.setCommunityId(cursor.getString(cursor.getColumnIndex(DBValues.COLUMN_USER_COMMUNITY_ID)));
                userInfo.setHeadImg(cursor.getString(cursor.getColumnIndex(DBValues.COLUMN_ICON)));
                userInfo.setName(cursor.getString(cursor.getColumnIndex(DBValues.COLUMN_USER_NAME)));
                // The keyword field receives the stored hex digest, not the plain password.
                userInfo.setKeyword(cursor.getString(cursor.getColumnIndex(DBValues.COLUMN_PASSWORD)));
                userInfo.setPhone(cursor.getString(cursor.getColumnIndex(DBValues.COLUMN_PHONE)));
                userInfo.setAddress(cursor.getString(cursor.getColumnIndex(DBValues.COLUMN_ADDRESS)));
                userInfo.setSex(cursor.getString(cursor.getColumnIndex(DBValues.COLUMN_SEX)));
                userInfo.setRemarks(cursor.getString(cursor.getColumnIndex(DBValues.COLUMN_REMARK)));
                userInfo.setId(cursor.getString(cursor.getColumnIndex(DBValues.COLUMN_USER_ID)));
                userInfo.setType(cursor.getString(cursor.getColumnIndex(DBValues.COLUMN_TYPE)));
                userInfo.setSkill(cursor.getString(cursor.getColumnIndex(DBValues.COLUMN_SKILL)));
            }
            cursor.close();
        }
        return userInfo;
    }
    private ContentValues initData(UserInfo.DataBean user){
        ContentValues values = new ContentValues();
        values.put(DBValues.COLUMN_USER_ID, user.getId());
        values.put(DBValues.COLUMN_USER_COMMUNITY_ID, user.getCommunityId());
        values.put(DBValues.COLUMN_GETUI_ID, user.getGetuiCid());
        values.put(DBValues.COLUMN_ICON, user.getHeadImg());
        // A null keyword stays null; any other value is stored as a 64-character lowercase hex
        // digest.
        values.put(DBValues.COLUMN_PASSWORD, sha256(user.getKeyword()));
        values.put(DBValues.COLUMN_PHONE, user.getPhone());
        values.put(DBValues.COLUMN_USER_NAME, user.getName());
        values.put(DBValues.COLUMN_CITY_CODE, user.getCityArea());
        values.put(DBValues.COLUMN_ADDRESS, user.getAddress());
        values.put(DBValues.COLUMN_REMARK, user.getRemarks());
        values.put(DBValues.COLUMN_SEX, user.getSex());
        values.put(DBValues.COLUMN_TYPE, user.getType());
        values.put(DBValues.COLUMN_SKILL, user.getSkill());

        return values;
    }

    /**
     * 密码列只存 SHA-256 摘要（十六进制），不存明文
     */
    private static String sha256(String value) {
        if (value == null) {
            return null;
        }
        try {
            // The password is encoded as UTF-8 before hashing, so the same text always gives the
            // same digest.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the number positive even when the first byte has its high bit set,
            // and %064x pads with zeros, so a digest starting with 0x00 still gives 64 hex
            // characters.
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is a required algorithm on Java platforms, so the checked exception is
            // wrapped as an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
