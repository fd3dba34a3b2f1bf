/*
 * Reads and writes Assets records in the SQLite table "assets", using the database handed out by
 * the MyDB singleton. Writes map each Assets getter to a named column through ContentValues, while
 * reads pull columns back by position. The column names used in add and update and the table's
 * column order must therefore stay in step. Update, delete and the single query find rows by _id.
 * Negative ids and null input return 0, -1 or null instead of throwing, most SQLite failures are
 * caught and only logged, and every cursor is closed in a finally block.
 */
package com.quatefen.qed.db.Dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.quatefen.qed.db.MyDB;
import com.quatefen.qed.db.model.Assets;
import com.quatefen.qed.db.table.AssetsTable;

import java.util.ArrayList;
import java.util.Locale;

public class AssetsDao implements AssetsTable {
    private static final String TAG = AssetsDao.class.getSimpleName();
    /**
     * Shared by every method. It is fetched once in the constructor and never reassigned.
     */
    private SQLiteDatabase mDb;

    public AssetsDao(Context context) {
        // A null database is only logged, not thrown, so construction always completes and the
        // field may hold null.
        mDb = MyDB.getInstance(context).getDB();
        if (mDb == null) {
            Log.e(TAG, "init SQLiteDatabase failed ");
        }
    }

    /**
     * 添加资产信息
     *
     * @param notes
     * @return 大于0为,操作的行ID,其他为增加失败
     */
    public long add(Assets notes) {
        // -1 is also what SQLiteDatabase.insert returns when the insert fails, so callers see one
        // failure value for both null input and database errors.
        long rowId = -1;
        if (null == notes) {
            Log.w(TAG, "Add note:note is null!");
            return rowId;
        }
        ContentValues values = new ContentValues();
        values.put("amount",notes.getAmount());
        values.put("cash",notes.getCash());
        // The Assets user id goes into the column named user_tid. Reads below take it back from
        // position 1.
        values.put("user_tid",notes.getUser_id());
        values.put("productingAmount",notes.getProductingAmount());
        values.put("withdrawingAmount",notes.getWithdrawingAmount());
        values.put("expectedamount",notes.getExpectedAmount());
        values.put("expectedInterest",notes.getExpectedInterest());
        values.put("receivedAmount",notes.getReceivedAmount());
        values.put("receivedPrincipal",notes.getReceivedPrincipal());
        values.put("receivedInterest",notes.getReceivedInterest());
        values.put("recievedLuckyMoney",notes.getRecievedLuckyMoney());
        values.put("productName",notes.getProductName());
        values.put("cashRatio",notes.getCashRatio());
        values.put("notcashRatio",notes.getNotcashRatio());
        values.put("productingAmountRatio",notes.getProductingAmountRatio());
        values.put("expectedInterestRatio",notes.getExpectedInterestRatio());
        values.put("receivedPrincipalRatio",notes.getReceivedPrincipalRatio());
        values.put("receivedProceedsRatio",notes.getReceivedProceedsRatio());
        // _id is not put, so the new row's id comes only from this return value.
        rowId = mDb.insert("assets", null, values);
        return rowId;
    }

    /**
     * 更新资产信息
     *
     * @param id
     * @param notes
     * @return 更新的行数
     */
    public int update(int id, Assets notes) {
        int count = 0;
        // Id 0 passes this guard, and only negative ids or a null record return 0 without touching
        // the database.
        if (id < 0 || null == notes) {
            Log.w(TAG, "update note,id = " + id);
            return count;
        }
        String whereClause = String.format("%s=?", "_id");
        // The id is bound as an argument, so id 7 becomes "_id=?" with {"7"}.
        String[] whereArgs = new String[] { String.valueOf(id) };
        ContentValues values = new ContentValues();
        // Every column is written, including null getters, so a partly filled Assets clears
        // columns it does not set.
        values.put("amount",notes.getAmount());
        values.put("cash",notes.getCash());
        values.put("user_tid",notes.getUser_id());
        values.put("productingAmount",notes.getProductingAmount());
        values.put("withdrawingAmount",notes.getWithdrawingAmount());
        values.put("expectedamount",notes.getExpectedAmount());
        values.put("expectedInterest",notes.getExpectedInterest());
        values.put("receivedAmount",notes.getReceivedAmount());
        values.put("receivedPrincipal",notes.getReceivedPrincipal());
        values.put("receivedInterest",notes.getReceivedInterest());
        values.put("recievedLuckyMoney",notes.getRecievedLuckyMoney());
        values.put("productName",notes.getProductName());
        values.put("cashRatio",notes.getCashRatio());
        values.put("notcashRatio",notes.getNotcashRatio());
        values.put("productingAmountRatio",notes.getProductingAmountRatio());
        values.put("expectedInterestRatio",notes.getExpectedInterestRatio());
        values.put("receivedPrincipalRatio",notes.getReceivedPrincipalRatio());
        values.put("receivedProceedsRatio",notes.getReceivedProceedsRatio());
        try {
            // A thrown error leaves count at 0, so 0 means either no row with that id or a failed
            // update.
            count = mDb.update("assets", values, whereClause, whereArgs);
        } catch (Exception e) {
            Log.e(TAG, "update note table error! count = " + count);
        }
        return count;
    }

