/*
 * Shows a full-height dialog listing downloads and keeps it up to date by binding to EmdService.
 * onCreateView builds the adapter, refilling it from saved state if present, and starts the bind.
 * onServiceConnected then seeds the adapter and registers a listener; the listener's callbacks
 * change the adapter and post refreshRunnable on the main-thread handler. Tapping a row opens a
 * yes/no prompt that asks the service to cancel that download. onDestroy clears the listener and
 * unbinds unless onServiceDisconnected already did, which serviceUnbound records; dismissing the
 * dialog finishes the host activity.
 */
package com.lanretix.android.lismo.emd.downloadlist;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanretix.android.lismo.emd.EmdDownloadInfo;
import com.lanretix.android.lismo.emd.EmdService;
import com.lanretix.android.lismo.emd.R2;

import java.util.ArrayList;
import java.util.List;

import com.lanretix.android.lismo.emd.util.EmdDialog;
import com.lanretix.android.lismo.emd.util.CustomLog;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

public class DownloadListDialogFragment extends DialogFragment {

    public final static String TAG = DownloadListDialogFragment.class.getSimpleName();

    /**
     * Non-null while the cancel prompt is showing. showCancelDownloadDialog uses it to refuse a
     * second prompt, and both prompt buttons reset it.
     */
    public AlertDialog cancelDialog;
    public ListView listView;
    /**
     * Set in onServiceConnected and cleared on disconnect and in onDestroy, so it is null until
     * the binding completes.
     */
    public EmdService emdService;
    /**
     * Time of the last refresh triggered by onError. Only that callback is limited to one refresh
     * per MIN_UPDATE_INTERVAL_MS.
     */
    public long lastUpdateTime = 0;
    public static final long MIN_UPDATE_INTERVAL_MS = 200L;
    public static final String KEY_LIST_ITEMS = "list_items";
    /**
     * Set once onServiceDisconnected has unbound, so onDestroy does not unbind the same connection
     * a second time.
     */
    private boolean serviceUnbound = false;

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            EmdService.LocalBinder binder = (EmdService.LocalBinder) service;
            emdService = binder.getService();

            final List<EmdDownloadInfo> infos;
            // The arguments come from the host activity's Intent extras. A "list" entry takes
            // priority over asking the service.
            if (getArguments().containsKey("list")) {
                infos = getArguments().getParcelableArrayList("list");
            } else {
                infos = emdService.getDownloadInfo();
            }

