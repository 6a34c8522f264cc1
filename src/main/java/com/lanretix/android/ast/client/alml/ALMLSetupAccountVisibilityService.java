/*
 * Asks the au ID setting app to make the au ID account type visible to this package and reports
 * the outcome to a SetupAccountVisibilityResponse passed in the start Intent. onStartCommand
 * checks for an Intent, for Android O or later and for the installed setting app. It then binds to
 * that app's AuoneidSettingAccountVisibilityService, and each failed check goes straight to abort
 * with a negative error code. Once the bind connects, setVisibility calls the remote interface,
 * and finishSetup sends onSuccess for 0 or onError otherwise, clears the response and stops the
 * service, whose onDestroy unbinds. mServiceConnection, mBinder and
 * mSetupAccountVisibilityResponse carry the request between these steps.
 */
package com.lanretix.android.ast.client.alml;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import com.lanretix.android.ast.account.visibility.IAuoneidSettingAccountVisibility;
import com.lanretix.android.ast.client.LogUtil;
import com.lanretix.android.ast.client.Util;

public class ALMLSetupAccountVisibilityService extends Service {

    /**
     * Holds the same value as ALMLClientConstants.AST_PACKAGE_NAME; it is used both for the
     * install check and as the package of the bound component.
     */
    private static final String AUONEID_SETTING_PACKAGE_NAME = "com.lanretix.android.auoneidsetting";
    private static final String ACCOUNT_VISIBILITY = "com.lanretix.android.ast.action.ACCOUNT_VISIBILITY";
    private static final String AUONEID_SETTING_ACCOUNT_VISIBILITY_SERVICE = "com.lanretix.android.ast.account.visibility.AuoneidSettingAccountVisibilityService";
    private static final String ACCOUNT_TYPE_AUONEID = "com.lanretix.ast.auoneid";
    /**
     * Written by the connection callbacks and read by setVisibility; volatile makes each write
     * visible to any thread that reads it, and the value is null before connecting and after a
     * disconnect.
     */
    private volatile IAuoneidSettingAccountVisibility mBinder = null;
    /**
     * Set to ACCOUNT_TYPE_AUONEID in onStartCommand before binding, so the connection callback
     * always reads a set value.
     */
    private String mAccountType;
    /**
     * Set to null after a result is sent, both in finishSetup and when a pending request is
     * replaced, so one caller is not reported to twice.
     */
    private SetupAccountVisibilityResponse mSetupAccountVisibilityResponse;
    private ServiceConnection mServiceConnection;

    /**
     * 未サポートエラー
     */
    private static final int UNSUPPORTED_VERSION_ERROR = -2;

    /**
     * au ID設定未存在エラー
     */
    private static final int AU_ONE_ID_SETTING_NOT_EXIST_ERROR = -3;

    /**
     * 不明エラー
     */
    private static final int UNKNOWN_ERROR = -1;


