/*
 * Serves the keep-music product list from a local store, refilling it from the server store when
 * the local store is empty or a refresh is forced. List reads and clears hold the same class-level
 * lock, so a refill and a clear never interleave, even across instances.
 */
package com.lanretix.android.UtaPass.data.repository.lismo.keepmusic

import com.lanretix.android.UtaPass.data.model.library.Product

class KeepMusicRepositoryImpl(
        private val keepPageServerDataStore: KeepPageServerDataStore,
        private val keepPageLocalDataStore: KeepPageLocalDataStore
) : KeepMusicRepository {

    override fun getMusicCount(): Long {
        return keepPageLocalDataStore.trackCount.toLong()
    }

    override fun getMusicList(force: Boolean): List<Product> {
        // Lock is shared by all instances of this repository
        synchronized(KeepMusicRepositoryImpl::class.java) {
            softUpdate(force)
            // toList returns a snapshot taken under the lock, so a later clear or refill does not
            // change the list the caller holds.
            return keepPageLocalDataStore.getData().toList()
        }
    }

    override fun clear() {
        synchronized(KeepMusicRepositoryImpl::class.java) {
            keepPageLocalDataStore.clear()
        }
    }

    private fun softUpdate(force: Boolean) {
        if (keepPageLocalDataStore.isEmpty() || force) {
            forceUpdate()
        }
    }

    private fun forceUpdate() {
        keepPageLocalDataStore.clear()
        val keepPageLocalDataStore: KeepPageLocalDataStore = keepPageLocalDataStore
        val data = keepPageServerDataStore.getData()
        keepPageLocalDataStore.setData(data)
    }
}
