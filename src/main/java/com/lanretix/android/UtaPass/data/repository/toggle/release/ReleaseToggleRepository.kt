package com.lanretix.android.UtaPass.data.repository.toggle.release

class ReleaseToggleRepository(private val releaseToggleLocalDataStore: ReleaseToggleLocalDataStore) :
    MutableReleaseToggle() {
    /**
     * Not cached, so every read reflects the latest stored value.
     */
    override var hasBest50MyUtaInStreamList: Boolean
        get() = releaseToggleLocalDataStore.hasBest50MyUtaInStreamList
        set(value) {
            releaseToggleLocalDataStore.hasBest50MyUtaInStreamList = value
        }
}
