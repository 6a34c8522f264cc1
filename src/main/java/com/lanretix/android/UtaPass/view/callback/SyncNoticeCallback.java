/*
 * Receives taps on the sync status view and on its close action.
 */
package com.lanretix.android.UtaPass.view.callback;

public interface SyncNoticeCallback {
    void onClickSyncStatusView();
    void onCloseSyncStatusView();
}
