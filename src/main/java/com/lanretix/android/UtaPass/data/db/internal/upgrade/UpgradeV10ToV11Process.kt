/*
 * Moves stored storage identifiers to new uids during the v10-to-v11 database upgrade. onUpgrade
 * first reads real storages from mounted_storage, computes a new id for each usable one and stores
 * the old-to-new pairs in temp_storage_map. It then runs the bundled update_storage_uid.sql script
 * and finally rewrites the storage-id sets kept in pref_system. The in-memory map built in the
 * first step is the state that links the database work to the preference rewrite.
 */
package com.lanretix.android.UtaPass.data.db.internal.upgrade

import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase

import com.lanretix.android.UtaPass.common.util.DatabaseUtil
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.common.util.StorageUtil
import com.lanretix.android.UtaPass.data.db.base.UpgradeProcess
import com.lanretix.android.UtaPass.data.db.base.safeClose
import com.lanretix.android.UtaPass.data.db.base.wrap
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo

import java.io.File

class UpgradeV10ToV11Process(private val context: Context) : UpgradeProcess {

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int): Boolean {
        val startUpgradeTs = System.currentTimeMillis()
        // Any exception from these steps is caught and reported with both versions and the elapsed
        // time, and the method returns false instead of throwing; steps that already ran are not
        // undone here.
        return try {
            val tempStorageMap = createTempStorageTable(db)
            // Runs only after temp_storage_map has been created and filled.
            DatabaseUtil.executeSQLFromFile(
                context,
                db,
                String.format(SCRIPT_PATH, "update_storage_uid.sql")
            )
            replaceStorageIdInPreference(context, tempStorageMap)
            true
        } catch (ex: Exception) {
            KKDebug.e(
                TAG, ex, mapOf(
                    "old_db_version" to oldVersion.toString(),
                    "new_db_version" to newVersion.toString(),
                    "upgrade_duration" to (System.currentTimeMillis() - startUpgradeTs).toString()
                )
            )
            false
        }
    }

    private fun createTempStorageTable(db: SQLiteDatabase): Map<String, TempStorage> {
        KKDebug.i(TAG, "Start create uid file in storage")
        val tempRealStorageMap = createUidFileForRealStorageInOldTable(db)

        KKDebug.i(TAG, "Start create temp_storage_map")
        DatabaseUtil.executeSQLFromFile(
            context,
            db,
            String.format(SCRIPT_PATH, "create_temp_storage_map.sql")
        )
        // A failed insert is logged and skipped, but the entry stays in the returned map, so the
        // preferences are still remapped for it.
        tempRealStorageMap.forEach {
            try {
                db.insert(
                    "temp_storage_map",
                    null,
                    it.value.toContentValues()
                )
            } catch (ex: Exception) {
                KKDebug.e(TAG, "Failed to insert temp_storage_map", ex)
            }
        }

        return tempRealStorageMap
    }

    private fun createUidFileForRealStorageInOldTable(database: SQLiteDatabase): Map<String, TempStorage> {
        val outputMap = linkedMapOf<String, TempStorage>()
        (database.query("mounted_storage", null, "storage_type = 1", null, null, null, null))
            ?.wrap(MountedStorageCursor::class.java)?.let {
                try {
                    // An empty result returns an empty map, and the finally block still closes the
                    // cursor.
                    if (!it.moveToFirst()) return outputMap
                    while (true) {
                        // Rows that get no new id are dropped, and a later row with the same oldId
                        // replaces the earlier entry under that key.
                        TempStorage(
                            it.getStorageUid(),
                            StorageUtil.getStorageNameByMountPoint(it.getMountPoint()),
                            it.getMountPoint(),
                            it.getStorageType()
                        )
                            .generateNewIdForMountedRealStorage()?.let { tempStorage ->
                                outputMap[tempStorage.oldId] = tempStorage
                            }
                        if (!it.moveToNext())
                            break
                    }
                } finally {
                    it.safeClose()
                }
            }

        return outputMap
    }

    private fun TempStorage.generateNewIdForMountedRealStorage(): TempStorage? {
        // Returns null for an empty mount point, an app storage, or a real storage that is not
        // currently mounted.
        if (mountPoint.isEmpty()) {
            return null
        } else if (storageType == StorageInfo.TYPE_APP ||
            (storageType == StorageInfo.TYPE_REAL && !StorageUtil.isStorageMounted(mountPoint))
        ) {
            return null
        }

        // Sets newId on this same instance and returns it. If the generator throws, the mount
        // point's hashCode string is used instead: "/a" gives 47*31+97 = "1554". Such values can
        // be negative.
        return try {
            newId = getStorageUidViaGenerator(mountPoint)
            this
        } catch (ex: Exception) {
            newId = mountPoint.hashCode().toString()
            KKDebug.e(TAG, ex, mapOf("alternative_id" to newId))
            this
        }
    }

    /**
     * Builds a new generator on every call, and the annotation declares the checked exception for
     * Java callers.
     */
    @Throws(Exception::class)
    fun getStorageUidViaGenerator(mountPoint: String): String = StorageUidGeneratorForUpgrade(context).generate(mountPoint)

    private fun replaceStorageIdInPreference(context: Context, tempMap: Map<String, TempStorage>) {
        context.getSharedPreferences("pref_system", Context.MODE_PRIVATE).apply {
            replaceStorageIdInPreferenceReplace(this, "key_imported_lismo_playlist_storage", tempMap)
            replaceStorageIdInPreferenceReplace(this, "key_imported_lismo_metadata_storage", tempMap)
        }
    }

    /**
     * Ids missing from tempMap are dropped, so {"a","b"} with only a mapped to x becomes {"x"}.
     * Two old ids that map to one new id collapse into one entry, and a missing key ends up stored
     * as an empty set.
     */
    private fun replaceStorageIdInPreferenceReplace(pref: SharedPreferences, key: String, tempMap: Map<String, TempStorage>) {
        val outputSet = mutableSetOf<String>()

        pref.getStringSet(key, HashSet())?.let {
            it.forEach { oldStorageId ->
                if (tempMap.containsKey(oldStorageId)) {
                    outputSet.add(tempMap.getValue(oldStorageId).newId)
                }
            }
        }

        // A new set is stored rather than the one getStringSet returned. apply() updates memory at
        // once and writes to disk asynchronously.
        pref.edit().apply {
            remove(key)
            putStringSet(key, outputSet)
        }.apply()
    }

    companion object {
        private val TAG = UpgradeV10ToV11Process::class.java.simpleName
        /**
         * Formats to names such as "database_internal_v11/update_storage_uid.sql" where the
         * separator is "/".
         */
        private val SCRIPT_PATH = "database_internal_v11" + File.separator + "%s"
    }
}
