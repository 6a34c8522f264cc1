/*
 * Stores, in one private SharedPreferences file, the package name recorded as parent and the
 * current role as an integer code. RoleType pairs each role with the code it is saved under.
 * setRoleType writes that code and getRoleType maps it back through a switch. Reads return an
 * empty package name and INIT when nothing was written.
 */
package com.lanretix.android.ast.client.loginstatus;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 親自身かどうかの状態を保持するクラス。
 * 条件分岐で親の振る舞いに差異を設けたい場合に利用する。
 */
public final class ParentStatus {
    /** 保存先のプリファレンス名 */
    private static final String PREFERENCE_NAME = "com.lanretix.android.ast.parent_status";
    private static final String KEY_PARENT_PACKAGE = "parent_package";
    private static final String KEY_ROLE_TYPE = "role_type";

    /**
     * A single eager instance; both setters synchronize on it, while the getters read without
     * locking.
     */
    private static final ParentStatus ownInstance = new ParentStatus();

    /**
     * The int given to each constant, not its ordinal, is what gets persisted, so renumbering a
     * constant changes how saved data is read back.
     */
    public enum RoleType {
        INIT(0),             // 親,子供のどちらか未定
        PARENT(1),           // 親
        PARENT_SELF(2),      // 親自身
        CHILD(3),            // 子供
        ALML(4),             // ALML
        PARENT_IN_ALML(5),   // ALMLから見た親
        CHILD_IN_ALML(6);    // ALMLから見た子供

        private final int type;

        /**
         * コンストラクタ。ここで自身の値を与えないとだめ
         * @param type 保存用の値
         */
        RoleType(int type) {
            this.type = type;
        }

        /**
         * @return 保存用の値
         */

        public int getInt() {
            return type;
        }
    }

    /**
     * インスタンスを取扱う。
     * @return ParentStatus
     */
    public static ParentStatus getInstance() {
        return ownInstance;
    }

    /**
     * 親パッケージ名を取得する
     * @param context         Context
     * @return String 親パッケージ名
     */
    public String getParent(Context context) {
        SharedPreferences preferences =
                context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Returns an empty string, not null, when no parent has been saved.
        String lastParentPackageName = preferences.getString(KEY_PARENT_PACKAGE, "");
        return lastParentPackageName;
    }

    /**
     * 状態を取得する
     * @param context         Context
     * @return RoleType 現在の状態
     */
    public RoleType getRoleType(Context context) {
        SharedPreferences preferences =
                context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        //int型保持されている
        int currentRoleType = preferences.getInt(KEY_ROLE_TYPE, RoleType.INIT.getInt());

        // 0〜5以外の値はすべてCHILD_IN_ALMLとして扱う
        switch (currentRoleType) {
            // An unset key falls back to INIT's code 0, so a fresh install reads as INIT.
            case 0:
                return RoleType.INIT;
            case 1:
                return RoleType.PARENT;
            case 2:
                return RoleType.PARENT_SELF;
            case 3:
                return RoleType.CHILD;
            case 4:
                return RoleType.ALML;
            case 5:
                return RoleType.PARENT_IN_ALML;
            // Code 6, CHILD_IN_ALML's own value, reaches its role through this branch rather than
            // through a case of its own.
            default:
                return RoleType.CHILD_IN_ALML;
        }
    }

    /**
     * 親パッケージ名のセット
     * @param context 自インスタンスのcontext
     * @param packageName 親パッケージ名
     */
    public synchronized void setParent(Context context, String packageName) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
        String parentPackageName = packageName;
        // The name is saved as given, with no check of its format.
        editor.putString(KEY_PARENT_PACKAGE, parentPackageName);
        editor.apply();
    }

    /**
     * 状態のセット
     * @param context 自インスタンスのcontext
     * @param roleType 保存する状態
     */
    public synchronized void setRoleType(Context context, RoleType roleType) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
        // Saves the constant's explicit code, which the cases in getRoleType must keep matching.
        editor.putInt(KEY_ROLE_TYPE, roleType.getInt());
        editor.apply();
    }

    /**
     * ダミーコンストラクタ。インスタンスを一つに制限する。
     */
    private ParentStatus() {
    }
}