    /**
     * 删除指定资产信息
     *
     * @param id
     */
    public int delete(int id) {
        int count = 0;
        if (id < 0) {
            Log.w(TAG, "query note,id = " + id);
            return count;
        }
        String whereClause = String.format("%s=?", "_id");
        String[] whereArgs = new String[] { String.valueOf(id) };
        try {
            // Returns the number of rows removed. Since _id identifies one row, this is 0 or 1,
            // and 0 also follows a caught error.
            count = mDb.delete("assets", whereClause, whereArgs);
        } catch (Exception e) {
            Log.e(TAG, "delete note table error! id =" + count);
        }
        return count;
    }
    /**
     * 删除所有资产信息
     *
     */
    public int deleteAll() {
        int count = 0;

        try {
            // A null whereClause matches every row in the table.
            count = mDb.delete("assets", null, null);
        } catch (Exception e) {
            Log.e(TAG, "delete note table error! id =" + count);
        }
        return count;
    }
    /**
     * 查询指定的资产信息
     *
     * @param assetsId 获取资产信息
     * @return 存在：返回Assets对象，不存在：NULL
     */
    public Assets query(int assetsId) {

        Assets notes = null;
        if (assetsId < 0) {
            Log.w(TAG, "query note,id = " + assetsId);
            return notes;
        }

        // The id is formatted into a quoted literal instead of a bound argument, and Locale.US
        // keeps the digits ASCII. Id 7 gives _id='7'.
        String selection = String.format(Locale.US,"%s='%s'","_id",assetsId);
        Cursor cursor = null;

        try {
            cursor = mDb.query("assets", null, selection, null, null,
                    null, null);
            // Only the first row is read, which is enough because _id picks out a single row.
            if (null != cursor && cursor.moveToFirst()) {
                notes = new Assets();
                // Columns are read by position from 1 to 18, so they must follow the table's
                // column order. Column 0 is not read, so the returned Assets carries no row id.
                notes.setUser_id(cursor.getString(1));
                notes.setAmount(cursor.getString(2));
                notes.setCash(cursor.getString(3));
                notes.setCashRatio(cursor.getString(13));
                notes.setProductingAmount(cursor.getString(4));
                notes.setWithdrawingAmount(cursor.getString(5));
                notes.setExpectedAmount(cursor.getString(6));
                notes.setExpectedInterest(cursor.getString(7));
                notes.setReceivedAmount(cursor.getString(8));
                notes.setReceivedPrincipal(cursor.getString(9));
                notes.setReceivedInterest(cursor.getString(10));
                notes.setRecievedLuckyMoney(cursor.getString(11));
                notes.setProductName(cursor.getString(12));
                notes.setCashRatio(cursor.getString(13));
                notes.setNotcashRatio(cursor.getString(14));
                notes.setProductingAmountRatio(cursor.getString(15));
                notes.setExpectedInterestRatio(cursor.getString(16));
                notes.setReceivedPrincipalRatio(cursor.getString(17));
                notes.setReceivedProceedsRatio(cursor.getString(18));
            }
        } catch (SQLiteException e) {
            Log.e(TAG, "---Query failed!" + e);
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        // Null here means a negative id, no matching row, or a caught SQLiteException.
        return notes;
    }
    /**
     * 查询所有的资产信息
     *
     * @return 返回所有存在的资产信息
     */
    public ArrayList<Assets> queryAll() {
        ArrayList<Assets> assetsArrayList = new ArrayList<Assets>();
        // Descending _id puts the most recently inserted rows first.
        String orderBy = "_id DESC";
        Cursor cursor = null;
        try {
            cursor = mDb.query("assets", null, null, null, null,
                    null, orderBy);

            Assets assets;
            // An empty table skips the loop and returns an empty list, never null.
            if (null != cursor && cursor.moveToFirst()) {
                do {
                    assets = new Assets();
                    // Uses the same positional mapping as query, so any change to the table's
                    // column order must be made in both places.
                    assets.setUser_id(cursor.getString(1));
                    assets.setAmount(cursor.getString(2));
                    assets.setCash(cursor.getString(3));
                    assets.setCashRatio(cursor.getString(13));
                    assets.setProductingAmount(cursor.getString(4));
                    assets.setWithdrawingAmount(cursor.getString(5));
                    assets.setExpectedAmount(cursor.getString(6));
                    assets.setExpectedInterest(cursor.getString(7));
                    assets.setReceivedAmount(cursor.getString(8));
                    assets.setReceivedPrincipal(cursor.getString(9));
                    assets.setReceivedInterest(cursor.getString(10));
                    assets.setRecievedLuckyMoney(cursor.getString(11));
                    assets.setProductName(cursor.getString(12));
                    assets.setCashRatio(cursor.getString(13));
                    assets.setNotcashRatio(cursor.getString(14));
                    assets.setProductingAmountRatio(cursor.getString(15));
                    assets.setExpectedInterestRatio(cursor.getString(16));
                    assets.setReceivedPrincipalRatio(cursor.getString(17));
                    assets.setReceivedProceedsRatio(cursor.getString(18));
                    assetsArrayList.add(assets);
                } while (cursor.moveToNext());
            }
        } catch (SQLiteException e) {
            // An error raised partway through keeps the rows already added, so the returned list
            // may be partial.
            Log.e(TAG, "Query all note failed!" + e);
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return assetsArrayList;
    }
}
