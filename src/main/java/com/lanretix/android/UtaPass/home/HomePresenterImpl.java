/*
 * Runs the home screen's start-up sequence: database preparation, an agreement check, a one-time
 * permission step, then launching the main activity. prepareDatabase hands off to checkAgreedEULA
 * on both success and error, and that either shows the first-open dialog or calls checkPermission.
 * When appManager reports a first run, a use case from the provider reports which permissions are
 * missing, and the view requests them. initialProcess posts a sticky initial-scan event if storage
 * read access is granted, then starts the main activity.
 */
package com.lanretix.android.UtaPass.home;

import android.content.Context;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.PrepareDatabaseUseCase;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.library.ScanActionEvent;
import com.lanretix.android.UtaPass.domain.usecase.login.CheckViewPermissionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.ViewPermissionResultType;
import com.lanretix.android.UtaPass.domain.usecase.login.ViewPermissionType;
import com.lanretix.android.musicstore.api.settings.Settings;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Provider;

@ActivityScope
public class HomePresenterImpl extends BasePresenterImpl<HomeView> implements HomePresenter<HomeView> {

    private static final String TAG = "HomePresenterImpl";

    private EventBus eventBus;
    private Context context;
    private AppManager appManager;
    private PermissionManager permissionManager;

    private PrepareDatabaseUseCase prepareDatabaseUseCase;
    /**
     * Makes checkPermission run its body at most once per presenter; it is set before any async
     * work starts, so a repeat call while the use case runs also returns early.
     */
    private boolean permissionChecked = false;
    /**
     * A Provider, so each getASTRequiredPermissionList call obtains its use case through get()
     * rather than reusing a stored one.
     */
    private Provider<CheckViewPermissionUseCase>  checkUIPermissionUseCaseProvider;

    @Inject
    HomePresenterImpl(UseCaseExecutor executor,
                      EventBus eventBus,
                      Context context,
                      AppManager appManager,
                      PermissionManager permissionManager,
                      PrepareDatabaseUseCase prepareDatabaseUseCase,
                      Provider<CheckViewPermissionUseCase>  checkUIPermissionUseCaseProvider) {
        super(executor);

        this.eventBus = eventBus;
        this.context = context;
        this.appManager = appManager;
        this.permissionManager = permissionManager;
        this.prepareDatabaseUseCase = prepareDatabaseUseCase;
        this.checkUIPermissionUseCaseProvider = checkUIPermissionUseCaseProvider;
    }

    @Override
    public void prepareDatabase() {
        getView().onStartDataMigration();
        prepareDatabaseUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... response) {
                // The callback runs after async work, when the view may have detached; returning
                // then also skips the agreement check.
                if (!isViewAttached()) return;

                getView().onFinishDataMigration();
                checkAgreedEULA();
            }
        });

        // Errors take the same route as success, so a failed preparation closes the migration UI
        // and start-up still continues.
        prepareDatabaseUseCase.setOnErrorListener(new UseCase.OnErrorListener() {
            @Override
            public void onError(Exception e, Object... result) {
                if (!isViewAttached()) return;

                getView().onFinishDataMigration();
                checkAgreedEULA();
            }
        });

        executor.asyncExecute(prepareDatabaseUseCase, TAG);
    }

    @Override
    public void checkAgreedEULA() {
        // An agreed version of 0 stops here at the first-open dialog; userAgreeIntro stores 1 but
        // does not itself resume the sequence.
        if (Settings.getUserAgreedVersion(context) == 0) {
            getView().showFirstOpenDialog();
        }
        else {
            checkPermission();
        }
    }

    @Override
    public void checkPermission() {
        if (permissionChecked) {
            return;
        }

        permissionChecked = true;
        // No first run reported means the permission use case is skipped and start-up goes
        // straight to initialProcess.
        if(!appManager.isFirstTime()){
            initialProcess();
            return;
        }

        getASTRequiredPermissionList();
    }

    @Override
    public void getASTRequiredPermissionList() {
        CheckViewPermissionUseCase cvpuc = checkUIPermissionUseCaseProvider.get();
        cvpuc.setPermissionType(ViewPermissionType.LOGIN_PERMISSION);
        cvpuc.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... response) {
                if (!isViewAttached()) return;

                permissionChecked = true;
                // response[0] must be a ViewPermissionResultType; on DENIED, response[1] must be
                // an ArrayList of permission names.
                ViewPermissionResultType result = (ViewPermissionResultType) response[0];
                switch (result){
                    case GRANTED_LOGIN_PERMISSION:
                        initialProcess();
                        break;
                    case DENIED_LOGIN_PERMISSION:
                        ArrayList<String> list = (ArrayList<String>) response[1];
                        // 104: request code for the permissions asked on app start
                        getView().requestPermission(
                                104,
                                list.toArray(new String[list.size()]));
                        break;
                    // Other results do nothing, so start-up does not advance from this callback.
                    default:
                        break;
                }
            }
        });
        cvpuc.setOnErrorListener(new UseCase.OnErrorListener() {
            @Override
            public void onError(Exception e, Object... result) {
                // Failure to get the list does not block start-up; there is no attachment check
                // here, and initialProcess checks only before startMainActivity.
                initialProcess();
                KKDebug.e(TAG, "error getting required permission list");
            }
        });
        executor.asyncExecute(cvpuc, TAG);
    }


    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!isViewAttached()) return;

        // Only results for request code 104 update the never-ask status, but initialProcess runs
        // for any code.
        if (requestCode == 104) {
            permissionManager.updateNeverAskStatus(permissions, grantResults);
        }

        initialProcess();
    }

    @Override
    public void initialProcess() {
        // Runs before the attachment check, so the scan event is posted even if the view has
        // detached.
        syncLocalTrackWithCheckPermission();
        if(isViewAttached()) {
            getView().startMainActivity();
        }
    }

    private void syncLocalTrackWithCheckPermission() {
        if (permissionManager.hasGrantedReadExternalStoragePermission()) {
            // Posted sticky, so a subscriber that registers later still receives the initial-scan
            // request.
            eventBus.postSticky(ScanActionEvent.initialScan());
        }
    }

    @Override
    public void userAgreeIntro() {
        // Only stores the agreement; the next start-up step has to be triggered by another call.
        Settings.setUserAgreed(context, 1);
    }

    @Override
    public void clearFirstTimeOpen() {
        appManager.setIsFirstTime(false);
    }
}
