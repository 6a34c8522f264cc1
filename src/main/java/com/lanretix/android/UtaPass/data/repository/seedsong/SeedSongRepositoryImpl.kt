/*
 * Exposes one stored seed song through the generic repository interface, backed by a local data
 * store. The getter and setter route through get and update, reset clears the store, and add and
 * remove always throw UnsupportedOperationException.
 */
package com.lanretix.android.UtaPass.data.repository.seedsong

import com.lanretix.android.UtaPass.data.model.SeedSongInfo

class SeedSongRepositoryImpl(
    private val seedSongLocalDataStore: SeedSongLocalDataStore
) : SeedSongRepository {

    override fun getSeedSongInfo(): SeedSongInfo? {
        return get()
    }

    override fun setSeedSongInfo(info: SeedSongInfo?) {
        update(info)
    }

    override fun reset() {
        seedSongLocalDataStore.clear()
    }

    @Throws(UnsupportedOperationException::class)
    override fun add(info: SeedSongInfo?, vararg args: Any?): SeedSongInfo? {
        throw UnsupportedOperationException("SeedSongRepositoryImpl does not support add")
    }

    override fun get(vararg args: Any?): SeedSongInfo? {
        return seedSongLocalDataStore.seedSongInfo
    }

    @Throws(UnsupportedOperationException::class)
    override fun remove(info: SeedSongInfo?, vararg args: Any?): SeedSongInfo? {
        throw UnsupportedOperationException("SeedSongRepositoryImpl does not support remove")
    }

    /**
     * Writes the given info, including null, then reads it back, so the caller receives whatever
     * the store holds after the write.
     */
    override fun update(info: SeedSongInfo?, vararg args: Any?): SeedSongInfo? {
        seedSongLocalDataStore.setSeedSongInfo(info)
        return seedSongLocalDataStore.seedSongInfo
    }
}
