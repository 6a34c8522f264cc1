/*
 * Drives the user-facing actions for MyUta tracks: checking eligibility, registering, refunding,
 * re-downloading and playing, and turning each outcome into a call on the attached MyUtaViewUnit.
 * The register, refund, re-download and play actions each set up a use case, taken from a provider
 * or built through CheckConditionUseCase, attach success and error listeners, and queue it
 * asynchronously on the shared executor. The listeners in playMyUta, redownloadMyUta, refundMyUta
 * and the register use case check isViewUnitAttached before touching the view, because results
 * arrive later. API failures are mapped to dialogs by error code and by the code or status in the
 * APIError body, while SystemPreference and NetworkDetector decide whether a download may go
 * ahead.
 */
package com.lanretix.android.UtaPass.common.unit;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.model.SubscribeSource;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.media.PlayFrom;
import com.lanretix.android.UtaPass.data.model.stream.APIError;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayTrackInfoRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.event.InvalidTrackPlayedEvent;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.CheckConditionUseCaseKt;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleMyUtaTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.myuta.MyUtaRefundUseCase;
import com.lanretix.android.UtaPass.domain.usecase.myuta.MyUtaRegisterUseCase;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSellingTriggerDisplayType;
import com.lanretix.android.UtaPass.util.growth.tracker.FATracker;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Provider;

public class MyUtaPresenterUnit extends BasePresenterUnit<MyUtaViewUnit> {

    /**
     * Held here as well as passed to super, and used for every asyncExecute call and for both
     * condition checks.
     */
    private final UseCaseExecutor executor;
    private final SystemPreference systemPreference;
    private final NetworkDetector networkDetector;
    /**
     * The use cases are fetched from their providers at the start of each action rather than held
     * as fields, so setup and listeners are attached per call.
     */
    private final Provider<MyUtaRegisterUseCase> myUtaRegisterUseCaseProvider;
    private final Provider<MyUtaRefundUseCase> myUtaRefundUseCaseProvider;
    private final Provider<PlaySingleMyUtaTrackUseCase> playSingleMyUtaTrackUseCaseProvider;
    private final LoginRepository loginRepository;
    /**
     * Also a provider, resolved only when getFromModuleName runs.
     */
    private Provider<AnalysisPlayTrackInfoRepository> analysisPlayTrackInfoRepositoryProvider;

    /**
     * Instantiates a new MyUta presenter unit.
     *
     * @param executor The use case executor will be used to execute use case
     * @param eventBus The event bus
     */
    @Inject
    public MyUtaPresenterUnit(UseCaseExecutor executor,
                              EventBus eventBus,
                              SystemPreference systemPreference,
                              NetworkDetector networkDetector,
                              Provider<MyUtaRegisterUseCase> myUtaRegisterUseCaseProvider,
                              Provider<MyUtaRefundUseCase> myUtaRefundUseCaseProvider,
                              Provider<PlaySingleMyUtaTrackUseCase> playSingleMyUtaTrackUseCaseProvider,
                              LoginRepository loginRepository,
                              Provider<AnalysisPlayTrackInfoRepository> analysisPlayTrackInfoRepositoryProvider) {
        super(executor, eventBus);
        this.executor = executor;
        this.systemPreference = systemPreference;
        this.networkDetector = networkDetector;
        this.myUtaRegisterUseCaseProvider = myUtaRegisterUseCaseProvider;
        this.myUtaRefundUseCaseProvider = myUtaRefundUseCaseProvider;
        this.playSingleMyUtaTrackUseCaseProvider = playSingleMyUtaTrackUseCaseProvider;
        this.loginRepository = loginRepository;
        this.analysisPlayTrackInfoRepositoryProvider = analysisPlayTrackInfoRepositoryProvider;
    }

    public void checkUserStatusAndRegisterMyUta(TrackInfo trackInfo, SubscribeSource viewFrom, String viewType, String playlistType, String playlistTitle, String playlistId, String seedSongId, String seedSongName, AmplitudeInfoCollection amplitudeInfoCollection, String source, String fromSearch) {
        // Only a premium user outside the grace period gets past this check; a premium user still
        // in the grace period, for example, gets the selling page with a null display type.
        if (!loginRepository.isPremiumUser() || loginRepository.isInGracePeriod()) {
            showSellingTrigger(null);
            return;
        }
        if (isViewUnitAttached()) {
            // amplitudeInfoCollection must be non-null on this path, because its complex module is
            // read for the dialog.
            getViewUnit().showMyUtaRegisterConfirmation(trackInfo, playlistType, playlistTitle, playlistId, seedSongId, seedSongName, amplitudeInfoCollection.getComplexModule());
        }
    }

    public String getFromModuleName(Long trackId) {
        return analysisPlayTrackInfoRepositoryProvider.get().getPlayedTrackInfo(trackId).getFromModuleName();
    }

    public boolean isConnectedNetwork() {
        return networkDetector.isConnected();
    }

    public void onPlayedInvalidTrack(TrackProperty property) {
        // Reports the track to EventBus subscribers instead of calling the view, so the handling
        // happens wherever that event is subscribed.
        eventBus.post(new InvalidTrackPlayedEvent(-1, property, true));
    }

