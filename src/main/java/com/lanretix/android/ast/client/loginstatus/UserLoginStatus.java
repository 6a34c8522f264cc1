/*
 * Keeps a login state per cpId in a SQLite table, one row per cpId, and turns the stored integer
 * into an auIdLogin.ASTLoginState on read. getUserInfo reads a row and inserts state 1 when none
 * exists, so a lookup also registers an unknown id. updateUserInfo checks whether the row exists
 * and then updates or inserts. isUserLogin builds on getUserInfo and returns true for two states.
 */
package com.lanretix.android.ast.client.loginstatus;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanretix.android.ast.auIdLogin;

public class UserLoginStatus{

    /**
     * One helper per UserLoginStatus; the database is opened by the first get*Database call.
     */
    private UserLoginStatusDbHelper helper;

    /**
     * DB処理クラスなのでインスタンスをもつ。
     * @param context apk側のapplicationContext。
     */
    public UserLoginStatus(Context context) {
        helper = new UserLoginStatusDbHelper(context);
    }

    /**
     * @param db 書き込み先DB
     * @param cpId 登録するcpId
     * @param state 登録する状態
     */
    private void insert(SQLiteDatabase db, String cpId, int state) {
        ContentValues values = new ContentValues();
        values.put(UserLoginStatusDbHelper.COLUMN.CP_ID, cpId);
        values.put(UserLoginStatusDbHelper.COLUMN.STATE, state);

        db.insert(UserLoginStatusDbHelper.TABLE_NAME, null, values);
    }

    private boolean isCpIdExist(SQLiteDatabase db, String cpId) {
        // Selects full rows only to count them; cpId is the primary key, so the count is 0 or 1.
        Cursor cursor = db.rawQuery("select cpId,state from cp_info_table where cpId=?",
                new String[]{cpId});

        try {
            // The cursor is closed in finally, so it is released even when getCount throws.
            return (cursor.getCount() == 0) ? false : true; //EXISTSを行う必要はない。recordがゼロか否かを判定すればいい
        } finally {
            cursor.close();
        }
    }

    /**
     * @param db 読み込み元DB
     * @param cpId 検索するcpId
     * @return UserInfo(cpId, state)
     */
    private UserLoginInfo select(SQLiteDatabase db, String cpId) {
        Cursor cursor = db.rawQuery("select cpId,state from cp_info_table where cpId=?",
                new String[]{cpId});
        try {
            // No row returns null, which getUserInfo treats as an unregistered cpId.
            if (cursor.moveToNext() == false) {
                return null;
            }

            // Index 1 matches the column order of the select, cpId then state.
            int state = cursor.getInt(UserLoginStatusDbHelper.COLUMN.STATE_INDEX);

            return new UserLoginInfo(cpId, state);
        } finally {
            cursor.close();
        }
    }

    private void update(SQLiteDatabase db, String cpId, int state) {
        ContentValues values = new ContentValues();
        values.put(UserLoginStatusDbHelper.COLUMN.STATE, state);
        String whereClause = UserLoginStatusDbHelper.COLUMN.CP_ID + "=?";
        String[] whereArgs = new String[] { cpId };

        // Matches on the primary key, so at most one row changes; if none matches, nothing is
        // written and no error is raised.
        db.update(UserLoginStatusDbHelper.TABLE_NAME, values, whereClause, whereArgs);
    }

    /**
     * cpIdの情報を取得する。未登録の場合は表示時に永続化する。
     * @param cpId  DBに登録するcpId
     * @return DBからの取得値、またはStateが1の新規登録データ
     */
    public UserLoginInfo getUserInfo(String cpId) {
        UserLoginInfo info;
        SQLiteDatabase readableDb = helper.getReadableDatabase();
        info = select(readableDb, cpId);
        // For an unknown id, a row with state 1 is stored and an equal object is built without
        // reading it back. SQLiteDatabase.insert returns -1 instead of throwing on a key conflict,
        // so a duplicate insert goes unreported.
        if (info == null) {
            SQLiteDatabase writableDb = helper.getWritableDatabase();
            //新規登録
            insert(writableDb, cpId, 1);
            info = new UserLoginInfo(cpId, 1);
        }

        return info;
    }

    /**
     * Shares getUserInfo's side effect: checking an unknown cpId creates its row with state 1.
     */
    public boolean isUserLogin(String cpId){
        // LOGINEDの場合もログイン済みとする
        auIdLogin.ASTLoginState state = getUserInfo(cpId).getLoginState();

        if(state.equals(auIdLogin.ASTLoginState.LOGINED) || state.equals(auIdLogin.ASTLoginState.USER_DID_LOGIN)){
            return true;
        }
        return false;
    }

    public void updateUserInfo(String cpId, int state) {
        // A null cpId is ignored and nothing is written.
        if (cpId == null) {
            return;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        // The existence check and the write are separate statements, not one transaction.
        if (isCpIdExist(db, cpId)) {
            update(db, cpId, state);
        } else {
            insert(db, cpId, state);
        }
    }

    public class UserLoginInfo {

        private String cpId;
        private auIdLogin.ASTLoginState loginState;

        public UserLoginInfo(String cpId, int state) {
            this.cpId = cpId;
            // The int is converted here by ASTLoginState.getState, so the object holds the enum
            // rather than the raw number.
            this.loginState = auIdLogin.ASTLoginState.getState(state);
        }

        public String getCpId() {
            return cpId;
        }

        public auIdLogin.ASTLoginState getLoginState() {
            return loginState;
        }
    }

}
