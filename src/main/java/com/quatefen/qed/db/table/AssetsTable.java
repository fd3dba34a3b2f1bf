/*
 * Schema constants for the assets table: each column name, its position, and the SQL to drop and
 * create the table. The INDEX_ constants repeat the column order written into SQL_TABLE_CREATE, so
 * the two must change together.
 */
package com.quatefen.qed.db.table;

import android.provider.BaseColumns;

public interface AssetsTable {
    public String TABLE_NAME = "assets";
    /**
     * BaseColumns._ID is the column "_id"; because it is declared INTEGER PRIMARY KEY below,
     * SQLite makes it an alias of the rowid and assigns it when an insert leaves it null.
     */
    public String ID = BaseColumns._ID; //0

    public String USER_TID = "user_tid"; //1

    public String AMOUNT = "amount"; //2

    public String CASH = "cash";//3

    public String PRODUCTINGAMOUNT = "productingAmount";//4

    public String WITHDRAWINGAMOUNT = "withdrawingAmount";//5

    public String EXPECTEDAMOUNT = "expectedamount";//6

    public String EXPECTEDINTEREST = "expectedInterest";//7

    public String RECEIVEDAMOUNT = "receivedAmount";//8

    public String RECEIVEDPRINCIPAL = "receivedPrincipal";//9

    public String RECEIVEDINTEREST = "receivedInterest";//10

    public String RECIEVEDLUCKYMONEY="recievedLuckyMoney";//11

    public String PRODUCTNAME="productName";//12

    public String CASHRATIO="cashRatio";//13

    public String NOTCASHRATIO="notcashRatio";//14

    public String PRODUCTINGAMOUNTRATIO="productingAmountRatio";//15

    public String EXPECTEDINTERESTRATIO="expectedInterestRatio";//16

    public String RECEIVEDPRINCIPALRATIO="receivedPrincipalRatio";//17

    public String RECEIVEDPROCEEDSRATIO="receivedProceedsRatio";//18

    /**
     * Each index equals the column's position in SQL_TABLE_CREATE, which is the order SELECT *
     * returns; inserting a column in the middle shifts every later index.
     */
    public int INDEX_ID = 0;
    public int INDEX_USER_TID = 1;
    public int INDEX_AMOUNT = 2;
    public int INDEX_CASH = 3;
    public int INDEX_PRODUCTINGAMOUNT = 4;
    public int INDEX_WITHDRAWINGAMOUNT = 5;
    public int INDEX_EXPECTEDAMOUNT = 6;
    public int INDEX_EXPECTEDINTEREST = 7;
    public int INDEX_RECEIVEDAMOUNT = 8;
    public int INDEX_RECEIVEDPRINCIPAL = 9;
    public int INDEX_RECEIVEDINTEREST = 10;
    public int INDEX_RECIEVEDLUCKYMONEY =11;
    public int INDEX_PRODUCTNAME=12;
    public int INDEX_CASHRATIO=13;
    public int INDEX_NOTCASHRATIO=14;
    public int INDEX_PRODUCTINGAMOUNTRATIO=15;
    public int INDEX_EXPECTEDINTERESTRATIO=16;
    public int INDEX_RECEIVEDPRINCIPALRATIO=17;
    public int INDEX_RECEIVEDPROCEEDSRATIO=18;

    /**
     * Formats to DROP TABLE IF EXISTS assets; running it before SQL_TABLE_CREATE discards all
     * stored rows.
     */
    String SQL_TABLE_DROP = String.format(
            "DROP TABLE IF EXISTS %s;", TABLE_NAME);
    /**
     * Every value column is TEXT, so ORDER BY amount compares characters and "9" sorts after "10".
     * IF NOT EXISTS makes this a no-op on an existing table, so a changed column list takes effect
     * only after SQL_TABLE_DROP.
     */
    String SQL_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + ID + " INTEGER PRIMARY KEY," + USER_TID + " TEXT," + AMOUNT
            + " TEXT," + CASH + " TEXT," + PRODUCTINGAMOUNT + " TEXT,"
            + WITHDRAWINGAMOUNT + " TEXT," + EXPECTEDAMOUNT + " TEXT,"
            + EXPECTEDINTEREST + " TEXT," + RECEIVEDAMOUNT + " TEXT,"
            + RECEIVEDPRINCIPAL + " TEXT," + RECEIVEDINTEREST + " TEXT,"
            + RECIEVEDLUCKYMONEY + " TEXT,"+PRODUCTNAME+" TEXT,"+
            CASHRATIO+" TEXT,"+NOTCASHRATIO+" TEXT,"+PRODUCTINGAMOUNTRATIO
            +" TEXT,"+EXPECTEDINTERESTRATIO+" TEXT,"+RECEIVEDPRINCIPALRATIO
            +" TEXT,"+RECEIVEDPROCEEDSRATIO+" TEXT"+
            ");";
}
