/*
 * Serves the toggle by passing every read and write straight to the local data store and keeping
 * no copy of its own.
 */
package com.lanretix.android.UtaPass.data.repository.toggle.release

class ReleaseToggleRepository(private val releaseToggleLocalDataStore: ReleaseToggleLocalDataStore) :
    MutableReleaseToggle() {
    override fun getHasBest50MyUtaInStreamList(): Boolean =
        releaseToggleLocalDataStore.hasBest50MyUtaInStreamList
    override fun setHasBest50MyUtaInStreamList(value: Boolean) {
        releaseToggleLocalDataStore.hasBest50MyUtaInStreamList = value
    }
}
