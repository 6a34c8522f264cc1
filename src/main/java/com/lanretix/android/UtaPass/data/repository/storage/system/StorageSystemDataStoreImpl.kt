/*
 * Watches media mount and unmount broadcasts for file URIs, and lists storage by merging the mount
 * points reported by registered scanners. Subclasses add scanners through registerScanner.
 * getAllStorage then drops repeated mount points and maps each one to StorageInfo. Between
 * onCreate, which registers the receiver, and onDestroy, each event updates lastUpdateTime and
 * passes the volume path to the listener.
 */
package com.lanretix.android.UtaPass.data.repository.storage.system

import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.lanretix.android.UtaPass.common.storage.StorageScanner
import com.lanretix.android.UtaPass.common.util.ContextCompatExt.registerRuntimeReceiver
import com.lanretix.android.UtaPass.common.util.ContextCompatExt.unregisterRuntimeReceiver
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.mapper.StorageMapper
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo
import com.lanretix.android.UtaPass.data.repository.storage.system.StorageSystemDataStore.StorageChangedListener

abstract class StorageSystemDataStoreImpl(
    private val context: Context,
    private val storageMapper: StorageMapper
) : BroadcastReceiver(), StorageSystemDataStore {
    private val TAG: String = StorageSystemDataStore::class.java.simpleName
    private var listener: StorageChangedListener? = null
    /**
     * mutableSetOf keeps insertion order, so scanners are asked in the order they were registered,
     * and a scanner added twice (by equality) is kept only once.
     */
    private val storageScanners: MutableSet<StorageScanner> = mutableSetOf()

    /**
     * Starts at construction time, so it holds a real timestamp even before any mount event
     * arrives.
     */
    private var lastUpdateTime: Long = System.currentTimeMillis()
        private set
    override fun getLastUpdateTime(): Long = lastUpdateTime

    private fun register() {
        context.registerRuntimeReceiver(
            receiver = this,
            filter = IntentFilter(Intent.ACTION_MEDIA_UNMOUNTED).apply {
                addAction(Intent.ACTION_MEDIA_MOUNTED)
                // Mount broadcasts carry a data URI, and a filter with no scheme does not match
                // intents that have data.
                addDataScheme(ContentResolver.SCHEME_FILE)
            },
            exported = true
        )
    }

    private fun unregister() {
        context.unregisterRuntimeReceiver(
            receiver = this
        )
    }

    override fun getAllStorage(): List<StorageInfo> {
        return storageScanners.flatMap { storageScanner: StorageScanner ->
            try {
                storageScanner.mountPoints
            } catch (e: Exception) {
                KKDebug.e(TAG, "Failed to get mount points by $storageScanner")
                e.printStackTrace()
                emptyList()
            }
        }.distinct()
            .map { storageMapper.toStorageInfo(it) }
    }

    override fun onCreate() {
        register()
    }

    override fun onDestroy() {
        listener = null
        unregister()
    }

    override fun onReceive(context: Context, intent: Intent) {
        try {
            // A null action returns at once, leaving lastUpdateTime and the listener untouched.
            when (intent.action ?: return) {
                Intent.ACTION_MEDIA_UNMOUNTED -> {
                    lastUpdateTime = System.currentTimeMillis()
                    listener?.onStorageUnmounted(intent.data?.path)
                }
                Intent.ACTION_MEDIA_MOUNTED -> {
                    lastUpdateTime = System.currentTimeMillis()
                    listener?.onStorageMounted(intent.data?.path)
                }
                else -> {
                    //no-op
                }
            }
        } catch (e: Exception) {
            // Exceptions, including any thrown by the listener, are printed and swallowed so they
            // never leave onReceive.
            e.printStackTrace()
        }
    }

    fun registerScanner(storageScanner: StorageScanner) {
        storageScanners.add(storageScanner)
    }

    override fun setStorageChangedListener(listener: StorageChangedListener?) {
        this.listener = listener
    }
}
