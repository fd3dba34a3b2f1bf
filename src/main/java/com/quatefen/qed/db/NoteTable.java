/*
 * Defines the note table's name, its column names and positions, and the SQL statements that
 * create and drop it.
 */
package com.quatefen.qed.db;

public interface NoteTable {

    public static final String ID = "_id";// 主键
    public static final String EVENT = "event";
    public static final String ACTION_TIME = "action_time";// 记录创建时间
    public static final String USER_TID = "user_tid";// 用户当前id

    /**
     * These indexes follow the column order in SQL_TABLE_CREATE (_id, user_tid, event,
     * action_time), not the order of these declarations, so the two must change together.
     */
    public final static int INDEX_ID = 0;
    public final static int INDEX_CONTENT = 2;
    public final static int INDEX_DATE = 3;
    public final static int INDEX_USER_TID= 1;

    public final static String TABLE_NAME = "note";
    public static final String SQL_TABLE_DROP = String.format("DROP TABLE IF EXISTS %s;", TABLE_NAME);

    public static final String SQL_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + ID + " INTEGER PRIMARY KEY," // 0
            + USER_TID + " TEXT," // 1
            + EVENT + " TEXT," // 2
            + ACTION_TIME + " DATE" // 3
            + ");";
}
