/*
 * Declares the screen operations a purchased-music presenter drives: keeping the list of purchased
 * items, per-item download progress and status, notices, empty, maintenance, unavailable and
 * offline pages, loading, and moving to a device list.
 */
package com.lanretix.android.UtaPass.library.purchasedmusic;

import com.lanretix.android.UtaPass.base.BaseLoginStoragePermissionContract;
import com.lanretix.android.UtaPass.data.model.PurchasedMusic;

import java.util.List;

/**
 * Any implementer must also provide every method of BaseLoginStoragePermissionContract.View, so a
 * presenter holding this type can call both sets.
 */
public interface PurchasedMusicView extends BaseLoginStoragePermissionContract.View {
    void initPopupMenu(int productType);
    void initKeepMusicList(List<PurchasedMusic> list);
    void addKeepAlbumList(PurchasedMusic newAlbum, List<PurchasedMusic> tracksFromAlbum);
    void removeKeepAlbumList(PurchasedMusic album);
    void clearList();
    void updateDownloadProgress(String trackID, int progress);
    void updateProductStatus(String productId, boolean isDownloading, boolean showDeleteButton);
    void updateAlbumProductStatus(String albumId, boolean isDownloading, boolean isSelected, boolean shouldByPass);
    void showDownloadingSnackNotice();
    void showDownloadedSnackNotice();
    void onEmptyMode();
    void onEmptyDownloadedMode();
    void showSystemMaintenancePage(String maintainPeriod);
    void showServiceUnavailablePage();
    void showNoNetworkPage();
    void onNetworkStatusChanged(boolean isNetworkOk);
    void showLoading();
    void goDeviceListPage(String productId);
}
