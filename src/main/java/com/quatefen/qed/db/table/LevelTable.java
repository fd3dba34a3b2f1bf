/*
 * Schema constants for the level table: column names, their positions, and drop and create SQL.
 * Names such as userName and userLevelName match the Level model fields letter for letter, and
 * level_version has no column.
 */
package com.quatefen.qed.db.table;

import android.provider.BaseColumns;

public interface LevelTable {
    String TABLE_NAME = "level";
    String ID = BaseColumns._ID; //0

    String USER_LEVEL_USER_TID = "user_level_user_tid"; //1

    String USER_LEVEL_ID = "user_level_id"; //2

    String LUCKY_MONEY = "lucky_money";//3

    String PICKED_USER_COUNT = "picked_user_count";//4

    String AMOUNT_PER_DAY = "amount_per_day";//5

    String PICKED_USER_IDS = "picked_user_ids";//6

    String AMOUNT_ORDER_IDS = "amount_order_ids";//7

    String LAST_UPDATE_TIME = "last_update_time";//8

    String USERNAME = "userName";//9

    String USERLEVELNAME = "userLevelName";//10

    String LAST_UPDATE_TIME_STR = "last_update_time_str";//11

    /**
     * Indexes 0 to 11 follow the column order of SQL_TABLE_CREATE; adding a column anywhere but
     * the end renumbers the ones after it.
     */
    public int INDEX_ID = 0;
    public int INDEX_USER_LEVEL_USER_TID = 1;
    public int INDEX_USER_LEVEL_ID = 2;
    public int INDEX_LUCKY_MONEY = 3;
    public int INDEX_PICKED_USER_COUNT = 4;
    public int INDEX_AMOUNT_PER_DAY = 5;
    public int INDEX_PICKED_USER_IDS = 6;
    public int INDEX_AMOUNT_ORDER_IDS = 7;
    public int INDEX_LAST_UPDATE_TIME = 8;
    public int INDEX_USERNAME = 9;
    public int INDEX_USERLEVELNAME = 10;
    public int INDEX_LAST_UPDATE_TIME_STR = 11;

    String SQL_TABLE_DROP = String.format(
            "DROP TABLE IF EXISTS %s;", TABLE_NAME);
    /**
     * IF NOT EXISTS leaves an existing table untouched, so new columns appear only after
     * SQL_TABLE_DROP runs first, which empties the table.
     */
    String SQL_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + ID + " INTEGER PRIMARY KEY," + USER_LEVEL_USER_TID + " TEXT," + USER_LEVEL_ID
            + " TEXT," + LUCKY_MONEY + " TEXT," + PICKED_USER_COUNT + " TEXT,"
            + AMOUNT_PER_DAY + " TEXT," + PICKED_USER_IDS + " TEXT,"
            + AMOUNT_ORDER_IDS + " TEXT," + LAST_UPDATE_TIME + " TEXT,"
            + USERNAME + " TEXT," + USERLEVELNAME +" TEXT,"
            + LAST_UPDATE_TIME_STR+" TEXT"
            + ");";

}
