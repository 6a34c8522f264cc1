package com.lanretix.android.lismo.emd.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanretix.android.lismo.emd.util.CustomLog;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Keeps unsent and sent error logs in one SQLite table. The flag column is 0 until update marks a
 * row sent (1), and delete removes only sent rows.
 */
public class EMDDBHelper extends SQLiteOpenHelper {
    private static final String CLASSNAME = "EMDDBHelper";

    private static final String COL_DATE = "date";
    private static final String COL_FLAG = "flag";
    private static final String COL_ID = "_id";
    private static final String COL_LOGDATA = "logdata";
    private static final String COL_MMID = "mmid";
    private static final String COL_TICKET = "ticket";
    private static final String DB_NAME = "EmdErrorLog.db";

    /* 送信済みのエラーログを削除する指示 Delete sent error logs */
    public static final int METHOD_DELETE = 5;
    /* 指定したIDのデータを削除する指示 Delete specific ID data */
    public static final int METHOD_DELETE_ID = 2;
    /* 指定したIDのデータを抽出する指示 Get data specific ID data */
    public static final int METHOD_GETLOGDATA = 4;
    /* 保存する指示 Save data */
    public static final int METHOD_INSERT = 1;
    /* 抽出する指示 Get data */
    public static final int METHOD_SELECT = 3;

    /**
     * Dates are written by insert and parsed back by getDeleteIdSelection with this one pattern,
     * so both sides must keep the same format.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH);
    private static final String TABLE_NAME = "errorlog";

    private Object mLock = new Object();

    public EMDDBHelper(Context c) {
        // Version 1. Raising it runs onUpgrade, which drops every stored log.
        super(c, DB_NAME, null, 1);
    }

    /* 削除する指定IDの文字列を生成する Create delete ID string */
    private String getDeleteIdSelection() {
        SQLiteDatabase db = getReadableDatabase();
        Date currentDate = new Date();
        SimpleDateFormat format = DATE_FORMAT;
        Cursor cursor = null;
        StringBuilder builder = new StringBuilder();
        try {
            // 送信エラーログの抽出                                                  Extract an FlagSetLog
            cursor = db.query(TABLE_NAME, new String[] { COL_ID, COL_DATE },
                    COL_FLAG + "=1", null,
                    null, null, null);
            int count = cursor.getCount();
            CustomLog.d(CLASSNAME, "getDeleteIdSelection FlagSetLog Count = " + count);
            if (count > 0) {
                // カーソルの先頭に移動                                             Move cursor to the top of
                cursor.moveToFirst();
                long setDate = format.parse(cursor.getString(1)).getTime();
                // Integer division counts whole days. A row set 15 days and 2 hours ago gives 15
                // and is kept in the clause, while 13 days 23 hours gives 13 and is left out.
                long dateDelta = (currentDate.getTime() - setDate) / (60 * 60 * 24 * 1000);
                if (14 <= dateDelta) {
                    // The ids go into one IN list, opened by the first match.
                    builder.append(COL_ID + " IN (" + cursor.getString(0));
                }

                // カーソルを末端まで移動                                           Move the cursor to the end
                while (cursor.moveToNext()) {
                    setDate = format.parse(cursor.getString(1)).getTime();
                    dateDelta = (currentDate.getTime() - setDate) / (60 * 60 * 24 * 1000);
                    if (14 <= dateDelta) {
                        builder.append(builder.length() == 0 ? COL_ID + " IN (" : ",").append(cursor.getString(0));
                    }
                }
            }
            CustomLog.d(CLASSNAME, "getDeleteIdSelection complete");
        } catch (Exception e) {
            // If parsing fails partway, ids already appended are still returned.
            CustomLog.e(CLASSNAME, "getDeleteIdSelection exception:" + e);
        } finally {
            if (null != cursor) {
                cursor.close();
            }
            if (db.isOpen()) {
                db.close();
            }
        }
        if (builder.length() > 0) {
            builder.append(")");
        }
        return builder.toString();
    }