    /**
     * Copies the track's encrypted id, source preference, playlist details and analytics
     * properties onto a play use case, then queues it; on success the now-playing screen opens,
     * and only one error case shows anything. The from-search property is always the NO value,
     * whatever source is passed.
     */
    public void playMyUta(final TrackProperty trackProperty, final int sourcePreference, final boolean isFromFavoriteOrHistory, PlayFrom playFrom, String moduleName, String playListTitle, String playListId, String playlistType, final int playlistTrackOrder, AmplitudeInfoCollection collection, String source, String categoryTitle) {
        PlaySingleMyUtaTrackUseCase playSingleMyUtaTrackUseCase = playSingleMyUtaTrackUseCaseProvider.get();
        playSingleMyUtaTrackUseCase.setEncryptedSongId(trackProperty.encryptedSongId);
        playSingleMyUtaTrackUseCase.setSourcePreference(sourcePreference);
        playSingleMyUtaTrackUseCase.setPlayFrom(playFrom);
        playSingleMyUtaTrackUseCase.setAmplitudeModuleData(moduleName);
        playSingleMyUtaTrackUseCase.setPlaylistTitle(playListTitle);
        playSingleMyUtaTrackUseCase.setPlaylistId(playListId);
        playSingleMyUtaTrackUseCase.setPlaylistType(playlistType);
        playSingleMyUtaTrackUseCase.setAmplitudeComplexModuleProperty(collection.getComplexModule());
        playSingleMyUtaTrackUseCase.setAmplitudePlayEventProperty(source, AmplitudeCommonKeyFromSearch.NO.getValue(), categoryTitle);
        playSingleMyUtaTrackUseCase.setAmplitudePlaylistNoProperty(collection.getPlaylistNo());
        playSingleMyUtaTrackUseCase.setAmplitudeExternalSourceProperty(collection.getExternalSource());

        playSingleMyUtaTrackUseCase.setOriginalTrackOrder(playlistTrackOrder);
        playSingleMyUtaTrackUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... objects) {
                if (isViewUnitAttached()) {
                    getViewUnit().startNowPlayingFragment(false);
                }
            }
        });
        playSingleMyUtaTrackUseCase.setOnErrorListener(new UseCase.OnErrorListener() {
            @Override
            public void onError(Exception exception, Object... objects) {
                // When the view is gone the error is dropped completely; nothing is retried or
                // queued for later.
                if (!isViewUnitAttached()) {
                    return;
                }

                if (exception instanceof APIException) {
                    APIException apiException = (APIException) exception;
                    int errorCode = apiException.getErrorCode();
                    // The status is parsed only when the code is -102. A missing body or a
                    // non-numeric or null status counts as no match. Only -102 with 404 produces a
                    // dialog; all other errors show nothing.
                    if (errorCode == -102 && isStatus(apiException.getAPIError(), 404)) {
                        getViewUnit().showMyUtaSongIsUnauthorized(trackProperty, isFromFavoriteOrHistory);
                    }
                }
            }
        });
        // Queued asynchronously, so both listeners fire after this method returns, which is why
        // they test attachment.
        executor.asyncExecute(playSingleMyUtaTrackUseCase);
    }

    /**
     * The condition fails only when downloads are Wi-Fi-only and Wi-Fi is down. With Wi-Fi-only
     * off it is true even with no connection; with Wi-Fi-only on and only mobile data it is false.
     * The error listener passes false to the Wi-Fi warning, where registerMyUta passes true.
     */
    public void redownloadMyUta(TrackProperty trackProperty) {
        CheckConditionUseCaseKt.CheckConditionUseCase(
                ccuc -> {
                    ccuc.setOnSuccessListener(objects -> {
                        if (isViewUnitAttached()) {
                            getViewUnit().onPostMyUtaRedownload(trackProperty);
                        }
                    });
                    ccuc.setOnErrorListener((exception, objects) -> {
                        if (isViewUnitAttached()) {
                            getViewUnit().showWifiWarningDialog(trackProperty, false);
                        }
                    });
                    // Returns null as the configurer's result; its only job is attaching the two
                    // listeners.
                    return null;
                },
                () -> !systemPreference.isDownloadWifiOnly() || networkDetector.isWifiConnected(),
                executor
        );
    }

    /**
     * The progress dialog is shown without an attachment check, so the view must be attached when
     * this is called. Both listeners dismiss the dialog before showing their result, and any new
     * path through either listener needs to dismiss it too.
     */
    public void refundMyUta(TrackProperty trackProperty) {
        getViewUnit().showRefundProgressDialog();
        MyUtaRefundUseCase muruc = myUtaRefundUseCaseProvider.get();
        muruc.setTrackProperty(trackProperty);
        muruc.setOnErrorListener((exception, objects) -> {
            if (!isViewUnitAttached()) {
                return;
            }
            getViewUnit().dismissRefundProgressDialog();

            if (exception instanceof APIException) {
                APIException apiException = (APIException) exception;
                APIError apiError = apiException.getAPIError();
                // Error code -109 is checked first and wins even when a body is present. Otherwise
                // a body code of "11" gives the full-quota dialog, and a missing body or any other
                // code gives the generic one.
                if (apiException.getErrorCode() == -109) {
                    getViewUnit().showNetworkTimeoutDialog();
                } else if (apiError == null) {
                    getViewUnit().showSomethingWrongDialog();
                } else {
                    if ("11".equals(apiError.code)) {
                        getViewUnit().showFullQuotaDialog();
                    } else {
                        getViewUnit().showSomethingWrongDialog();
                    }
                }
            } else {
                getViewUnit().showSomethingWrongDialog();
            }
        });
        muruc.setOnSuccessListener(objects -> {
            if (!isViewUnitAttached()) {
                return;
            }
            getViewUnit().dismissRefundProgressDialog();
            getViewUnit().showRefundSuccessToast();
        });
        executor.asyncExecute(muruc);
    }

    /**
     * Runs in two stages: a condition check on the network and the Wi-Fi-only setting, then, only
     * from that check's success listener, the register use case. The condition always needs a
     * connection, and Wi-Fi as well when downloads are Wi-Fi-only. For example, Wi-Fi-only on with
     * only mobile data gives false, and Wi-Fi-only off with any connection gives true.
     */
    public void registerMyUta(TrackProperty trackProperty) {
        CheckConditionUseCaseKt.CheckConditionUseCase(
                ccuc -> {
                    ccuc.setOnSuccessListener(objects -> {
                        // Fetched inside the check's success listener, so no register use case is
                        // set up unless the check succeeds.
                        MyUtaRegisterUseCase muruc = myUtaRegisterUseCaseProvider.get();
                        muruc.setTrackProperty(trackProperty);
                        muruc.setOnErrorListener((exception, objects1) -> {
                            if (!isViewUnitAttached()) {
                                return;
                            }

                            if (exception instanceof APIException) {
                                APIException apiException = (APIException) exception;
                                APIError apiError = apiException.getAPIError();
                                // The return stops -109 from falling through to the body checks
                                // below; after that, a body code of "10" shows the no-quota dialog
                                // and anything else shows the generic one.
                                if (apiException.getErrorCode() == -109) {
                                    getViewUnit().showNetworkTimeoutDialog();
                                    return;
                                }
                                if (apiError == null) {
                                    getViewUnit().showSomethingWrongDialog();
                                } else {
                                    if ("10".equals(apiError.code)) {
                                        getViewUnit().showNoQuotaDialog();
                                    } else {
                                        getViewUnit().showSomethingWrongDialog();
                                    }
                                }
                            } else {
                                getViewUnit().showSomethingWrongDialog();
                            }
                        });

                        muruc.setOnSuccessListener(objects2 -> {
                            if (!isViewUnitAttached()) {
                                return;
                            }
                            // The flag is written before the dialog is shown, so later successful
                            // registrations skip the dialog for as long as the stored flag stays
                            // true.
                            if (!systemPreference.isMyUtaSavedDialogShown()) {
                                systemPreference.setMyUtaSavedDialogShown(true);
                                getViewUnit().showMyUtaSavedDialog();
                            }
                        });

                        executor.asyncExecute(muruc);
                    });
                    ccuc.setOnErrorListener((exception, objects) -> {
                        // If the check fails while the device is connected, the Wi-Fi-only term is
                        // the only part of the condition that could have failed it, so the Wi-Fi
                        // warning is shown; without a connection the no-network dialog is shown
                        // instead.
                        if (isConnectedNetwork()) {
                            getViewUnit().showWifiWarningDialog(trackProperty, true);
                        } else {
                            getViewUnit().showNoNetWorkDialog();
                        }
                    });
                    return null;
                },
                () -> (!systemPreference.isDownloadWifiOnly()
                                || networkDetector.isWifiConnected())
                        && networkDetector.isConnected(),
                executor
        );


    }

    /**
     * Updates the analytics user status from the grace-period, basic and normal-membership flags
     * before opening the selling page, and does neither when the view is detached.
     * triggerDisplayType may be null, as checkUserStatusAndRegisterMyUta passes.
     */
    public void showSellingTrigger(AmplitudeSellingTriggerDisplayType triggerDisplayType) {
        if (isViewUnitAttached()) {
            FATracker.Companion.setUser(
                    FATracker.Companion.getUserStatusString(
                            loginRepository.isInGracePeriod(),
                            loginRepository.isBasicUser(),
                            loginRepository.isNormalMemberShip())
            );
            getViewUnit().showSellingPage(triggerDisplayType);
        }
    }

    public void turnOffWifiOnly() {
        // Only clears the stored Wi-Fi-only setting and starts nothing itself; the next condition
        // check in registerMyUta or redownloadMyUta reads the new value.
        systemPreference.setDownloadWifiOnlyStatus(false);
    }

    /**
     * Compares the body's status text as an integer: "404" matches 404, while " 404" or "abc" make
     * parseInt throw, and the method returns false.
     */
    private static boolean isStatus(APIError apiError, int status) {
        if (apiError == null) {
            return false;
        }
        try {
            return Integer.parseInt(apiError.status) == status;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