    /**
     * Returning null means clients cannot bind to this service; requests arrive only through
     * onStartCommand.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the binding made by setupAccountVisibility; stopSelf in finishSetup leads here.
        if (mServiceConnection != null) {
            unbindService(mServiceConnection);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (mServiceConnection != null) {
                // A previous request is still pending; end it before the new one replaces it.
                unbindService(mServiceConnection);
                mServiceConnection = null;
                if (this.mSetupAccountVisibilityResponse != null) {
                    mSetupAccountVisibilityResponse.onError(UNKNOWN_ERROR);
                    this.mSetupAccountVisibilityResponse = null;
                }
            }
            // Read fresh for each start and may be null when the extra is absent, in which case
            // finishSetup still stops the service but notifies no one.
            this.mSetupAccountVisibilityResponse = intent.getParcelableExtra(ALMLClientConstants.SETUP_ACCOUNT_VISIBILITY_RESPONSE);
            mAccountType = ACCOUNT_TYPE_AUONEID;

            // For example, on an API 25 device this check fails, so abort passes -2 to
            // finishSetup, the caller gets onError(-2) and the service stops itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (Util.isPackageInstalled(this.getApplicationContext(), AUONEID_SETTING_PACKAGE_NAME)) {
                    // The connection is created before setupAccountVisibility because bindService
                    // needs it, and onDestroy later needs the same object to unbind.
                    mServiceConnection = new ServiceConnection() {
                        @Override
                        public void onServiceConnected(ComponentName name, IBinder service) {
                            mBinder = IAuoneidSettingAccountVisibility.Stub.asInterface(service);
                            // The remote call runs from the connection callback, so a result is
                            // reported only after the bind has completed.
                            int result = setVisibility(mAccountType);
                            finishSetup(result);
                        }

                        @Override
                        public void onServiceDisconnected(ComponentName name) {
                            // Only clears the binder; no result is sent to the response here.
                            mBinder = null;
                        }
                    };
                    setupAccountVisibility();
                } else {
                    abort(AU_ONE_ID_SETTING_NOT_EXIST_ERROR);
                }
            } else {
                abort(UNSUPPORTED_VERSION_ERROR);
            }
        } else {
            abort(UNKNOWN_ERROR);
        }

        return START_NOT_STICKY;
    }

    /**
     * Returns the remote result code unchanged, or UNKNOWN_ERROR (-1) when no binder is held or
     * the remote call throws RemoteException.
     */
    private int setVisibility(String accountType) {
        if (mBinder != null) {
            try {
                // Passes this app's own package name, so the visibility being set is for this
                // package.
                int result = mBinder.setVisibility(this.getPackageName(), accountType);

                // getStringResult serves only this debug log; finishSetup acts on the int result
                // itself.
                LogUtil.d("#debug#", "ServiceConnection.onServiceConnected()  #-- result = " + getStringResult(result));
                return result;
            } catch (RemoteException e) {
                return UNKNOWN_ERROR;
            }
        }
        return UNKNOWN_ERROR;
    }

    private void setupAccountVisibility() {
        // An explicit component in the setting app's package makes the bind target that one
        // service, and the action is set on the Intent as well.
        ComponentName componentName = new ComponentName(AUONEID_SETTING_PACKAGE_NAME, AUONEID_SETTING_ACCOUNT_VISIBILITY_SERVICE);

        Intent callIntent = new Intent(ACCOUNT_VISIBILITY);
        callIntent.setComponent(componentName);

        // With BIND_AUTO_CREATE the remote service is created if needed; a false return means no
        // bind was made and the caller receives onError(-1).
        if (!bindService(callIntent, mServiceConnection, BIND_AUTO_CREATE)) {
            abort(UNKNOWN_ERROR);
        }

    }

    private void finishSetup(int errorCode) {
        if (this.mSetupAccountVisibilityResponse != null) {
            // Only 0 counts as success; remote codes such as 16 to 19 and this class's negative
            // codes all reach onError unchanged.
            if (errorCode == 0) {
                mSetupAccountVisibilityResponse.onSuccess();
            } else {
                mSetupAccountVisibilityResponse.onError(errorCode);
            }
        }
        this.mSetupAccountVisibilityResponse = null;
        stopSelf();
    }

    /**
     * Has the same effect as finishSetup; it is used for failures found before or while binding.
     */
    private void abort(int errorCode) {
        finishSetup(errorCode);
    }

    /**
     * Maps the remote result codes to names for logging only; unlisted values, including this
     * class's negative codes, log as UNKNOWN_ERROR.
     */
    private String getStringResult(int result) {
        switch (result) {
            case 0:
                return "RESULT_OK";
            case 19:
                return "RESULT_ERROR_NOT_SUPPORT_VERSION";
            case 17:
                return "RESULT_ERROR_NO_ACCOUNT";
            case 16:
                return "RESULT_ERROR_PARAMETER";
            case 18:
                return "RESULT_ERROR_SET_VISIBILITY";
            default:
                return "UNKNOWN_ERROR";
        }
    }
}
