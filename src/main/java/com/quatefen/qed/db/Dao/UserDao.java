/*
 * Persists User objects in the SQLite "user_info" table through the shared MyDB handle. Writes map
 * nine User getters onto named columns, and reads rebuild Users by column positions 1 to 9 in the
 * same order. Single-row operations match on _id. SQLite errors are logged and turned into -1, 0,
 * null or an empty list.
 */
package com.quatefen.qed.db.Dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.quatefen.qed.db.MyDB;
import com.quatefen.qed.db.model.User;
import com.quatefen.qed.db.table.UserTable;
import com.quatefen.qed.utils.Log.LogUtil;

import java.util.ArrayList;
import java.util.Locale;

public class UserDao implements UserTable {
	private static final String TAG = UserDao.class.getSimpleName();
	private SQLiteDatabase mDb;

	public UserDao(Context context) {
		mDb = MyDB.getInstance(context).getDB();
		if (mDb == null) {
			Log.e(TAG, "init SQLiteDatabase failed ");
		}
	}

	/**
	 * Inserts one user_info row from user and returns its row id, or -1 for a null user or a
	 * failed insert. The put order matches positions 1 to 9 read back in query.
	 */
	public long add(User user) {
		long _id = -1;
		if (user == null) {
			Log.w(TAG, "Add note:note is null!");
		} else {
			ContentValues values = new ContentValues();
			values.put(new String("user_tid"), user.getId());
			values.put(new String("token"), user.getToken());
			values.put(new String("real_name"), user.getReal_name());
			values.put(new String("user_name"), user.getUser_name());
			values.put(new String("identity_card"), user.getIdentity_card());
			values.put(new String("telephone"), user.getTelephone());
			values.put(new String("user_type_id"), user.getUser_type_id());
			values.put(new String("user_account_tid"), user.getUser_account_tid());
			values.put(new String("safe_pwd"), user.getSafe_pwd());
			LogUtil.d("mDb："+mDb);
			_id = mDb.insert("user_info", null, values);
		}
		return _id;
	}

	/**
	 * Rewrites all nine mapped columns, token and safe_pwd included, of the row whose _id equals
	 * id. Returns the rows changed, or 0 for a negative id, a null user, no match or an exception.
	 */
	public int update(int id, User user) {
		int count = 0;

		if (id < 0 || user == null) {
			Log.w(TAG, "update note,id = " + id);
		} else {
			String whereClause = String.format("%s=?", "_id");
			String[] whereArgs = { String.valueOf(id) };

			ContentValues values = new ContentValues();
			values.put(new String("user_tid"), user.getId());
			values.put(new String("token"), user.getToken());
			values.put(new String("real_name"), user.getReal_name());
			values.put(new String("user_name"), user.getUser_name());
			values.put(new String("identity_card"), user.getIdentity_card());
			values.put(new String("telephone"), user.getTelephone());
			values.put(new String("user_type_id"), user.getUser_type_id());
			values.put(new String("user_account_tid"), user.getUser_account_tid());
			values.put(new String("safe_pwd"), user.getSafe_pwd());

			try {
				count = mDb.update("user_info", values, whereClause, whereArgs);
			} catch (Exception e) {
				Log.e(TAG, "update note table error! count = " + count);
			}
		}
		return count;
	}

	/**
	 * Deletes the row with the given _id and returns how many rows went; a negative id or any
	 * exception leaves the result at 0.
	 */
	public int delete(int id) {
		int count = 0;

		if (id < 0) {
			Log.w(TAG, "query note,id = " + id);
		} else {
			String whereClause = String.format("%s=?", "_id");
			String[] whereArgs = { String.valueOf(id) };
			try {
				count = mDb.delete("user_info", whereClause, whereArgs);
			} catch (Exception e) {
				Log.e(TAG, "delete note table error! id =" + count);
			}
		}
		return count;
	}

	/**
	 * Passes no where clause, so every user_info row is removed.
	 */
	public int deleteAll() {
		int count = 0;
		try {
			count = mDb.delete("user_info", null, null);
		} catch (Exception e) {
			Log.e(TAG, "delete note table error! id =" + count);
		}
		return count;

	}

	public User query(int id) {
		User user = null;

		if (id < 0) {
			Log.w(TAG, "query note,id = " + id);
		} else {

			Cursor cursor = null;
			// Literal selection built from the int: id 3 yields _id='3'.
			String selection = String.format(Locale.US, "%s='%s'", "_id", id);

			try {
				cursor = mDb.query("user_info", null, selection, null,
						null, null, null);

				if (cursor != null) {
					if (cursor.moveToFirst()) {
						// The setters run out of column order, but each index matches add: 1
						// user_tid, 2 token, 3 real_name, 4 user_name, 5 identity_card, 6
						// telephone, 7 user_type_id, 8 user_account_tid, 9 safe_pwd.
						user = new User();
						
						user.setId(cursor.getString(1));
						user.setReal_name(cursor.getString(3));
						user.setUser_name(cursor.getString(4));
						
						user.setToken(cursor.getString(2));
						user.setIdentity_card(cursor.getString(5));
						user.setTelephone(cursor.getString(6));
						user.setUser_account_tid(cursor.getString(8));
						user.setUser_type_id(cursor.getString(7));
						user.setSafe_pwd(cursor.getString(9));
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
		return user;
	}

	/**
	 * Returns every user_info row as a User, highest _id first, using the same column mapping as
	 * query. The list is empty, never null, on no rows or a SQLiteException.
	 */
	public ArrayList<User> queryAll() {
		ArrayList<User> userList = new ArrayList<User>();
		Cursor cursor = null;
		String orderBy = "_id DESC";

		try {
			cursor = mDb
					.query("user_info", null, null, null, null, null, orderBy);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						User user = new User();
						user.setId(cursor.getString(1));
						user.setReal_name(cursor.getString(3));
						user.setUser_name(cursor.getString(4));
						
						user.setToken(cursor.getString(2));
						user.setIdentity_card(cursor.getString(5));
						user.setTelephone(cursor.getString(6));
						user.setUser_account_tid(cursor.getString(8));
						user.setUser_type_id(cursor.getString(7));
						user.setSafe_pwd(cursor.getString(9));
						
						userList.add(user);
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
		return userList;
	}
}
