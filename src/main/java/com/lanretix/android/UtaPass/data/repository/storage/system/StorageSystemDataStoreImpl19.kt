/*
 * Concrete storage data store that registers a default scanner built from the context, then a
 * second scanner. Because the set keeps insertion order, the default scanner's mount points come
 * first in getAllStorage.
 */
package com.lanretix.android.UtaPass.data.repository.storage.system

import android.content.Context
import com.lanretix.android.UtaPass.common.storage.DefaultStorageScanner
import com.lanretix.android.UtaPass.common.storage.SecondStorageScanner
import com.lanretix.android.UtaPass.data.mapper.StorageMapper

class StorageSystemDataStoreImpl19(context: Context, storageMapper: StorageMapper) :
    StorageSystemDataStoreImpl(context, storageMapper) {
    init {
        registerScanner(DefaultStorageScanner(context))
        registerScanner(SecondStorageScanner())
    }
}
