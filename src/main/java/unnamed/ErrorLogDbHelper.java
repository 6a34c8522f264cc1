/*
 * Keeps error log entries in one SQLite table and serves them through execute, which reads a
 * DbRequest's action code and, while holding lock, runs one of insertLog, deleteById,
 * selectUnsent, getLogData or deleteExpired before returning a DbResult. Rows are inserted with
 * flag 0. markFlagged sets flag to 1, and selectUnsent lists the rows still at 0. deleteExpired
 * removes flagged rows at least 14 days old, using the id list that buildDeleteSelection
 * assembles. Each data method opens its own database handle and closes it in a finally block;
 * markFlagged is not among execute's actions and takes no lock itself.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ErrorLogDbHelper extends SQLiteOpenHelper {

    public static final String TAG = ErrorLogDbHelper.class.getSimpleName();

    // Database
    public static final String DATABASE_NAME = "EmdErrorLog.db";

    // Table Name
    public static final String TABLE_NAME = "errorlog";

    // Column Name
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_TICKET = "ticket";
    public static final String COLUMN_MMID = "mmid";
    public static final String COLUMN_DATE = "date";
    /**
     * Holds 0 for rows insertLog writes and FLAG_SET for rows markFlagged has updated;
     * selectUnsent reads the first group and buildDeleteSelection the second.
     */
    public static final String COLUMN_FLAG = "flag";
    /**
     * Stored as TEXT; getLogData hands it back converted to bytes.
     */
    public static final String COLUMN_LOG_DATA = "logdata";

    // ActionCode
    public static final int ACTION_INSERT = 1;
    /**
     * Matched by the switch in execute; a code outside these values is only logged, and execute
     * returns a DbResult left as constructed.
     */
    public static final int ACTION_DELETE_ID = 2;
    public static final int ACTION_SELECT = 3;
    public static final int ACTION_GET_LOG_DATA = 4;
    public static final int ACTION_DELETE = 5;

    //Flag
    private static final int FLAG_SET = 1;

    /**
     * Formats the date column on insert and parses it back in buildDeleteSelection, so both sides
     * depend on this one pattern; a stored value that fails to parse ends the expiry scan.
     */
    public static final SimpleDateFormat DATE_FORMAT =
            new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH);

    /**
     * Monitor that execute holds for the whole dispatch, so concurrent execute calls run one at a
     * time; it is public, so other code can synchronize on it too.
     */
    public Object lock = new Object();

    /**
     * Schema version 1; raising it makes the framework call onUpgrade on the next open, which
     * drops the table and every stored row.
     */
    public ErrorLogDbHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    public DbResult execute(DbRequest dbRequest) {
        DebugLog.debug(TAG, "dbExecute called");
        synchronized (this.lock) {
            DebugLog.debug(TAG, "dbExecute start method=" + dbRequest.action);

            // Only ACTION_DELETE_ID fills success, and only ACTION_SELECT and ACTION_GET_LOG_DATA
            // fill data; the other actions return this object unchanged.
            DbResult result = new DbResult();
            switch (dbRequest.action) {
                case ACTION_INSERT:
                    insertLog(dbRequest.ticket, dbRequest.mmid, dbRequest.logData);
                    break;
                case ACTION_DELETE_ID:
                    result.success = deleteById(dbRequest.id);
                    break;
                case ACTION_SELECT:
                    result.data = selectUnsent();
                    break;
                case ACTION_GET_LOG_DATA:
                    result.data = getLogData(dbRequest.id);
                    break;
                case ACTION_DELETE:
                    deleteExpired();
                    break;
                default:
                    DebugLog.debug(TAG, "dbExecute method is invalid");
                    break;
            }
            DebugLog.debug(TAG, "dbExecute end");
            return result;
        }
    }

    /**
     * Called when the database file is first created; an SQL failure is logged rather than
     * rethrown.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        DebugLog.debug(TAG, "onCreate called");

        // AUTOINCREMENT keeps _id values from being reused after deletes, and every column except
        // flag is NOT NULL, which is why insertLog replaces a null ticket or mmid with an empty
        // string.
        final String sql =
                "CREATE TABLE " + TABLE_NAME + " "
                        + "("
                        + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + COLUMN_TICKET + " TEXT NOT NULL,"
                        + COLUMN_MMID + " TEXT NOT NULL,"
                        + COLUMN_DATE + " TEXT NOT NULL,"
                        + COLUMN_FLAG + " INTEGER,"
                        + COLUMN_LOG_DATA + " TEXT NOT NULL"
                        + ");";

        try {
            db.execSQL(sql);
            DebugLog.debug(TAG, "create table complete" + db);
        } catch (Exception e) {
            DebugLog.error(TAG, "create table exception:" + e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        DebugLog.debug(TAG, "onUpgrade called oldversion=" + oldVersion + " newversion=" + newVersion);

        // The table is dropped before onCreate rebuilds it, so all stored rows are lost on an
        // upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    // 14日以上経過したレコードを削除
    public void deleteExpired() {
        DebugLog.debug(TAG, "delete called");

        int affectedRow;
        SQLiteDatabase db = null;

        // Builds the id list first through a separate readable handle; an empty clause means
        // nothing qualified or the scan failed before reaching a qualifying row, and then no write
        // handle is opened.
        String whereClause = buildDeleteSelection();

        if (!whereClause.isEmpty()) {
            db = this.getWritableDatabase();
            db.beginTransaction();
            try {
                // Null selection arguments suffice because the ids are already written into the
                // clause as numbers.
                affectedRow = db.delete(TABLE_NAME, whereClause, null);
                // The transaction is committed only when rows were removed; with zero rows
                // endTransaction rolls back, which leaves the table as it was.
                if (affectedRow > 0) {
                    db.setTransactionSuccessful();
                }
                DebugLog.debug(TAG, "delete complete affectedRow = " + affectedRow);
            } catch (Exception e) {
                DebugLog.error(TAG, "delete exception:" + e);
            } finally {
                try {
                    // endTransaction runs before close because the transaction must be finished on
                    // the handle that began it; errors here are only logged.
                    db.endTransaction();
                    if (db.isOpen()) {
                        db.close();
                    }
                } catch (Exception e) {
                    DebugLog.error(TAG, "delete finally exception:" + e);
                }
            }
        }
    }

    // 指定ID削除
    public boolean deleteById(int id) {
        DebugLog.debug(TAG, "deleteID called");

        boolean isDeleted = false;
        int affectedRow;

        SQLiteDatabase db = null;

        // The int is concatenated straight into the clause, so no selection arguments are needed.
        String whereClause = COLUMN_ID + "=" + id;

        db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            affectedRow = db.delete(TABLE_NAME, whereClause, null);
            if (affectedRow > 0) {
                db.setTransactionSuccessful();
            }
            // Set whenever delete returns without throwing, so true also covers an id with no
            // matching row (affectedRow 0).
            isDeleted = true;
            DebugLog.debug(TAG, "deleteID complete affectedRow = " + affectedRow);
        } catch (Exception e) {
            DebugLog.error(TAG, "deleteID exception:" + e);
        } finally {
            try {
                db.endTransaction();
                if (db.isOpen()) {
                    db.close();
                }
            } catch (Exception e) {
                DebugLog.error(TAG, "deleteID finally exception:" + e);
            }
        }

        return isDeleted;
    }

    // 送信済みで14日以上経過したレコードの削除条件を作成
    public final String buildDeleteSelection() {

        Cursor rsCursor = null;
        SQLiteDatabase readDB = this.getReadableDatabase();

        Date current = new Date();
        DateFormat dateFormat = DATE_FORMAT;
        StringBuilder whereClause = new StringBuilder();

        try {
            // Only rows already marked sent are candidates for removal.
            String whereClause1 = COLUMN_FLAG + "=" + FLAG_SET;

            String[] columns2 = {COLUMN_ID, COLUMN_DATE};

            // No ORDER BY, so ids appear in whatever order SQLite returns them; the clause does
            // not depend on that order.
            rsCursor = readDB.query(TABLE_NAME, columns2, whereClause1, null, null, null, null);

            int deleteFlagCount = rsCursor.getCount();
            DebugLog.debug(TAG, "getDeleteIdSelection FlagSetLog Count = " + deleteFlagCount);

            if (deleteFlagCount > 0) {
                rsCursor.moveToFirst();

                // Index 1 is COLUMN_DATE within columns2, and index 0 is COLUMN_ID.
                Date tempDate = dateFormat.parse(rsCursor.getString(1));
                // Integer division truncates to whole days: a row stored 14 days and 5 hours ago
                // gives 14 and qualifies, while one stored 13 days and 23 hours ago gives 13 and
                // does not.
                long dateDiff = (current.getTime() - tempDate.getTime()) / (86400 * 1000);

                int expirationDay = 14;
                if (expirationDay <= dateDiff) {
                    // The first row opens the clause only if it qualifies; otherwise the loop
                    // below opens it on the first later row that does.
                    whereClause.append(COLUMN_ID).append(" IN (").append(rsCursor.getString(0));
                }

                while (rsCursor.moveToNext()) {
                    tempDate = dateFormat.parse(rsCursor.getString(1));
                    dateDiff = (current.getTime() - tempDate.getTime()) / (86400 * 1000);

                    if (expirationDay <= dateDiff) {
                        // For ids 4, 6 and 9 with only 4 and 9 old enough, the builder ends as _id
                        // IN (4,9 and the closing parenthesis is added after the finally block.
                        whereClause.append(whereClause.length() == 0 ? COLUMN_ID + " IN (" : ",")
                                .append(rsCursor.getString(0));
                    }
                }
            }
            DebugLog.debug(TAG, "getDeleteIdSelection complete");

        } catch (Exception e) {
            // A parse failure stops the scan, but ids gathered before it stay in the builder and
            // are still closed off below, so those earlier rows can still be deleted.
            DebugLog.error(TAG, "getDeleteIdSelection exception:" + e);
        } finally {
            if (rsCursor != null) {
                rsCursor.close();
            }
            if (readDB.isOpen()) {
                readDB.close();
            }
        }

        // Closing only a non-empty builder keeps the empty result empty, which is what
        // deleteExpired tests.
        if (whereClause.length() > 0) {
            whereClause.append(")");
        }
        // Result looks like "_id IN (3,7)", or empty when nothing is expired.
        return whereClause.toString();
    }

    // 指定ID LogData取得
    public byte[] getLogData(int id) {
        DebugLog.debug(TAG, "getLogData called id=" + id);

        Cursor rsCursor = null;
        SQLiteDatabase readDB = this.getReadableDatabase();
        byte[] body = null;

        try {
            // _id is the primary key, so the query matches at most one row.
            String whereClause = COLUMN_ID + "=" + id;

            String[] columns = {COLUMN_LOG_DATA};

            rsCursor = readDB.query(TABLE_NAME, columns, whereClause, null, null, null, null);

            int logCount = rsCursor.getCount();
            DebugLog.debug(TAG, "getLogData Table count = " + logCount);

            if (logCount > 0) {
                rsCursor.moveToFirst();
                // getBytes uses the platform default charset; when no row matches, or on any
                // exception, body stays null.
                body = rsCursor.getString(0).getBytes();
            }
            DebugLog.debug(TAG, "getLogData complete");

        } catch (Exception e) {
            DebugLog.error(TAG, "getLogData exception:" + e);
        } finally {
            if (rsCursor != null) {
                rsCursor.close();
            }
            if (readDB.isOpen()) {
                readDB.close();
            }
        }

        return body;
    }

    // レコード追加
    public void insertLog(String ticket, String mmid, String logData) {
        DebugLog.debug(TAG, "insert called ticket=" + ticket + " mmid=" + mmid);

        long insertedRow;
        SQLiteDatabase db = null;

        String aryTicket = ticket;
        String aryMmid = mmid;
        // A null ticket or mmid would break the NOT NULL constraints, so each is replaced with an
        // empty string; logData is passed through unchanged.
        if (aryTicket == null) {
            aryTicket = "";
        }
        if (aryMmid == null) {
            aryMmid = "";
        }

        db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            Date current = new Date();
            DateFormat sdf = DATE_FORMAT;
            ContentValues data = new ContentValues();
            data.put(COLUMN_TICKET, aryTicket);
            data.put(COLUMN_MMID, aryMmid);
            data.put(COLUMN_DATE, sdf.format(current));
            // New rows start unsent, which is what selectUnsent filters on.
            data.put(COLUMN_FLAG, 0);
            data.put(COLUMN_LOG_DATA, logData);

            insertedRow = db.insert(TABLE_NAME, null, data);
            // insert returns -1 when the row could not be written, including a null logData
            // against its NOT NULL column, and then the transaction is not committed.
            if (insertedRow > -1) {
                db.setTransactionSuccessful();
            }
            DebugLog.debug(TAG, "insert complete insertedRow=" + insertedRow);
        } catch (Exception e) {
            DebugLog.error(TAG, "insert exception:" + e);
        } finally {
            try {
                db.endTransaction();
                if (db.isOpen()) {
                    db.close();
                }
            } catch (Exception e) {
                DebugLog.error(TAG, "insert finally exception:" + e);
            }
        }
    }

    // 未送信レコード取得
    public byte[] selectUnsent() {
        DebugLog.debug(TAG, "select called");

        Cursor rsCursor = null;
        SQLiteDatabase readDB = this.getReadableDatabase();
        byte[] writeBuffer = null;

        // Selects the rows not yet marked sent.
        String whereClause = COLUMN_FLAG + "=0";

        String[] columns = {COLUMN_ID, COLUMN_TICKET, COLUMN_MMID, COLUMN_DATE};

        try {
            rsCursor = readDB.query(TABLE_NAME, columns, whereClause, null, null, null, null);

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);

            int fileNum = rsCursor.getCount();
            // The buffer is a count followed, for each row, by the id as an int and then ticket,
            // mmid and date through writeUTF; readers must call DataInputStream.readInt and
            // readUTF in that same order. With no rows it holds only the 4-byte count 0.
            dataOutputStream.writeInt(fileNum);

            DebugLog.debug(TAG, "select Table count = " + fileNum);

            if (fileNum > 0) {
                rsCursor.moveToFirst();
                do {
                    dataOutputStream.writeInt(rsCursor.getInt(0));
                    // writeUTF writes a 2-byte length and then modified UTF-8, so a value of abc
                    // takes 5 bytes; a string whose encoding exceeds 65535 bytes throws, and the
                    // method then returns null.
                    dataOutputStream.writeUTF(rsCursor.getString(1));
                    dataOutputStream.writeUTF(rsCursor.getString(2));
                    dataOutputStream.writeUTF(rsCursor.getString(3));
                } while (rsCursor.moveToNext());
            }

            // Reached only when every write succeeded; on any exception writeBuffer stays null.
            writeBuffer = byteArrayOutputStream.toByteArray();
            DebugLog.debug(TAG, "select complete");

        } catch (Exception e) {
            DebugLog.error(TAG, "select exception:" + e);
        } finally {
            if (rsCursor != null) {
                rsCursor.close();
            }
            if (readDB.isOpen()) {
                readDB.close();
            }
        }

        return writeBuffer;
    }

    // データ更新（送信完了レコードのマーク）
    public boolean markFlagged(int id) {
        int affectedRow;

        SQLiteDatabase db = null;
        boolean isUpdated = false;
        db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues data = new ContentValues();
            // FLAG_SET marks the row as sent, which drops it from selectUnsent results and makes
            // it eligible for deleteExpired once 14 days have passed.
            data.put(COLUMN_FLAG, FLAG_SET);

            String whereClause = COLUMN_ID + "=" + id;

            affectedRow = db.update(TABLE_NAME, data, whereClause, null);
            DebugLog.debug(TAG, "update affectedRow = " + affectedRow);
            if (affectedRow > 0) {
                db.setTransactionSuccessful();
            }
            // As in deleteById, true means no exception was thrown, not that a row with this id
            // existed.
            isUpdated = true;
            DebugLog.debug(TAG, "update complete");
        } catch (Exception e) {
            DebugLog.error(TAG, "update exception:" + e);
        } finally {
            try {
                db.endTransaction();
                if (db.isOpen()) {
                    db.close();
                }
            } catch (Exception e) {
                DebugLog.error(TAG, "update finally exception:" + e);
            }
        }

        return isUpdated;
    }
}
