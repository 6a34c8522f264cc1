/*
 * Keeps the most recent login in a one-row last_login table with a volatile in-memory copy in
 * front of it. get serves the copy, or fills it from the database: synchronously off the main
 * thread, or through an IO coroutine when called on the main thread, which then returns before the
 * row is read. put replaces the row and the copy, and clear empties both. The grace-period and
 * expiry checks are computed from get().
 */
package com.lanretix.android.UtaPass.data.repository.login.last

import android.content.ContentValues
import android.os.Looper

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter
import com.lanretix.android.UtaPass.data.db.DatabaseWrapper
import com.lanretix.android.UtaPass.data.db.internal.model.LastLoginTable
import com.lanretix.android.UtaPass.data.model.login.LastLoginInfo

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LastLoginLocalDataStoreImpl(
    private val databaseAdapter: DatabaseAdapter
) : LastLoginLocalDataStore {

    /**
     * Holds the same lock as put and queryLastLoginInfo, so a query cannot refill the cache
     * halfway through a clear.
     */
    @Synchronized
    override fun clear() {
        databaseAdapter.database.clearTable("last_login")
        cacheLastLoginInfo = null
    }

    override fun get(): LastLoginInfo? {
        if (cacheLastLoginInfo == null) {
            // On the main thread the current cache, usually null, is returned at once. A later
            // call sees the row after the coroutine finishes.
            if (isRunningOnMainThread()) {
                // Query off the main thread; the cache is filled once the query finishes.
                coroutinesScope.launch {
                    queryLastLoginInfo()
                }
            } else {
                queryLastLoginInfo()
            }
        }
        return cacheLastLoginInfo
    }

    private fun isRunningOnMainThread(): Boolean {
        return Looper.myLooper() == Looper.getMainLooper()
    }

    @Synchronized
    private fun queryLastLoginInfo() {
        // Rechecked under the lock because several launched queries may queue up. An empty table
        // leaves the cache null, so every later get queries again.
        if (cacheLastLoginInfo != null) return
        val cursor = databaseAdapter.database.query("SELECT * FROM last_login", null)
        cursor?.let {
            if (it.count == 0) {
                it.close()
                return
            }
            val lastLoginCursor = LastLoginTable.Cursor(it)
            // Only the first row is read, and put keeps at most one.
            lastLoginCursor.moveToFirst()
            val lastLoginInfo = LastLoginInfo(
                lastLoginCursor.msno,
                lastLoginCursor.uid,
                Date(lastLoginCursor.loginDate),
                lastLoginCursor.packageType,
                Date(lastLoginCursor.licenseDueDate),
                lastLoginCursor.inGracePeriod == 1
            )
            it.close()
            cacheLastLoginInfo = lastLoginInfo
        }
    }

    @Synchronized
    override fun put(lastLoginInfo: LastLoginInfo?) {
        // A null info or msno leaves the table untouched, yet a non-null info with a null msno
        // still replaces the cache below.
        if (lastLoginInfo?.msno != null) {
            val database: DatabaseWrapper = databaseAdapter.database
            val contentValues = ContentValues()
            contentValues.put("msno", lastLoginInfo.msno)
            contentValues.put("uid", lastLoginInfo.uid)
            contentValues.put("login_date", lastLoginInfo.date.time)
            contentValues.put("package_type", lastLoginInfo.packageType)
            contentValues.put("license_due_date", lastLoginInfo.licenseDueDate.time)
            contentValues.put("in_grace_period", if (lastLoginInfo.isInGracePeriod) {
                1
            } else {
                0
            })
            // The delete and the insert share one transaction, so the table passes from the old
            // row straight to the new one.
            database.beginTransaction()
            databaseAdapter.database.clearTable("last_login")
            database.insert("last_login", contentValues)
            database.setTransactionSuccessful()
            database.endTransaction()
        }
        lastLoginInfo?.let {
            cacheLastLoginInfo = it
        }
    }

    /**
     * Returns false when nothing is stored, including the first main-thread call before the query
     * ends.
     */
    override fun isInGracePeriod(): Boolean {
        val lastLoginInfo = get()
        return lastLoginInfo?.isInGracePeriod ?: false
    }

    override fun isLicenseExpired(): Boolean {
        // With no stored login, the license counts as expired.
        val lastLoginInfo = get()?:return true
        val nowDate = Calendar.getInstance().timeInMillis
        val loginDate = lastLoginInfo.date.time
        val dueDate = lastLoginInfo.licenseDueDate.time
        // A due date of 0 selects the 7-day rule. toDays truncates toward zero, so 6 days 23 hours
        // gives 6 and stays valid, while a login 12 hours in the future gives 0 and also stays
        // valid.
        return if (dueDate != 0L) {
            // The license is valid only from the login time through the due date inclusive. For
            // example, a login on day 0 with a due date on day 30 is expired on day 31.
            nowDate < loginDate || nowDate > dueDate
        } else {
            // Without a due date, the license counts as valid for 7 days after login.
            val advancedDays = TimeUnit.MILLISECONDS.toDays(nowDate - loginDate)
            (advancedDays >= 7) || (advancedDays < 0)
        }
    }

    /**
     * Volatile because the cache is written under the lock, possibly on an IO thread, but read in
     * get without it.
     */
    @Volatile
    private var cacheLastLoginInfo: LastLoginInfo? = null
    private val coroutinesScope = CoroutineScope(Dispatchers.IO)
}
