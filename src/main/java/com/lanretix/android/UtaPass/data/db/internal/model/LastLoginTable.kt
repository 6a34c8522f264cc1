/*
 * Names the last_login table and its six columns, and gives a cursor wrapper that reads each
 * column of the current row as a property.
 */
package com.lanretix.android.UtaPass.data.db.internal.model

import android.database.CursorWrapper

class LastLoginTable {
    companion object {
        const val NAME = "last_login"
    }

    object Field {
        const val msno = "msno"
        const val uid = "uid"
        const val login_date = "login_date"
        const val package_type = "package_type"
        const val license_due_date = "license_due_date"
        const val in_grace_period = "in_grace_period"
    }

    /**
     * Indexes are resolved at construction, so the cursor must already select these columns. A
     * missing one becomes -1 and is passed on to the getter.
     */
    class Cursor(cursor: android.database.Cursor): CursorWrapper(cursor) {
        private val MSNO_INDEX = getColumnIndex(Field.msno)
        private val UID_INDEX = getColumnIndex(Field.uid)
        private val LOGIN_DATE_INDEX = getColumnIndex(Field.login_date)
        private val PACKAGE_TYPE = getColumnIndex(Field.package_type)
        private val LICENSE_DUE_DATE = getColumnIndex(Field.license_due_date)
        private val IN_GRACE_PERIOND = getColumnIndex(Field.in_grace_period)

        /**
         * msno is declared non-null, so reading a NULL value here throws at the Kotlin null check;
         * uid, declared nullable, just returns null.
         */
        val msno: String
            get() = getString(MSNO_INDEX)
        val uid: String?
            get() = getString(UID_INDEX)
        val loginDate: Long
            get() = getLong(LOGIN_DATE_INDEX)
        val packageType: Int
            get() = getInt(PACKAGE_TYPE)
        val licenseDueDate: Long
            get() = getLong(LICENSE_DUE_DATE)
        /**
         * The column is read as a raw Int, not converted to Boolean; callers interpret the value.
         */
        val inGracePeriod: Int
            get() = getInt(IN_GRACE_PERIOND)
    }
}
