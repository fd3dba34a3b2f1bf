package com.quatefen.qed.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quatefen.qed.db.table.AssetsTable;
import com.quatefen.qed.db.table.LevelTable;
import com.quatefen.qed.db.table.NoteTable;
import com.quatefen.qed.db.table.UserTable;

/**
 * One database for the whole app; the DAOs share the handle from getDB().
 */
public class MyDB extends SQLiteOpenHelper {
	private static final String DB_NAME = "qed.db";
	private static final int DB_VERSION = 1;
	private static MyDB mInstance;

	private MyDB(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	public static synchronized MyDB getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new MyDB(context.getApplicationContext());
		}
		return mInstance;
	}

	public SQLiteDatabase getDB() {
		return getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(UserTable.SQL_TABLE_CREATE);
		db.execSQL(AssetsTable.SQL_TABLE_CREATE);
		db.execSQL(LevelTable.SQL_TABLE_CREATE);
		db.execSQL(NoteTable.SQL_TABLE_CREATE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL(UserTable.SQL_TABLE_DROP);
		db.execSQL(AssetsTable.SQL_TABLE_DROP);
		db.execSQL(LevelTable.SQL_TABLE_DROP);
		db.execSQL(NoteTable.SQL_TABLE_DROP);
		onCreate(db);
	}
}
