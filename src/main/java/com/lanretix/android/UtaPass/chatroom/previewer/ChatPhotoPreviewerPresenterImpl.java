/*
 * Decides whether the previewer may stay open, based on storage permission. It uses
 * PermissionManager's grant state and a stored never-ask flag. If a check finds no grant, it
 * either closes the screen (never-ask set) or asks the view to request permission. A denied result
 * with the matching code sets the never-ask flag when isDeniedReadExternalStoragePermission
 * reports false, then closes the screen.
 */
package com.lanretix.android.UtaPass.chatroom.previewer;

import android.content.pm.PackageManager;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import javax.inject.Inject;

@ActivityScope
public class ChatPhotoPreviewerPresenterImpl extends BasePresenterImpl<ChatPhotoPreviewerView> implements ChatPhotoPreviewerPresenter<ChatPhotoPreviewerView> {

    private PermissionManager permissionManager;

    @Inject
    ChatPhotoPreviewerPresenterImpl(UseCaseExecutor executor, PermissionManager permissionManager) {
        super(executor);
        this.permissionManager = permissionManager;
    }

    @Override
    public void checkReadExternalStoragePermission() {
        if (!permissionManager.hasGrantedReadExternalStoragePermission()) {
            // With no grant and the never-ask flag set, the view is told to close and no dialog is
            // shown.
            if (permissionManager.isNeverAskReadExternalStoragePermission()) {
                getView().onDeniedReadPermission();
            } else {
                getView().requestReadExternalStoragePermission(PermissionManager.RequestCode.PERMISSION_READ_EXTERNAL_STORAGE);
            }
        }
    }

    @Override
    public void onRequestPermissionResult(int code, int[] grantResults) {
        // Nothing happens for a different code, for an empty results array (which Android delivers
        // when a request is cancelled), or when index 0 is granted.
        if (code == PermissionManager.RequestCode.PERMISSION_READ_EXTERNAL_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            if (!permissionManager.isDeniedReadExternalStoragePermission()) {
                permissionManager.setNeverAskReadExternalStoragePermission(true);
            }
            getView().onDeniedReadPermission();
        }
    }
}
