/*
 * Stores and reads Note rows in the SQLite "note" table through the shared MyDB handle. Writes map
 * Note getters onto named columns, while reads rebuild Notes by column position. Single-row
 * operations match on _id, and SQLite errors are logged and returned as -1, 0, null or an empty
 * list.
 */
package com.quatefen.qed.db.Dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.quatefen.qed.db.MyDB;
import com.quatefen.qed.db.bean.Note;
import com.quatefen.qed.db.table.NoteTable;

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
	 * Inserts event, action_time and user_tid, and returns the new row id, or -1 for a null note
	 * or a failed insert.
	 */
	public long add(Note note) {
		long _id = -1;
		if (note == null) {
			Log.w(TAG, "Add note:note is null!");
		} else {
			ContentValues values = new ContentValues();
			values.put(new String("event"), note.getEvent());
			values.put(new String("action_time"), note.getAction_time());
			values.put(new String("user_tid"), note.getUser_tid());
			_id = mDb.insert("note", null, values);
		}
		return _id;
	}

	/**
	 * Changes only the event column of the row with the given _id, so action_time and user_tid
	 * keep their stored values. Returns the rows changed, or 0 for a negative id, a null note, a
	 * missing row or an exception.
	 */
	public int update(int id, Note note) {
		int count = 0;

		if (id < 0 || note == null) {
			Log.w(TAG, "update note,id = " + id);
		} else {
			String whereClause = String.format("%s=?", "_id");
			String[] whereArgs = { String.valueOf(id) };

			ContentValues values = new ContentValues();
			values.put(new String("event"), note.getEvent());

			try {
				count = mDb.update("note", values, whereClause, whereArgs);
			} catch (Exception e) {
				Log.e(TAG, "update note table error! count = " + count);
			}
		}
		return count;
	}

	public int delete(int id) {
		int count = 0;

		if (id < 0) {
			Log.w(TAG, "query note,id = " + id);
		} else {
			String whereClause = String.format("%s=?", "_id");
			String[] whereArgs = { String.valueOf(id) };
			try {
				count = mDb.delete("note", whereClause, whereArgs);
			} catch (Exception e) {
				Log.e(TAG, "delete note table error! id =" + count);
			}
		}
		return count;
	}

	public int deleteAll() {
		int count = 0;
		try {
			count = mDb.delete("note", null, null);
		} catch (Exception e) {
			Log.e(TAG, "delete note table error! id =" + count);
		}
		return count;

	}

	/**
	 * Returns a Note holding only the event text from column 2 of the first matching row, with its
	 * other fields unset. Null means a negative id, no row, or a SQLiteException.
	 */
	public Note query(int id) {
		Note note = null;

		if (id < 0) {
			Log.w(TAG, "query note,id = " + id);
		} else {

			Cursor cursor = null;
			String selection = String.format(Locale.US, "%s='%s'", "_id", id);

			try {
				cursor = mDb.query("note", null, selection, null, null, null, null);

				if (cursor != null) {
					if (cursor.moveToFirst()) {
						int column_index = 2;
						String note_str = cursor.getString(column_index);
						note = new Note();
						note.setEvent(note_str);
					}
				}
			} catch (SQLiteException e) {
				Log.e(TAG, "---Query failed!" + e);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return note;
	}

	public ArrayList<Note> queryAll() {
		ArrayList<Note> noteList = new ArrayList<Note>();
		Cursor cursor = null;
		// Sorted by action_time descending, not by _id as in the other queryAll methods here.
		String orderBy = "action_time DESC";

		try {
			cursor = mDb.query("note", null, null, null, null, null, orderBy);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						String event = cursor.getString(2);
						String action_time = cursor.getString(3);
						// Despite the local name, this value comes from column 1 and is stored as
						// the note's user_tid.
						String _id = cursor.getString(1);

						Note note = new Note();
						note.setEvent(event);
						note.setAction_time(action_time);
						note.setUser_tid(_id);
						noteList.add(note);
					} while (cursor.moveToNext());
				}
			}
		} catch (SQLiteException e) {
			Log.e(TAG, "Query all note failed!" + e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return noteList;
	}
}
