/*
 * Reads and writes Level objects in the SQLite "level" table through the shared database handle
 * obtained from MyDB when the DAO is built. Writes copy each Level getter into ContentValues keyed
 * by column name. Reads rebuild Level objects from a Cursor by column position, so both sides rely
 * on the same column layout. Row operations match on _id, and SQLite errors surface as -1, 0, null
 * or an empty list instead of propagating.
 */
package com.quatefen.qed.db.Dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.quatefen.qed.db.MyDB;
import com.quatefen.qed.db.model.Level;
import com.quatefen.qed.db.table.LevelTable;

import java.util.ArrayList;
import java.util.Locale;

public class LevelDao implements LevelTable {
	private static final String TAG = LevelDao.class.getSimpleName();
	private SQLiteDatabase mDb;

	/**
	 * Fetches the database once per DAO instance; a null handle is only logged, so the object is
	 * still built and later calls depend on mDb being set.
	 */
	public LevelDao(Context context) {
		mDb = MyDB.getInstance(context).getDB();
		if (mDb == null) {
			Log.e(TAG, "init SQLiteDatabase failed ");
		}
	}

	/**
	 * Inserts one row built from level and returns the new row id, or -1 when level is null or
	 * SQLiteDatabase.insert reports a failure. The Level id goes into user_level_user_tid, and _id
	 * is not set here.
	 */
	public long add(Level level) {
		long _id = -1;
		if (level == null) {
			Log.w(TAG, "Add note:note is null!");
		} else {
			ContentValues values = new ContentValues();
			values.put(new String("user_level_user_tid"), level.getId());
			values.put(new String("user_level_id"), level.getUser_level_id());
			values.put(new String("lucky_money"), level.getLucky_money());
			values.put(new String("picked_user_count"),
					level.getPicked_user_count());
			values.put(new String("amount_per_day"), level.getAmount_per_day());
			values.put(new String("picked_user_ids"),
					level.getPicked_user_ids());
			values.put(new String("amount_order_ids"),
					level.getAmount_order_ids());
			values.put(new String("last_update_time"),
					level.getLast_update_time());
			values.put(new String("userName"), level.getUserName());
			values.put(new String("userLevelName"), level.getUserLevelName());
			values.put(new String("last_update_time_str"),
					level.getLast_update_time_str());
			_id = mDb.insert("level", null, values);
		}
		return _id;
	}

	/**
	 * Overwrites every mapped column of the row whose _id equals id and returns the number of rows
	 * changed. The result stays 0 for a negative id, a null level, no matching row or any thrown
	 * exception, so callers cannot tell these cases apart.
	 */
	public int update(int id, Level level) {
		int count = 0;

		if (id < 0 || level == null) {
			Log.w(TAG, "update note,id = " + id);
		} else {
			// The id is bound as an argument: for id 7 the clause is _id=? with args {"7"}.
			String whereClause = String.format("%s=?", "_id");
			String[] whereArgs = { String.valueOf(id) };

			ContentValues values = new ContentValues();
			values.put(new String("user_level_user_tid"), level.getId());
			values.put(new String("user_level_id"), level.getUser_level_id());
			values.put(new String("lucky_money"), level.getLucky_money());
			values.put(new String("picked_user_count"),
					level.getPicked_user_count());
			values.put(new String("picked_user_ids"),
					level.getPicked_user_ids());
			values.put(new String("amount_order_ids"),
					level.getAmount_order_ids());
			values.put(new String("amount_per_day"), level.getAmount_per_day());
			values.put(new String("last_update_time"),
					level.getLast_update_time());
			values.put(new String("userName"), level.getUserName());
			values.put(new String("userLevelName"), level.getUserLevelName());
			values.put(new String("last_update_time_str"),
					level.getLast_update_time_str());

			try {
				count = mDb.update("level", values, whereClause, whereArgs);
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
				count = mDb.delete("level", whereClause, whereArgs);
			} catch (Exception e) {
				Log.e(TAG, "delete note table error! id =" + count);
			}
		}
		return count;
	}

	public int deleteAll() {
		int count = 0;
		try {
			count = mDb.delete("level", null, null);
		} catch (Exception e) {
			Log.e(TAG, "delete note table error! id =" + count);
		}
		return count;

	}

	/**
	 * Loads the row with the given _id into a new Level, or returns null for a negative id, no
	 * matching row or a SQLiteException.
	 */
	public Level query(int id) {
		Level level = null;

		if (id < 0) {
			Log.w(TAG, "query note,id = " + id);
		} else {

			Cursor cursor = null;
			// Builds a literal selection instead of a bound argument, so id 7 gives _id='7';
			// Locale.US keeps the digits ASCII whatever the device locale.
			String selection = String.format(Locale.US, "%s='%s'", "_id", id);

			try {
				cursor = mDb.query("level", null, selection, null, null,
						null, null);

				if (cursor != null) {
					// Only the first matching row is read. Index 0 is skipped, and indexes 1 to 11
					// are taken in the same order as the keys put in add, so reordering the
					// table's columns needs matching changes here and in queryAll.
					if (cursor.moveToFirst()) {
						level = new Level();

						level.setId(cursor.getString(1));
						level.setUser_level_id(cursor.getString(2));
						level.setLucky_money(cursor.getString(3));
						level.setPicked_user_count(cursor.getString(4));
						level.setAmount_per_day(cursor.getString(5));
						level.setPicked_user_ids(cursor.getString(6));
						level.setAmount_order_ids(cursor.getString(7));
						level.setLast_update_time(cursor.getString(8));

						level.setUserName(cursor.getString(9));
						level.setUserLevelName(cursor.getString(10));
						level.setLast_update_time_str(cursor.getString(11));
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
		return level;
	}

	/**
	 * Returns all rows as Level objects, highest _id first. The list is empty, never null, when
	 * the table is empty or the query throws a SQLiteException.
	 */
	public ArrayList<Level> queryAll() {
		ArrayList<Level> LevelList = new ArrayList<Level>();
		Cursor cursor = null;
		String orderBy = "_id DESC";

		try {
			cursor = mDb.query("level", null, null, null, null, null,
					orderBy);
			if (cursor != null) {
				// moveToFirst guards the do-while, so an empty cursor adds nothing instead of
				// reading a missing row.
				if (cursor.moveToFirst()) {
					do {
						Level level = new Level();
						level.setId(cursor.getString(1));
						level.setUser_level_id(cursor.getString(2));
						level.setLucky_money(cursor.getString(3));
						level.setPicked_user_count(cursor.getString(4));
						level.setAmount_per_day(cursor.getString(5));
						level.setPicked_user_ids(cursor.getString(6));
						level.setAmount_order_ids(cursor.getString(7));
						level.setLast_update_time(cursor.getString(8));
						level.setUserName(cursor.getString(9));
						level.setUserLevelName(cursor.getString(10));
						level.setLast_update_time_str(cursor.getString(11));
						LevelList.add(level);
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
		return LevelList;
	}
}
