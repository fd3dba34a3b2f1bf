/*
 * Schema constants and drop and create SQL for the user_info table, which holds one user's tid,
 * token, names, identity card, telephone, type, account tid and safe_pwd as text.
 */
package com.quatefen.qed.db.table;

import android.provider.BaseColumns;

public interface UserTable {
    public String TABLE_NAME = "user_info";
    public String ID = BaseColumns._ID; //0
    public String USER_TID = "user_tid"; //1
    public String TOKEN = "token";//2
    public String REAL_NAME = "real_name";//3
    public String USER_NAME = "user_name";//4
    public String IDENTITY_CARD = "identity_card";//5
    public String TELEPHONE = "telephone";//6
    public String USER_TYPE_ID = "user_type_id";//7
    public String USER_ACCOUNT_TID = "user_account_tid";//8
    public String SAFE_PWD = "safe_pwd";//9
    /**
     * Indexes 0 to 9 mirror the column order in SQL_TABLE_CREATE and must be renumbered together
     * with it.
     */
    public int INDEX_ID = 0;
    public int INDEX_USER_TID = 1;
    public int INDEX_TOKEN = 2;
    public int INDEX_REAL_NAME = 3;
    public int INDEX_USER_NAME = 4;
    public int INDEX_IDENTITY_CARD = 5;
    public int  INDEX_TELEPHONE= 6;
    public int INDEX_USER_TYPE_ID = 7;
    public int INDEX_USER_ACCOUNT_TID = 8;
    public int INDEX_SAFE_PWD = 9;

    String SQL_TABLE_DROP = String.format(
            "DROP TABLE IF EXISTS %s;", TABLE_NAME);
    /**
     * IF NOT EXISTS keeps an existing user_info table as it is, so a column added here is missing
     * until SQL_TABLE_DROP is run first.
     */
    String SQL_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + ID + " INTEGER PRIMARY KEY," + USER_TID + " TEXT," + TOKEN
            + " TEXT," + REAL_NAME + " TEXT," + USER_NAME + " TEXT,"
            + IDENTITY_CARD + " TEXT," + TELEPHONE + " TEXT,"
            + USER_TYPE_ID + " TEXT," + USER_ACCOUNT_TID + " TEXT,"
            + SAFE_PWD + " TEXT" + ");";

}
