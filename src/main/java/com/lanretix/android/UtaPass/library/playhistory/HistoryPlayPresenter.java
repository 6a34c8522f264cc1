/*
 * Presenter contract for the history tabs; all behaviour comes from the login and
 * storage-permission presenter it extends.
 */
package com.lanretix.android.UtaPass.library.playhistory;

import com.lanretix.android.UtaPass.base.BaseLoginStoragePermissionContract;

public interface HistoryPlayPresenter<V extends HistoryPlayView> extends BaseLoginStoragePermissionContract.Presenter<V> {

}