    /* データベースへの操作を排他する Exclude the operation on the database */
    /**
     * @param data
     *            データベースへの操作指示 Operating instruction to database
     * @return 操作結果 Operation result
     */
    public ErrorLogResult dbExecute(ErrorLogData data) {
        CustomLog.d(CLASSNAME, "dbExecute called");
        ErrorLogResult result = null;
        // 同時にデータベースへのアクセスは排他する
        synchronized (mLock) {
            CustomLog.d(CLASSNAME, "dbExecute start method=" + data.method);
            // METHOD_INSERT and METHOD_DELETE leave result false and resultData null. An unknown
            // method returns the same empty result.
            result = new ErrorLogResult();
            switch (data.method) {
            case METHOD_INSERT:
                insert(data.ticket, data.mmid, data.log);
                break;
            case METHOD_DELETE_ID:
                result.result = deleteID(data.id);
                break;
            case METHOD_SELECT:
                result.resultData = select();
                break;
            case METHOD_GETLOGDATA:
                result.resultData = getLogData(data.id);
                break;
            case METHOD_DELETE:
                delete();
                break;
            default:
                CustomLog.d(CLASSNAME, "dbExecute method is invalid");
                break;
            }
            CustomLog.d(CLASSNAME, "dbExecute end");
        }
        return result;
    }

    /* データベースから送信済みのエラーログを削除する Delete the error log sent from the database */
    public void delete() {
        CustomLog.d(CLASSNAME, "delete called");
        // 送信済みと14日を過ぎたエラーログのIDの文字列を生成する                Create string of ID of error log past sent and 14 days
        String idSelection = getDeleteIdSelection();

        // 削除対象がある場合のみ処理を実行する                                   Execute processing only when there is a delete target
        if (!idSelection.isEmpty()) {
            // データベースに書き込め状態で開く                                  Open in database write state
            SQLiteDatabase db = getWritableDatabase();
            // トランザクション開始                                          Transaction start
            db.beginTransaction();
            try {
                // 該当ログの削除                                            Erasure of applicable log
                int affectedRow = db.delete(TABLE_NAME, idSelection, null);
                // 削除に成功したらコミットする                              Commit if successful
                if (0 < affectedRow) {
                    // Zero deleted rows leaves the transaction unmarked, so endTransaction rolls
                    // it back.
                    db.setTransactionSuccessful();
                }
                CustomLog.d(CLASSNAME, "delete complete affectedRow = " + affectedRow);
            } catch (Exception e) {
                CustomLog.e(CLASSNAME, "delete exception:" + e);
            } finally {
                try {
                    db.endTransaction();
                    if (db.isOpen()) {
                        db.close();
                    }
                } catch (Exception e) {
                    CustomLog.e(CLASSNAME, "delete finally exception:" + e);
                }
            }
        }
    }

    /* 指定したIDのデータを削除する Delete specified ID data */
    /**
     * @param id
     *            消去するID ID to delete
     * @return 成功/失敗 Success / failure
     */
    public boolean deleteID(int id) {
        CustomLog.d(CLASSNAME, "deleteID called");
        boolean result = false;
        String idSelection = COL_ID + "=" + id;
        // データベースに書き込め状態で開く                                     Open in database write state
        SQLiteDatabase db = getWritableDatabase();
        // トランザクション開始                                             Transaction start
        db.beginTransaction();
        try {
            // 該当ログの削除                                               Erasure of applicable log
            int affectedRow = db.delete(TABLE_NAME, idSelection, null);
            // 削除に成功したらコミットする                                 Commit if successful
            if (0 < affectedRow) {
                db.setTransactionSuccessful();
            }
            // True once delete ran without an exception, even when no row had this id.
            result = true;
            CustomLog.d(CLASSNAME, "deleteID complete affectedRow = " + affectedRow);
        } catch (Exception e) {
            CustomLog.e(CLASSNAME, "deleteID exception:" + e);
        } finally {
            try {
                db.endTransaction();
                if (db.isOpen()) {
                    db.close();
                }
            } catch (Exception e) {
                CustomLog.e(CLASSNAME, "deleteID finally exception:" + e);
            }
        }

        return result;
    }

