/*
 * Loads the MyUta track list and pairs it with a result code telling the caller why the list may
 * be empty. A non-empty list always yields HAS_MY_UTA. An empty list is classified by network
 * state, login state, free trial, shop demo, premium status and grace period. The tracks, the code
 * and the sort order are always reported together through the success listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.myuta;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.util.List;

import javax.inject.Inject;

public class GetMyUtaUseCase extends UseCase {
    /**
     * These are the result codes passed first to the success listener. Only HAS_MY_UTA is zero;
     * every other code is negative.
     */
    public static final int NEED_LOGIN = -1;
    public static final int NO_MY_UTA = -2;
    public static final int SELLING_TRIGGER = -3;
    public static final int GP_SELLING_TRIGGER = -4;
    public static final int HAS_MY_UTA = 0;

    private final AppManager appManager;
    private final MediaRepository mediaRepository;
    private final LoginRepository loginRepository;
    private final NetworkDetector networkDetector;

    /**
     * Stays at -1 until setSortBy is called, and is passed unchanged to both getTracks and the
     * listener.
     */
    private int sortBy = -1;

    @Inject
    public GetMyUtaUseCase(AppManager appManager,
                           MediaRepository mediaRepository,
                           LoginRepository loginRepository,
                           NetworkDetector networkDetector) {
        super();
        this.appManager = appManager;
        this.mediaRepository = mediaRepository;
        this.loginRepository = loginRepository;
        this.networkDetector = networkDetector;
    }

    @Override
    public void execute() {
        // The same 65536 is passed by MyUtaRefundUseCase when it looks up a track in the media
        // repository.
        List tracks = mediaRepository.getTracks(1, 65536, sortBy);

        int resultCode = HAS_MY_UTA;
        // Example: the list is empty, the device is online, the user is logged in with no free
        // trial and no demo, is not premium, and is in the grace period, so the result is
        // GP_SELLING_TRIGGER (-4).
        if (tracks.isEmpty()) {
            if (!networkDetector.isConnected()) {
                //offline
                resultCode = NO_MY_UTA;
            } else {
                //has network
                if (!loginRepository.isLogin() || loginRepository.isFreeTrialLogin() || appManager.isAuShopDemo()) {
                    // Being logged out, on a free trial, or in shop demo mode all lead to the same
                    // code, which comes before any premium check.
                    resultCode = NEED_LOGIN;
                } else {
                    if (loginRepository.isPremiumUser()) {
                        resultCode = NO_MY_UTA;
                    } else {
                        if (loginRepository.isInGracePeriod()) {
                            resultCode = GP_SELLING_TRIGGER;
                        } else {
                            resultCode = SELLING_TRIGGER;
                        }
                    }
                }
            }
        }

        // The listener is called even when the list is empty, so it must read resultCode rather
        // than infer the state from the size of the list.
        notifySuccessListener(
                resultCode,
                tracks,
                sortBy);
    }

    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }
}
