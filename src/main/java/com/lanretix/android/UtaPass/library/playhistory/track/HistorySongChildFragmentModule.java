/*
 * Dagger module for the history song child fragment, which also pulls in ChildFragmentModule.
 * Within the child fragment scope it binds HistorySongFragment as the Fragment and
 * HistorySongPresenterImpl as the HistorySongPresenter, and it builds the two history use cases
 * from repositories and managers supplied elsewhere in the graph.
 */
package com.lanretix.android.UtaPass.library.playhistory.track;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.id.MyUtaIdRepository;
import com.lanretix.android.UtaPass.di.module.base.ChildFragmentModule;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.GetHistorySongContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.GetHistoryTracksUseCase;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module(includes = {ChildFragmentModule.class})
public abstract class HistorySongChildFragmentModule {

    // Any request for Fragment in this scope receives the HistorySongFragment. The scope means one
    // instance is shared for the life of the child fragment component.
    @ChildFragmentScope
    @Binds
    abstract Fragment childFragment(HistorySongFragment historySongFragment);

    @ChildFragmentScope
    @Binds
    abstract HistorySongPresenter provideHistorySongPresenter(HistorySongPresenterImpl historySongPresenterImpl);

    // Unscoped, so every request builds a new GetHistoryTracksUseCase. The parameters are passed
    // in the same order the use case constructor declares them.
    @Provides
    static GetHistoryTracksUseCase provideGetHistoryTracksUseCase(
        LoginRepository loginRepository,
        PermissionManager permissionManager,
        NetworkDetector networkDetector,
        HistoryTracksRepository historyTracksRepository,
        MyUtaIdRepository myUtaIdRepository
    ) {
        return new GetHistoryTracksUseCase(
            loginRepository,
            permissionManager,
            networkDetector,
            historyTracksRepository,
            myUtaIdRepository
        );
    }

    // Unscoped and needs only the media repository; each request gets a new use case.
    @Provides
    static GetHistorySongContextMenuUseCase provideGetHistorySongContextMenuUseCase(
        MediaRepository mediaRepository
    ) {
        return new GetHistorySongContextMenuUseCase(mediaRepository);
    }

}
