/*
 * Callbacks a history tab receives as data loads, fails or changes, on top of the login and
 * storage-permission view contract. onRemoveHistoryTrack asks the view to drop one track, and
 * getContentDescription supplies the accessibility text set on the list.
 */
package com.lanretix.android.UtaPass.library.playhistory;

import com.lanretix.android.UtaPass.base.BaseLoginStoragePermissionContract;
import com.lanretix.android.UtaPass.data.model.MyUtaStateChecker;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;

import java.util.List;

public interface HistoryPlayView extends BaseLoginStoragePermissionContract.View{
    void onDataLoading();

    void onDataLoaded(List userHistory, MyUtaStateChecker myUtaStateChecker);

    void onListEmpty();

    void showSomethingWrongToast();

    void onRemoveHistoryTrack(TrackProperty trackProperty);

    void onNoNetworkMode();

    void onSystemMaintenanceMode(String messageID);

    void onServiceUnavailableMode();

    String getContentDescription();
}
