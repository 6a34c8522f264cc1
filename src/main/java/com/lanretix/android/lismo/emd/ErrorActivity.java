/*
 * Shows one error dialog, chosen from the Intent's "ERROR_CODE" string and "Type" int, and
 * finishes itself when the dialog closes. ErrorCode.fromCode selects the message. Permission
 * errors are formatted with an app name, the other listed codes get fixed strings, and any other
 * code shows the Intent's "RETURN_CODE". Only the download-list permission error with type 3 adds
 * a button that opens the system app-details screen; the activity then finishes in
 * onActivityResult when that screen returns.
 */
package com.lanretix.android.lismo.emd;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.lanretix.android.lismo.emd.util.EmdDialog;
import com.lanretix.android.lismo.emd.util.CustomLog;
import unnamed.ErrorCode;

/**
 * Conponent for the Error Dialog.
 *
 */
public class ErrorActivity extends Activity{
    /**
     * getPackageName() is compared with this value to pick the app name, and the settings screen
     * is opened for this package.
     */
    public static final String APP_PACKAGE_NAME = "com.lanretix.android.UtaPass";
    public static final int REQUEST_CODE_APP_SETTINGS = 1;
    public final static String TAG = ErrorActivity.class.getSimpleName();

    /**
     * Opens the system details page for APP_PACKAGE_NAME, not necessarily for the running package.
     * It is started for result so that onActivityResult can close this activity afterwards.
     */
    public final void openAppDetailsSettings() {
        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + APP_PACKAGE_NAME));
        startActivityForResult(intent,REQUEST_CODE_APP_SETTINGS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so any return from the settings screen ends the activity.
        if (requestCode == REQUEST_CODE_APP_SETTINGS) {
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomLog.d(TAG, "onCreate Start");

        final Intent intent = getIntent();
        final Resources resources = getResources();
        final String errorCode = intent.getStringExtra("ERROR_CODE");
        // Defaults to 1 when the caller sends no "Type". A value of 3 changes both the app name
        // and the button set below.
        final int downloadType = intent.getIntExtra("Type", 1);

        final EmdDialog builder = new EmdDialog(this);
        builder.setTitle(resources.getText(R2.string.error_dialog_title));

        // Codes that no case matches fall to the default branch.
        switch (ErrorCode.fromCode(errorCode)) {
            case ERR_CD_EMD_RUNTIME_PERMISSION: //権限がありません
                String appName = resources.getString(R2.string.app_name_default);
                // The default name is used unless the running package equals APP_PACKAGE_NAME.
                if (TextUtils.equals(APP_PACKAGE_NAME, getPackageName())) {
                    // 自アプリのパッケージがUtaPassの場合
                    appName = resources.getString(R2.string.app_name_utapass);
                }
                builder.setMessage(String.format(resources.getString(R2.string.error_runtime_permission),appName));
                break;
            case ERR_CD_DOWNLOADLIST_RUNTIME_PERMISSION: //権限がありません
                // Here the name depends on the caller's type rather than on the running package.
                // Type 3 gives app_name_utapass; any other value gives the default name.
                final String appNameLa = (downloadType == 3) ?
                        resources.getString(R2.string.app_name_utapass): resources.getString(R2.string.app_name_default);
                builder.setMessage(String.format(resources.getString(R2.string.error_runtime_permission),appNameLa));
                break;
            case ERR_CD_CAPACITY_SHORTAGE: //ストレージ容量不足
                builder.setMessage(R2.string.error_capacity_shortage);
                break;
            case ERR_CD_SDCARD_NOT_MOUNTED:     // SDカードが見つかりません
                builder.setMessage(R2.string.error_sdcard_not_mounted);
                break;
            case ERR_CD_DUPLICATED_PROCESS: //重複処理
                builder.setMessage(R2.string.error_duplicated_process);
                break;
            default:
                // Falls back to 29 when the Intent has no "RETURN_CODE" extra. The number is
                // formatted into error_with_return_code.
                int code = intent.getIntExtra("RETURN_CODE", 29);
                builder.setMessage(String.format(resources.getString(R2.string.error_with_return_code), code));
                break;
        }

        // ダウンロードリストの権限エラーの場合だけ、設定への遷移を実現する
        if(TextUtils.equals(errorCode, ErrorCode.ERR_CD_DOWNLOADLIST_RUNTIME_PERMISSION.code)
                && downloadType == 3) {
            // Finishing does not happen here. It happens in onActivityResult once the settings
            // screen returns.
            builder.setPositiveButton(resources.getText(R2.string.button_app_settings), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int buttonIndex) {
                    openAppDetailsSettings(); // アプリ設定画面へ遷移
                }
            });
            builder.setNegativeButton(resources.getText(R2.string.button_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int buttonIndex) {
                    dialog.dismiss();
                    finish();
                }
            });

        } else { // 他のエラーの場合
            // Every other combination, including the same permission code with a type other than
            // 3, gets a single OK button.
            builder.setPositiveButton(resources.getText(R2.string.button_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int buttonIndex) {
                    dialog.dismiss();
                    finish();
                }
            });
        }
        // A back press or an outside touch goes through onCancel, which also finishes, so the
        // dialog-less activity does not stay open.
        builder.setCancelable(true);
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                finish();

            }
        });

        builder.show();
        CustomLog.d(TAG, "onCreate End");
    }

}
