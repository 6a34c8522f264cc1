/*
 * Builds a storage data store whose constructor registers three scanners with the base class: a
 * default scanner built from the context, a second-storage scanner and a proc-mount scanner.
 */
package com.lanretix.android.UtaPass.data.repository.storage.system

import android.content.Context

import com.lanretix.android.UtaPass.common.storage.DefaultStorageScanner
import com.lanretix.android.UtaPass.common.storage.ProcMountStorageScanner
import com.lanretix.android.UtaPass.common.storage.SecondStorageScanner
import com.lanretix.android.UtaPass.data.mapper.StorageMapper

class StorageSystemDataStoreImpl16(context: Context, storageMapper: StorageMapper) : StorageSystemDataStoreImpl(context, storageMapper) {
    /**
     * This runs after the base constructor and keeps this registration order.
     */
    init {
        registerScanner(DefaultStorageScanner(context))
        registerScanner(SecondStorageScanner())
        registerScanner(ProcMountStorageScanner())
    }
}