            final DownloadListAdapter adapter = (DownloadListAdapter) listView.getAdapter();
            // Items are added before the listener is registered. The initial rows come from this
            // snapshot, and later changes arrive through the callbacks.
            for (EmdDownloadInfo info : infos) {
                adapter.addDownloadInfo(info);
            }
            emdService.setListener(new EmdService.Listener() {
                @Override
                public void onDownloadListChanged(List<EmdDownloadInfo> list) {
                    // Each add is posted to the handler, which runs on the thread that created the
                    // fragment. The adds therefore run there in order, ahead of the refresh queued
                    // after them.
                    for (final EmdDownloadInfo info : list) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ((DownloadListAdapter) listView.getAdapter()).addDownloadInfo(info);
                            }
                        });
                    }
                    // Removing before posting collapses a burst of callbacks into one pending
                    // notifyDataSetChanged instead of a queue of them.
                    handler.removeCallbacks(refreshRunnable);
                    handler.post(refreshRunnable);
                }

                @Override
                public void onDownloadStateChanged(String downloadId, String title, final int state, final int progress, String errorCode) {
                    ((DownloadListAdapter) listView.getAdapter()).updateStatus(downloadId, state, progress);
                    handler.removeCallbacks(refreshRunnable);
                    handler.post(refreshRunnable);
                }

                @Override
                public void onError(String downloadId, final int errorStringId) {
                    ((DownloadListAdapter) listView.getAdapter()).updateProgress(downloadId, errorStringId);
                    long currentTime = System.currentTimeMillis();
                    // Example: after a refresh at t=1000, an error at t=1150 updates the item but
                    // posts nothing, since 150 ≤ 200. An error at t=1250 posts a refresh and moves
                    // the mark to 1250.
                    if (currentTime - lastUpdateTime > MIN_UPDATE_INTERVAL_MS) {
                        lastUpdateTime = currentTime;
                        handler.removeCallbacks(refreshRunnable);
                        handler.post(refreshRunnable);
                    }
                }
            });
            // Redraws once with the seeded rows. Callbacks from the listener just registered
            // trigger later redraws through refreshRunnable.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // The connection is unbound here and serviceUnbound is set, so onDestroy skips its own
            // unbind.
            emdService.setListener(null);
            if (getActivity() != null) {
                if (serviceConnection != null) {
                    CustomLog.v(TAG, "onServiceDisconnected() unbindService");
                    getActivity().unbindService(serviceConnection);
                    serviceUnbound = true;
                }
            }
            emdService = null;
        }
    };

    public final Handler handler = new Handler();
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Focus is read before notifyDataSetChanged because rebuilding the rows can take focus
            // away from the list. It is given back only if the list held it.
            final boolean hasFocus = listView.hasFocus();
            final DownloadListAdapter adapter = (DownloadListAdapter) listView.getAdapter();
            CustomLog.v(TAG, "call notifyDataSetChanged()");
            adapter.notifyDataSetChanged();
            if (hasFocus) {
                // 更新前にフォーカスがあった場合はリストへフォーカスを戻す
                listView.requestFocus();
            }
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the adapter's current rows so that onCreateView can refill the list after
        // recreation, before the service reconnects.
        final ArrayList<LocalDownloadListItem> items =
                ((DownloadListAdapter) listView.getAdapter()).getAllItems();
        outState.putParcelableArrayList(KEY_LIST_ITEMS, items);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CustomLog.v(TAG, "onCreateDialog()");
        // A plain Dialog using the theme that onCreate set through setStyle. Its content comes
        // from onCreateView.
        return new Dialog(getActivity(), getTheme());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomLog.v(TAG, "onCreate()");
        // Must run before onCreateDialog, which reads this theme through getTheme().
        setStyle(1, R2.style.download_list_dialog_theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CustomLog.v(TAG, "onCreateView()");
        final View view = inflater.inflate(R2.layout.download_list_dialog, container, false);
        view.findViewById(R2.id.close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        listView = view.findViewById(R2.id.download_list);

        // Lets focusable views inside rows take focus. refreshRunnable returns focus to the list
        // after updates.
        listView.setItemsCanFocus(true);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                showCancelDownloadDialog(position);
            }
        });

        final DownloadListAdapter downloadListAdapter =
                new DownloadListAdapter(getActivity(), getArguments().getInt("Type", 1));
        // After recreation, the saved rows go in first. onServiceConnected later adds the argument
        // or service list through addDownloadInfo as well.
        if (savedInstanceState != null) {
            final ArrayList<LocalDownloadListItem> items =
                    savedInstanceState.getParcelableArrayList(KEY_LIST_ITEMS);
            downloadListAdapter.addAllItems(items);
        }
        listView.setAdapter(downloadListAdapter);

        CustomLog.v(TAG, "onCreateView() bindService");
        // Binding is asynchronous. Until onServiceConnected runs, emdService stays null and the
        // list shows only restored rows.
        getActivity().bindService(new Intent(getActivity(), EmdService.class),
                serviceConnection,
                Context.BIND_AUTO_CREATE);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CustomLog.v(TAG, "onActivityCreated()");

        // 背景透明
        if (getDialog().getWindow() != null) {
            // A transparent window background lets only the layout's own drawable show.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        // ダイアログサイズを指定
        getView().setBackgroundResource(R2.drawable.download_list_dialog_background);
        // Runs here, once the dialog and its view exist, because it reads getDialog().getWindow().
        adjustDialogSize2();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CustomLog.v(TAG, "onDestroy()");
        if (emdService != null) {
            emdService.setListener(null);
        }
        if (getActivity() != null) {
            // Skips unbinding when onServiceDisconnected already did it, because unbinding an
            // unregistered connection throws IllegalArgumentException.
            if (serviceConnection != null && !serviceUnbound) {
                CustomLog.v(TAG, "onDestroy() unbindService");
                getActivity().unbindService(serviceConnection);
                emdService = null;
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        CustomLog.v(TAG, "onDismiss()");

        // Closing the list also finishes the hosting activity, such as LocalDownloadListActivity.
        if (getActivity() != null)
            getActivity().finish();
    }

    /**
     * ダイアログサイズ調整.
     */
    public final void adjustDialogSize2() {
        Window window2 = getDialog().getWindow();
        if (window2 == null) {
            CustomLog.v(TAG, "adjustDialogSize() getWindow is null");
            return;
        }

        WindowManager.LayoutParams param = window2.getAttributes();
        Resources res = getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();

        int marginWidth = res.getDimensionPixelSize(R2.dimen.dialog_horizontal_margin);
        // The margin is subtracted once from the total width. Example: a 1080 px screen with a 40
        // px margin gives a width of 1040. A margin of 0 falls back to dialog_width.
        if (marginWidth > 0) {
            // 画面の幅からマージンを引いた幅に設定
            param.width = metrics.widthPixels - marginWidth;
        } else {
            // 固定幅を設定
            param.width = res.getDimensionPixelSize(R2.dimen.dialog_width);
        }
        CustomLog.v(TAG, "adjustDialogSize() width = " + param.width);

        int marginHeight = res.getDimensionPixelSize(R2.dimen.dialog_vertical_margin);
        // Height is the screen height minus the vertical margin, with no fixed-size fallback.
        param.height = metrics.heightPixels - marginHeight;

        window2.setAttributes(param);
    }

    /**
     * ダウンロードリストから選択されたコンテンツのキャンセルダイアログ表示.
     */
    public final void showCancelDownloadDialog(int position) {

        CustomLog.v(TAG, "showDialogCancelDownload()");

        // 本ダイアログ表示済みの場合
        if (cancelDialog != null) {
            return;
        }

        // The row comes from the adapter. Its id, status and title are captured here for use by
        // the prompt buttons.
        final LocalDownloadListItem item = (LocalDownloadListItem) listView.getItemAtPosition(position);

        // 該当データが存在しない場合
        if (item.downloadId == null) {
            return;
        }

        // Rows with status 1, 2 or 3 get no prompt; only other statuses can be cancelled from
        // here.
        if ((item.status == 1) || (item.status == 2) || (item.status == 3)) {
            return;
        }

        final Resources r = getResources();

        final AlertDialog.Builder builder;
        builder = new EmdDialog(getActivity());
        builder.setTitle(R2.string.cancel_download_title);
        builder.setMessage(
                String.format(r.getString(R2.string.cancel_download_message), item.title));
        // Not cancelable, so the prompt closes only through its two buttons, which are what clear
        // cancelDialog.
        builder.setCancelable(false);
        builder.setPositiveButton(R2.string.button_yes,
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog,
                                        int whichButton) {
                        cancelDialog = null;
                        CustomLog.v(TAG, "cancelDownload " + item.downloadId);
                        // Cancels by the downloadId captured when the prompt opened, not by the
                        // row's current position.
                        emdService.cancelDownloadMusic(item.downloadId);
                        dialog.dismiss();

                    }
                });

        builder.setNegativeButton(R2.string.button_no,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int whichButton) {
                        cancelDialog = null;
                        dialog.dismiss();
                    }
                });

        cancelDialog = builder.create();
        cancelDialog.show();
    }

}