    /* 指定したIDのerrorlogデータを取得する Get errorlog data for specified ID */
    /**
     * @param id
     *            抽出対象のID extracted ID
     * @return 成功時：データ、失敗・該当データなし時：null Success: Data, Failed / No corresponding data: null
     */
    public byte[] getLogData(int id) {
        CustomLog.d(CLASSNAME, "getLogData called id=" + id);
        Cursor cursor = null;
        byte[] data = null;
        SQLiteDatabase db = getReadableDatabase();
        try {
            // 指定したIDのログデータを抽出する                                   Extract log data of specified ID
            cursor = db.query(TABLE_NAME, new String[] { COL_LOGDATA }, COL_ID + "=" + id, null,
                    null, null, null);
            int count = cursor.getCount();
            CustomLog.d(CLASSNAME, "getLogData Table count = " + count);
            if (count > 0) {
                // カーソルの先頭に移動                                             Move cursor to the top of
                cursor.moveToFirst();

                String logData = cursor.getString(0);
                // The string is encoded with the platform default charset. If no row matches or an
                // exception occurs, null is returned.
                data = logData.getBytes();
            }
            CustomLog.d(CLASSNAME, "getLogData complete");
        } catch (Exception e) {
            CustomLog.e(CLASSNAME, "getLogData exception:" + e);
        } finally {
            if (null != cursor) {
                cursor.close();
            }
            if (db.isOpen()) {
                db.close();
            }
        }

        return data;
    }

