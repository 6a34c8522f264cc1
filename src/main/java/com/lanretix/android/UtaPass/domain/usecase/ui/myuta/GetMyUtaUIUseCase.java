/*
 * Builds the song list for a My Uta screen for a logged-in, non-trial user, together with the
 * quota info and a grace-period flag. execute uses the user's sid to fetch quotas and stream
 * audios and pushes each song's auth status to the media repository. It then rewrites the status
 * of downloaded songs when the licence has expired, and filters by the configured MyUtaFilter,
 * marking each kept song as downloaded or downloading. Callers configure the object through its
 * three setters before execution. API failures are routed to handleAPIException, which may also
 * start a forced login.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.myuta;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.model.MyUtaIdInfo;
import com.lanretix.android.UtaPass.data.model.MyUtaSong;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.library.MyUtaFilter;
import com.lanretix.android.UtaPass.data.model.stream.MyUtaQuotasInfo;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.MyUtaQuotasRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.MyUtaRepository;
import com.lanretix.android.UtaPass.domain.exception.LoginRequiredException;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public class GetMyUtaUIUseCase extends UseCase {
    private final UseCaseExecutor executor;
    private final AppManager appManager;
    private final MyUtaRepository myUtaRepository;
    private final MyUtaQuotasRepository myUtaQuotasRepository;
    private final LoginRepository loginRepository;
    private final MediaRepository mediaRepository;
    private final Provider<LoginUseCase> loginUseCaseProvider;

    /**
     * Supplied by the caller, not loaded here. execute calls contains on it for every song it
     * keeps, so it must be set before execute whenever any song passes the filter.
     */
    private List<String> downloadingEncryptedIdList;

    private boolean isLoadMore = false;

    private MyUtaFilter filterType = MyUtaFilter.ALL_MY_UTA;

    public GetMyUtaUIUseCase(UseCaseExecutor executor, AppManager appManager,
                             MyUtaRepository myUtaRepository, MyUtaQuotasRepository myUtaQuotasRepository,
                             LoginRepository loginRepository, MediaRepository mediaRepository,
                             Provider<LoginUseCase> loginUseCaseProvider) {
        this.executor = executor;
        this.appManager = appManager;
        this.myUtaRepository = myUtaRepository;
        this.myUtaQuotasRepository = myUtaQuotasRepository;
        this.loginRepository = loginRepository;
        this.mediaRepository = mediaRepository;
        this.loginUseCaseProvider = loginUseCaseProvider;
    }

    /**
     * Only the API_ERROR code carries a status to inspect; every other code goes straight to the
     * error listener. Both branches report the original exception, so the login below is an extra
     * step, not a replacement for the error.
     */
    private void handleAPIException(APIException exception) {
        if (exception.getErrorCode() == APIException.ErrorCodes.API_ERROR) {
            int status = Integer.parseInt(exception.getAPIError().status);
            // Force a fresh login for these HTTP statuses
            if (status == HttpURLConnection.HTTP_UNAVAILABLE || status == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // A new LoginUseCase is taken from the provider on each failure, marked for forced
                // update and handed to the executor before the error listener is notified.
                LoginUseCase loginUseCase = loginUseCaseProvider.get();
                loginUseCase.setForceUpdate(true);
                executor.asyncExecute(loginUseCase);
            }
            notifyErrorListener(exception);
        } else {
            notifyErrorListener(exception);
        }
    }

    /**
     * Sorts ids by whether authStatus equals exactly 1. Any other value, including negatives,
     * lands in the unauthorised list. An empty input still sends an info object with two empty
     * lists to the repository.
     */
    private void updateDownloadedMyUtaAuthStatus(List<StreamAudio> myUtaSongList) {
        MyUtaIdInfo myUtaIdInfo = new MyUtaIdInfo();
        myUtaIdInfo.authEncryptedSongIds = new ArrayList<>();
        myUtaIdInfo.unauthEncryptedSongIds = new ArrayList<>();

        for (StreamAudio myUtaSong : myUtaSongList) {
            if (myUtaSong.authStatus == 1) {
                myUtaIdInfo.authEncryptedSongIds.add(myUtaSong.property.encryptedSongId);
            } else {
                myUtaIdInfo.unauthEncryptedSongIds.add(myUtaSong.property.encryptedSongId);
            }
        }

        mediaRepository.updateMyUtaSongAuthStatus(myUtaIdInfo);
    }

    /**
     * Does nothing unless the licence is reported expired. In that case, a song with authStatus 1
     * whose id is in the downloaded list is changed to -2 in place, while songs that are not
     * downloaded keep their status.
     */
    private void updateDownloadedMyUtaLicenceStatus(List<StreamAudio> myUtaSongList, List<String> downloadedIdList) {
        boolean isLicenseExpired = loginRepository.isLicenseExpired();
        if (isLicenseExpired) {
            for (StreamAudio myUtaSong : myUtaSongList) {
                if (downloadedIdList.contains(myUtaSong.property.encryptedSongId)
                        && myUtaSong.authStatus == 1) {
                    myUtaSong.authStatus = -2;
                }
            }
        }
    }

    @Override
    public void execute() {
        try {
            // Checked before any network call. A trial login or demo mode is rejected the same way
            // as being logged out, with the -101 code, and execution stops.
            if (!loginRepository.isLogin() || loginRepository.isFreeTrialLogin() || appManager.isAuShopDemo()) {
                notifyErrorListener(new LoginRequiredException(-101));
                return;
            }

            String sid = loginRepository.getUserInfo().getSid();
            MyUtaQuotasInfo myUtaQuotasInfo = myUtaQuotasRepository.getQuotas(sid);

            // Offset passed to the repository: 17 when loading more, 1 otherwise. The flag
            // persists across runs until setLoadMore changes it.
            int skip = this.isLoadMore ? 17 : 1;

            List<StreamAudio> streamAudioList = myUtaRepository.getStreamAudios(skip, sid);

            // Runs before the licence check, so the repository receives the statuses as fetched,
            // not the -2 values written next.
            updateDownloadedMyUtaAuthStatus(streamAudioList);

            List<MyUtaSong> myUtaSongList = new ArrayList<>();

            List<String> downloadedIdList = mediaRepository.getDownloadedEncryptedIdList(65536);

            // Must come after the downloaded ids are fetched and before filtering, because the
            // filters read the rewritten authStatus. Example: a downloaded song with authStatus 1
            // under an expired licence becomes -2, so it now appears under QUOTA_REFUND.
            updateDownloadedMyUtaLicenceStatus(streamAudioList, downloadedIdList);

            for (StreamAudio myUtaSong : streamAudioList) {

                // A filter value other than these three adds nothing, giving an empty list.
                if (filterType == MyUtaFilter.ALL_MY_UTA) {
                    myUtaSongList.add(
                            new MyUtaSong(myUtaSong, downloadedIdList.contains(myUtaSong.property.encryptedSongId),
                                    downloadingEncryptedIdList.contains(myUtaSong.property.encryptedSongId)));
                } else if (filterType == MyUtaFilter.NOT_DOWNLOADED) {
                    // Keeps a song only if it is not downloaded and its authStatus is 1, so the
                    // downloaded flag passed to MyUtaSong is always false in this branch.
                    if (!downloadedIdList.contains(myUtaSong.property.encryptedSongId) && myUtaSong.authStatus == 1) {
                        myUtaSongList.add(
                                new MyUtaSong(myUtaSong, downloadedIdList.contains(myUtaSong.property.encryptedSongId),
                                        downloadingEncryptedIdList.contains(myUtaSong.property.encryptedSongId)));
                    }
                } else if (filterType == MyUtaFilter.QUOTA_REFUND) {
                    // Keeps every song whose authStatus is not 1, whether downloaded or not,
                    // including those set to -2 above.
                    if (myUtaSong.authStatus != 1) {
                        myUtaSongList.add(
                                new MyUtaSong(myUtaSong, downloadedIdList.contains(myUtaSong.property.encryptedSongId),
                                        downloadingEncryptedIdList.contains(myUtaSong.property.encryptedSongId)));
                    }
                }
            }

            // User info is read again here for the grace-period flag rather than reusing the value
            // obtained for the sid.
            notifySuccessListener(myUtaQuotasInfo, myUtaSongList, loginRepository.getUserInfo().isInGracePeriod());

        } catch (APIException exception) {
            handleAPIException(exception);
        }
    }

    public void setLoadMore(boolean loadMore) {
        this.isLoadMore = loadMore;
    }

    public void setDownloadingEncryptedIdList(List<String> downloadingEncryptedIdList) {
        this.downloadingEncryptedIdList = downloadingEncryptedIdList;
    }

    public void setFilterType(MyUtaFilter filterType) {
        this.filterType = filterType;
    }
}
