/*
 * Refunds one MyUta track for the logged-in user, then cleans up local state and reports the
 * outcome. The refund call must succeed before anything else happens. After it, the matching local
 * track is removed if the media repository finds it, and MyUta id information is fetched again
 * with policy 2 while still logged in. Finally the MyUta repository cache is cleared and the same
 * track property is passed to the success listener. setTrackProperty must be called before
 * execute.
 */
package com.lanretix.android.UtaPass.domain.usecase.myuta;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.MyUtaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.id.MyUtaIdRepository;
import com.lanretix.android.UtaPass.domain.exception.LoginRequiredException;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import javax.inject.Inject;

public class MyUtaRefundUseCase extends UseCase {

    private final MyUtaRepository myUtaRepository;
    private final LoginRepository loginRepository;
    private final MediaRepository mediaRepository;
    private final MyUtaIdRepository myUtaIdRepository;

    /**
     * This is set only through setTrackProperty, and the same object is used for the refund, the
     * local lookup and the success notification.
     */
    private TrackProperty trackProperty;

    @Inject
    public MyUtaRefundUseCase(LoginRepository loginRepository,
                              MyUtaRepository myUtaRepository,
                              MediaRepository mediaRepository,
                              MyUtaIdRepository myUtaIdRepository) {
        super();
        this.loginRepository = loginRepository;
        this.myUtaRepository = myUtaRepository;
        this.mediaRepository = mediaRepository;
        this.myUtaIdRepository = myUtaIdRepository;
    }

    @Override
    public void execute() {
        if(!loginRepository.isLogin()) {
            notifyErrorListener(new LoginRequiredException(-101));
            return;
        }

        try {
            String sid = loginRepository.getUserInfo().getSid();
            // A false response means the refund was not accepted, so none of the local cleanup
            // runs.
            boolean responseStatus = myUtaRepository.refund(sid, trackProperty);

            if(!responseStatus) {
                // The error listener receives null here, so listeners must handle an error with no
                // exception attached.
                notifyErrorListener(null);
                return;
            }
        } catch (APIException e) {
            notifyErrorListener(e);
            return;
        }

        // The track is found by its encrypted song id and then removed by its local id. If no
        // local copy exists, the removal is simply skipped.
        TrackInfo trackInfo = mediaRepository.getTrack(trackProperty.encryptedSongId, 65536);
        if (null != trackInfo) {
            mediaRepository.removeTrackById(trackInfo.property.id);
        }


        // The login state is read again instead of reusing the earlier sid. If the user is no
        // longer logged in, the id information refresh is skipped and the flow continues.
        if (loginRepository.isLogin()) {
            String sid = loginRepository.getUserInfo().getSid();
            try {
                // Force a refresh of myUtaIdInfo
                myUtaIdRepository.getMyUtaIdInfo(sid, 2);
            } catch (APIException e) {
                // A failed refresh is only logged; the cache is still cleared and success is still
                // reported, because the refund itself already went through.
                e.printStackTrace();
                KKDebug.w(TAG, "Failed to update registration status");
            }
        }

        // Clear repository cache
        myUtaRepository.clear();

        // This is reached only after a successful refund, whether or not a local track was removed
        // or the id information was refreshed.
        notifySuccessListener(trackProperty);
    }

    public void setTrackProperty(TrackProperty trackProperty) {
        this.trackProperty = trackProperty;
    }
}
