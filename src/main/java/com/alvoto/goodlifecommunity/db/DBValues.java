/*
 * Table, file and column names shared by DBHelper's schema and DBTools' queries, kept
 * package-private so only the db package uses them.
 */
package com.alvoto.goodlifecommunity.db;

class DBValues {

    static final String TABLE_NAME = "SUPPLIER_USER";
    static final String DB_NAME = "goodlifecommunity.db";

    /**
     * Autoincrement primary key; records are looked up by COLUMN_USER_ID, never by this column.
     */
    static final String COLUMN_ID = "id";
    //用户id
    static final String COLUMN_USER_ID = "user_id";
    //用户姓名
    static final String COLUMN_USER_NAME = "user_name";
    //用户性别
    static final String COLUMN_SEX = "sex";
    //用户头像
    static final String COLUMN_ICON = "icon";
    //个推id
    static final String COLUMN_GETUI_ID = "getui_id";
    //电话
    static final String COLUMN_PHONE = "phone";
    //用户密码
    static final String COLUMN_PASSWORD = "password";
    //地区码
    static final String COLUMN_CITY_CODE = "city_code";

    /**
     * Holds the user's community id; the column name has no user_ prefix.
     */
    static final String COLUMN_USER_COMMUNITY_ID = "community_id";
    //用户类型
    static final String COLUMN_TYPE = "type";
    static final String COLUMN_REMARK = "remark";
    static final String COLUMN_ADDRESS = "address";
    //技能
    static final String COLUMN_SKILL = "skill";

}
