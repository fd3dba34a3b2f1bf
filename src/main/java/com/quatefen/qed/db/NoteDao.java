/*
 * Reads and writes rows of the note table through a SQLiteDatabase obtained from MyDB in the
 * constructor. add inserts the event, action time and user id; update rewrites only the event of
 * the row with a given _id. delete and deleteAll remove rows, query rebuilds one note's event, and
 * queryAll lists every note with the newest action time first. A null note, a negative id and
 * caught errors are logged and turned into -1, 0, null or an empty list instead of an exception.
 */
package com.quatefen.qed.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.quatefen.qed.db.bean.Note;

import java.util.ArrayList;
import java.util.Locale;

public class NoteDao implements NoteTable {

    private static final String TAG = NoteDao.class.getSimpleName();

    private SQLiteDatabase mDb;

    public NoteDao(Context context) {
        mDb = MyDB.getInstance(context).getDB();
        if (mDb == null) {
            Log.e(TAG, "init SQLiteDatabase failed ");
        }
    }

    /**
     * 增加一条记录
     *
     * @return id,-1:无数据，表已经被删除或失败.
     */
    public long add(Note note) {
        long id = -1;

        if (note == null) {
            Log.w(TAG, "Add note:note is null!");
        } else {
            ContentValues value = new ContentValues();
            value.put(EVENT, note.getEvent());
            value.put(ACTION_TIME, note.getAction_time());
            value.put(USER_TID, note.getUser_tid());
            // insert returns the new row id, or -1 if it fails; _id is the INTEGER PRIMARY KEY, so
            // SQLite assigns it.
            id = mDb.insert(TABLE_NAME, null, value);
        }

        return id;
    }

    /**
     * 根据主键id更新一条记录
     *
     * @param id
     * @return 影响的行数，失败时为0
     */
    public int update(int id, Note note) {
        int updateCount = 0;
        if (id < 0 || note == null) {
            Log.w(TAG, "update note,id = " + id);
        } else {
            // The id is passed as a bound argument; for example, id 7 gives "_id=?" with the
            // argument "7".
            String whereClause = String.format("%s=?", ID);
            String[] whereArgs = new String[]{String.valueOf(id)};
            ContentValues value = new ContentValues();

            // Only the event column is set, so action_time and user_tid keep their stored values.
            value.put(EVENT, note.getEvent());

            try {
                updateCount = mDb.update(TABLE_NAME, value, whereClause,
                        whereArgs);
            } catch (Exception e) {
                Log.e(TAG, "update note table error! count = " + updateCount);
            }
        }

        return updateCount;
    }

    /**
     * 删除数据
     */
    public int delete(int id) {
        int delCount = 0;
        if (id < 0) {
            Log.w(TAG, "query note,id = " + id);
        } else {
            String whereClause = String.format("%s=?", ID);
            String[] whereArgs = new String[]{String.valueOf(id)};

            try {
                delCount = mDb.delete(TABLE_NAME, whereClause, whereArgs);
            } catch (Exception e) {
                Log.e(TAG, "delete note table error! id =" + delCount);
            }
        }

        return delCount;
    }

    public int deleteAll() {
        int delCount = 0;

        try {
            // A null where clause deletes every row, and the result is the number of rows removed.
            delCount = mDb.delete(TABLE_NAME, null, null);
        } catch (Exception e) {
            Log.e(TAG, "delete note table error! id =" + delCount);
        }

        return delCount;
    }

    public Note query(int id) {
        Note note = null;

        if (id < 0) {
            Log.w(TAG, "query note,id = " + id);
        } else {
            // For id 5 this builds "_id='5'", and the integer affinity of _id makes the quoted
            // text compare as the number 5.
            String selection = String.format(Locale.US, "%s='%s'", ID, id);

            Cursor c = null;

            try {
                c = mDb.query(TABLE_NAME, null, selection, null, null, null,
                        null);
                if (c != null && c.moveToFirst()) {
                    // With all columns selected, the cursor follows the SQL_TABLE_CREATE order, so
                    // index 2 is event; only the event is copied into the note.
                    String event = c.getString(INDEX_CONTENT);

                    note = new Note();
                    note.setEvent(event);
                }
            } catch (SQLiteException e) {
                Log.e(TAG, "---Query failed!" + e);
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }

        return note;
    }

    public ArrayList<Note> queryAll() {
        ArrayList<Note> noteList = new ArrayList<Note>();

        // Descending order puts the latest action_time first.
        String order = NoteTable.ACTION_TIME + " DESC";
        Cursor c = null;

        try {
            c = mDb.query(TABLE_NAME, null, null, null, null, null, order);
            // moveToFirst returns false on an empty table, which leaves the list empty.
            if (c != null && c.moveToFirst()) {
                do {
                    String event = c.getString(INDEX_CONTENT);
                    String action_time = c.getString(INDEX_DATE);
                    String user_id = c.getString(INDEX_USER_TID);

                    Note note = new Note();
                    note.setEvent(event);
                    note.setAction_time(action_time);
                    note.setUser_tid(user_id);
                    noteList.add(note);

                } while (c.moveToNext());
            }
        } catch (SQLiteException e) {
            Log.e(TAG, "Query all note failed!" + e);
        } finally {
            // Closing in finally releases the cursor even when a read throws.
            if (c != null) {
                c.close();
            }
        }

        return noteList;
    }
}
