/*
 * Keeps the last login record in a last_login table, with an in-memory cache in front of it. Reads
 * and writes go through the cache. On the main thread, the database query or write moves to an IO
 * coroutine and the caller gets the current cache at once. isReady and hasValue derive their
 * answers from the record's dates and grace flag, and clear empties both the cache and the table.
 */
package unnamed

import android.content.ContentValues
import android.os.Looper
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter
import com.lanretix.android.UtaPass.data.model.login.LastLoginInfo
import com.lanretix.android.UtaPass.data.repository.login.last.LastLoginLocalDataStore

/*
     A wrapper for [LastLoginInfo] class to save it locally. The latest
     login's grace period is saved here.
 */
internal class LastLoginLocalDataStoreImpl(
    private val databaseAdapter: DatabaseAdapter
) : LastLoginLocalDataStore {

    /**
     * Volatile so that a value loaded or set on the IO coroutine is seen by other threads.
     */
    @Volatile
    private var cache: LastLoginInfo? = null

    override fun get(): LastLoginInfo? {
        if (cache == null) {
            // On the main thread, a first call returns null while the row loads in the background,
            // and later calls see the loaded value.
            if (isMainThread()) {
                val stackTrace = Thread.currentThread().stackTrace.joinToString("\n")
                Logger3.debug(TAG, "Accessing database on main thread. This operation will be executed asynchronously. $stackTrace")
                scope.launch {
                    loadLastLogin()
                }
            } else {
                loadLastLogin()
            }
        }
        return cache
    }

    override fun setValue(value: LastLoginInfo?) {
        if (value == null) {
            Logger3.debug(TAG, "Skip put lastLoginInfo, cause it's null")
            return
        }

        // The check uses ==, so an equal record causes no database write.
        if (value == cache) {
            Logger3.debug(TAG, "Skip put lastLoginInfo, cause it's same as cache")
            return
        }

        // The cache is updated before the write, so get sees the new value even while the write is
        // queued or when it is skipped for a null msno.
        cache = value

        if (isMainThread()) {
            val stackTrace = Thread.currentThread().stackTrace.joinToString("\n")
            Logger3.debug(TAG, "Accessing database on main thread. This operation will be executed asynchronously. $stackTrace")
            scope.launch {
                writeLastLogin(value)
            }
        } else {
            writeLastLogin(value)
        }
    }

    override fun isReady(): Boolean {
        // A missing record counts as ready.
        val info = get() ?: return true
        val now = Calendar.getInstance().timeInMillis
        val loginDate = info.loginDate.time
        val dueDate = info.licenseDueDate.time
        // With a due date, the result is true outside the span from login to due date. Without one
        // (0), it is true once 7 whole days have passed or the clock is behind the login date; for
        // example, 6.9 days truncates to 6 and gives false.
        return if (dueDate != 0L) {
            now < loginDate || now > dueDate
        } else {
            val distance = TimeUnit.MILLISECONDS.toDays(now - loginDate)
            distance >= 7 || distance < 0
        }
    }

    override fun hasValue(): Boolean {
        return get()?.inGracePeriod == true
    }

    override fun clear() {
        cache = null
        val dao = databaseAdapter.createDao()
        dao.delete("last_login")
    }

    private fun loadLastLogin() {
        try {
            val dao = databaseAdapter.createDao()
            val cursor = dao.rawQuery("SELECT * FROM last_login", null)
            // Only the first row is read.
            if (cursor.count != 0) {
                val row = LastLoginMapper.Row(cursor)
                row.moveToFirst()
                val msno = row.msno()
                val uid = row.uid()
                val loginDate = Date(row.loginDate())
                val packageType = row.packageType()
                val licenseDueDate = Date(row.licenseDueDate())
                val inGracePeriod = row.inGracePeriod() == 1
                // If setValue filled the cache in the meantime, that value is kept instead of the
                // older stored row.
                if (cache == null) cache = LastLoginInfo(
                    msno,
                    uid,
                    loginDate,
                    packageType,
                    licenseDueDate,
                    inGracePeriod
                )
            }
            cursor.close()
        } catch (e: Exception) {
            Logger3.error(TAG, "Failed to query last login info from database", e)
        }
    }

    private fun writeLastLogin(info: LastLoginInfo) {
        if (info.msno != null) {
            val db = databaseAdapter.createDao()
            val values = ContentValues().apply {
                put("msno", info.msno)
                put("uid", info.uid)
                put("login_date", info.loginDate.time)
                put("package_type", info.packageType)
                put("license_due_date", info.licenseDueDate.time)
                put("in_grace_period", when (info.inGracePeriod) {
                    true -> 1
                    else -> 0
                })
            }
            // Deleting before inserting inside the transaction leaves the table holding the newest
            // record.
            db.beginTransaction()
            databaseAdapter.createDao().delete("last_login")
            db.insert("last_login", values)
            db.setTransactionSuccessful()
            db.endTransaction()
        }
    }

    private val scope = CoroutineScope(Dispatchers.IO)

    private fun isMainThread(): Boolean {
        return Looper.myLooper() == Looper.getMainLooper()
    }

    companion object {
        private const val TAG = "LastLoginLocalDataStoreImpl"
    }

}
