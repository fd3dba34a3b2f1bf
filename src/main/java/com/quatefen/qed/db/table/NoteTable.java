package com.quatefen.qed.db.table;

import android.provider.BaseColumns;

/**
 * Schema constants and drop and create SQL for the note table, which holds a user tid, an event
 * and an action time.
 */
public interface NoteTable {
    public String TABLE_NAME = "note";
    public String ID = BaseColumns._ID; //0
    public String USER_TID = "user_tid"; //1
    public String EVENT = "event";//2
    public String ACTION_TIME = "action_time";//3
    public int INDEX_ID = 0;
    public int INDEX_USER_TID = 1;
    /**
     * INDEX_CONTENT is the position of the event column, and INDEX_DATE is that of action_time.
     */
    public int INDEX_CONTENT = 2;
    public int INDEX_DATE = 3;

    String SQL_TABLE_DROP = String.format(
            "DROP TABLE IF EXISTS %s;", TABLE_NAME);
    /**
     * In SQLite a DATE column gets NUMERIC affinity, so a value like "123" is stored as the
     * integer 123.
     */
    String SQL_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + ID + " INTEGER PRIMARY KEY," + USER_TID + " TEXT," + EVENT
            + " TEXT," + ACTION_TIME + " DATE" + ");";
}
