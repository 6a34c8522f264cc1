package com.lanretix.android.UtaPass.playlist.newplaylist;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import unnamed.EventReporter;
import javax.inject.Inject;
import androidx.annotation.NonNull;

/**
 * Scoped on the class itself as well as through bindPresenter in NewPlaylistModule. It has no
 * behaviour beyond BasePresenterImpl.
 */
@ActivityScope
public final class NewPlaylistPresenter
        extends BasePresenterImpl<NewPlaylistContract.View>
        implements NewPlaylistContract.Presenter {

    @Inject
    public NewPlaylistPresenter(@NonNull EventReporter executor) {
        super(executor);
    }
}
