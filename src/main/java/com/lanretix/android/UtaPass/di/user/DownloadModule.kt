/*
 * Provides download storage for the user scope. The first provider builds a downloading-song
 * repository from the event bus and a local song list data store over the database adapter. The
 * second builds a data store for the ordered downloaded songs. The providers sit in a companion
 * object marked @Module with @JvmStatic, so Dagger calls them as static methods.
 */
package com.lanretix.android.UtaPass.di.user

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter
import com.lanretix.android.UtaPass.data.repository.downloadinfo.all.DownloadSongListLocalDataStoreImpl
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.downloadinfo.orderedlist.OrderDownloadedSongsDataStore
import com.lanretix.android.UtaPass.data.repository.downloadinfo.orderedlist.OrderDownloadedSongsDataStoreImpl
import com.lanretix.android.UtaPass.di.scope.UserScope

import dagger.Module
import dagger.Provides

import de.greenrobot.event.EventBus

import kotlin.jvm.JvmStatic

@Module
class DownloadModule {

  @Module
  companion object {
    @UserScope
    @Provides
    @JvmStatic
    fun provideDownloadingSongRepository(
        eventBus: EventBus,
        databaseAdapter: DatabaseAdapter
    ): DownloadingSongRepository {
      // The local data store is created inline and never bound, so only this repository holds it.
      return DownloadingSongRepositoryImpl(eventBus, DownloadSongListLocalDataStoreImpl(databaseAdapter))
    }

    @UserScope
    @Provides
    @JvmStatic
    fun provideOrderDownloadedSongsDataStoreImpl(databaseAdapter: DatabaseAdapter):
        OrderDownloadedSongsDataStore {
      return OrderDownloadedSongsDataStoreImpl(databaseAdapter)
    }
  }
}