    /* errorlogに1行追加する Add one line to errorlog */
    /**
     * @param ticket
     *            チケット Ticket
     * @param mmId
     *            送信対象のmmId mmId to be sent
     * @param logdata
     *            送信エラーログ本体 Send error log body
     */
    public void insert(String ticket, String mmId, String logdata) {
        CustomLog.d(CLASSNAME, "insert called ticket=" + ticket + " mmid=" + mmId);
        // ticket and mmid are TEXT NOT NULL, so null becomes "" to let the row insert. A null
        // logdata still fails the NOT NULL constraint.
        if (null == ticket) {
            ticket = "";
        }
        if (null == mmId) {
            mmId = "";
        }
        // データベースに書き込め状態で開く                                     Open in database write state
        SQLiteDatabase db = getWritableDatabase();
        // トランザクションを開始する                                       Start transaction
        db.beginTransaction();
        // 登録・更新を試みる                                               Try registration / update
        try {
            Date currentDate = new Date();
            SimpleDateFormat format = DATE_FORMAT;
            // 1件分の行データを作成する                                        Create line data for one case
            ContentValues values = new ContentValues();
            values.put(COL_TICKET, ticket);
            values.put(COL_MMID, mmId);
            values.put(COL_DATE, format.format(currentDate));
            // 0 marks the row unsent, which is what select looks for.
            values.put(COL_FLAG, Integer.valueOf(0));
            values.put(COL_LOGDATA, logdata);

            // 行を追加する                                                     Add line
            long insertedRow = db.insert(TABLE_NAME, null, values);
            // db.insert returns -1 on failure. The transaction then ends without being marked
            // successful and nothing is kept.
            if (-1 < insertedRow) {
                db.setTransactionSuccessful();
            }

            CustomLog.d(CLASSNAME, "insert complete insertedRow=" + insertedRow);
        } catch (Exception e) {
            CustomLog.e(CLASSNAME, "insert exception:" + e);
        } finally {
            try {
                db.endTransaction();
                if (db.isOpen()) {
                    db.close();
                }
            } catch (Exception e) {
                CustomLog.e(CLASSNAME, "insert finally exception:" + e);
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        CustomLog.d(CLASSNAME, "onCreate called");
        try {
            // flag is the only nullable column. A row with NULL flag matches neither flag=0 nor
            // flag=1.
            db.execSQL("CREATE TABLE " + TABLE_NAME + " (" + COL_ID
                    + " INTEGER PRIMARY KEY AUTOINCREMENT," + COL_TICKET + " TEXT NOT NULL,"
                    + COL_MMID + " TEXT NOT NULL," + COL_DATE + " TEXT NOT NULL," + COL_FLAG
                    + " INTEGER," + COL_LOGDATA + " TEXT NOT NULL" + ");");
            CustomLog.d(CLASSNAME, "create table complete" + db);
        } catch (Exception e) {
            CustomLog.e(CLASSNAME, "create table exception:" + e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        CustomLog.d(CLASSNAME, "onUpgrade called oldversion=" + oldVersion + " newversion="
                + newVersion);
        // Stored logs are discarded, not migrated.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    /* 送信済みではないErrorLogの配列データを取得する Get array data of ErrorLog that has not been sent */
    /**
     * @return 成功時：配列データ、取得失敗時：null Success: array data, acquisition failure: null
     */
    public byte[] select() {
        CustomLog.d(CLASSNAME, "select called");
        Cursor cursor = null;
        byte[] data = null;
        SQLiteDatabase db = getReadableDatabase();
        try {
            // 送信エラーログの抽出                                           Extract an EmdErrorLog
            cursor = db.query(TABLE_NAME, new String[] { COL_ID, COL_TICKET, COL_MMID, COL_DATE },
                    COL_FLAG + "=0", null, null,
                    null, null);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            int count = cursor.getCount();
            // The count is written before any row, so a reader loops exactly that many times.
            dos.writeInt(count);
            CustomLog.d(CLASSNAME, "select Table count = " + count);
            if (count > 0) {                // カーソルの先頭に移動                                             Move cursor to the top of
                cursor.moveToFirst();

                // カーソルを末端まで移動                                           Move the cursor to the end
                boolean next;
                do {
                    dos.writeInt(cursor.getInt(0));
                    // writeUTF throws for strings over 65535 encoded bytes. The catch then returns
                    // null instead of partial data.
                    dos.writeUTF(cursor.getString(1));
                    dos.writeUTF(cursor.getString(2));
                    dos.writeUTF(cursor.getString(3));
                    next = cursor.moveToNext();
                } while (next);
            }
            data = baos.toByteArray();
            CustomLog.d(CLASSNAME, "select complete");
        } catch (Exception e) {
            CustomLog.e(CLASSNAME, "select exception:" + e);
        } finally {
            if (null != cursor) {
                cursor.close();
            }
            if (db.isOpen()) {
                db.close();
            }
        }

        return data;
    }

    /* 指定したIDのエラーログのステータスを送信済みにする The status of the error log of the specified ID is transmitted */
    /**
     * @param id
     *            送信済み状態にするエラーログのID ID of error log to be sent
     * @return 成功/失敗結果 Success / failure result
     */
    public boolean update(int id) {
        boolean result = false;
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put(COL_FLAG, Integer.valueOf(1));
            int affectedRow = db.update(TABLE_NAME, values, COL_ID + "=" + id, null);
            CustomLog.d(CLASSNAME, "update affectedRow = " + affectedRow);
            if (0 < affectedRow) {
                db.setTransactionSuccessful();
            }
            // True even when no row had this id, because only an exception makes it false.
            result = true;
            CustomLog.d(CLASSNAME, "update complete");
        } catch (Exception e) {
            CustomLog.e(CLASSNAME, "update exception:" + e);
        } finally {
            try {
                db.endTransaction();
                if (db.isOpen()) {
                    db.close();
                }
            } catch (Exception e) {
                CustomLog.e(CLASSNAME, "update finally exception:" + e);
            }
        }
        return result;
    }

}
