/*
 * Supplies a TranscodeSongRepository to Dagger by assembling a fixed chain inside one provide
 * method. At the bottom, a TranscodeAPIClient wraps a new APICaller together with the injected
 * TranscodeAPI and URLQuery. A TranscodeSongServerDataStore pairs that client with a new
 * TranscodeMapper, and the repository implementation sits on top.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.TranscodeAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.transcode.TranscodeAPIClient;
import com.lanretix.android.UtaPass.data.mapper.TranscodeMapper;
import com.lanretix.android.UtaPass.data.repository.transcode.TranscodeSongRepository;
import com.lanretix.android.UtaPass.data.repository.transcode.TranscodeSongRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.transcode.TranscodeSongServerDataStore;
import com.lanretix.android.UtaPass.di.scope.UserScope;

import dagger.Module;
import dagger.Provides;

@Module
public class TranscodeModule {

    /**
     * UserScope makes Dagger keep one repository, and so one chain, per user-scoped component
     * instead of rebuilding it on each injection.
     */
    @UserScope
    @Provides
    static TranscodeSongRepository provideTranscodeSongRepository(TranscodeAPI transcodeAPI, URLQuery urlQuery) {
        return new TranscodeSongRepositoryImpl(
            new TranscodeSongServerDataStore(
                new TranscodeAPIClient(
                    new APICaller(), transcodeAPI, urlQuery
                ),
                new TranscodeMapper()
            )
        );
    }
}
