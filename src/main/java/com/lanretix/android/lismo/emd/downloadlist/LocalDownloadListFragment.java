/*
 * Shows the music download list in a dialog and lets the user cancel a running download.
 * onCreateView builds the list adapter, restoring any rows from saved state, and binds to
 * EmdService. When the connection arrives, the adapter is filled from the "list" argument or from
 * the service, and a progress listener is registered. That listener changes rows in place and
 * posts mProgressRunnable on mHandler to redraw, with progress redraws limited to one per 200 ms.
 * Tapping an active row opens a yes/no dialog that asks the service to cancel that download.
 * Dismissing the dialog finishes the host activity, and onDestroy removes the listener, drops
 * pending posts and unbinds unless the disconnect callback already did.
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
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.lanretix.android.lismo.emd.EmdDownloadInfo;
import com.lanretix.android.lismo.emd.EmdService;
import com.lanretix.android.lismo.emd.R;
import com.lanretix.android.lismo.emd.util.CustomLog;
import com.lanretix.android.lismo.emd.util.EmdDialog;

import java.util.List;

public class LocalDownloadListFragment extends DialogFragment {
    private static final String CLASSNAME = "LocalDownloadListFragment";
    /**
     * Minimum gap in milliseconds between redraws caused by progress callbacks; state callbacks
     * ignore it.
     */
    private static final long ELAPSE_PROGRESS = 200;
    private static final String KEY_LIST_ITEMS = "list_items";
    private AlertDialog mDialogCancel;
    /**
     * Set when onServiceDisconnected has already unbound, so onDestroy does not unbind the same
     * connection a second time.
     */
    private boolean mServiceUnbound = false;
    /**
     * Time of the last progress-triggered redraw, compared against ELAPSE_PROGRESS in
     * onProgressForDownload.
     */
    private long mLastTimeMillis = 0;

    private EmdService mService;
    private ListView mListView;

    // サービス接続
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @SuppressWarnings("unchecked")
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mService = ((EmdService.EmdServiceBinder) service).getService();

            List<EmdDownloadInfo> downloadInfoList;
            // A list passed in the arguments takes priority over the service's own download list.
            if (getArguments().containsKey("list")) {
                downloadInfoList = getArguments().getParcelableArrayList("list");
            } else {
                downloadInfoList = mService.getDownloadInfo();
            }
            LocalDownloadListViewAdapter adapter = (LocalDownloadListViewAdapter) mListView.getAdapter();
            // adapter.add skips null entries and mmids already shown, so rows restored from saved
            // state are not duplicated here.
            for (EmdDownloadInfo downloadInfo : downloadInfoList) {
                adapter.add(downloadInfo);
            }

            mService.setOnProgressListener(new EmdService.EmdProgressListener() {
                @Override
                public void onPrepareDownload(List<EmdDownloadInfo> downloadInfoList) {
                    for (final EmdDownloadInfo info : downloadInfoList) {
                        // Each add is queued on mHandler ahead of the redraw posted below, so the
                        // redraw already sees the new rows.
                        mHandler.post(new Runnable() { @Override public void run() { ((LocalDownloadListViewAdapter) mListView.getAdapter()).add(info); } });
                    }
                    // Removing before posting keeps at most one redraw pending in the queue.
                    mHandler.removeCallbacks(mProgressRunnable);
                    mHandler.post(mProgressRunnable);
                }

                @Override
                public void onProgressForDownload(final String mmid, final int percent) {
                    ((LocalDownloadListViewAdapter) mListView.getAdapter()).update(mmid, percent);

                    // The row value above is always stored; only the redraw is throttled. Example:
                    // last redraw at t=1000, a callback at 1150 gives 150, not over 200, so no
                    // redraw; a callback at 1250 gives 250 and redraws.
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - mLastTimeMillis > ELAPSE_PROGRESS) {
                        mLastTimeMillis = currentTimeMillis;
                        mHandler.removeCallbacks(mProgressRunnable);
                        mHandler.post(mProgressRunnable);
                    }
                }

                @Override
                public void onStateForDownloadMusic(String mmid, String albumId, int state,
                                                    int result, String uri) {
                    ((LocalDownloadListViewAdapter) mListView.getAdapter()).update(mmid, state, result);

                    // State changes (completed, error, canceled) always redraw at once, since they
                    // change the row layout and the cancel button.
                    mHandler.removeCallbacks(mProgressRunnable);
                    mHandler.post(mProgressRunnable);
                }
            });

            ((LocalDownloadListViewAdapter) mListView.getAdapter()).notifyDataSetChanged();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Stops callbacks into this fragment while no service is connected.
            mService.setOnProgressListener(null);

            // Unbinds here and records it so onDestroy skips its own unbind.
            if (getActivity() != null && mServiceConnection != null) {
                CustomLog.v(CLASSNAME, "onServiceDisconnected() unbindService");
                getActivity().unbindService(mServiceConnection);
                mServiceUnbound = true;
            }
            mService = null;
        }
    };

    private final Handler mHandler = new Handler();
    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            // Focus is read before the refresh and restored after it, so keyboard or D-pad focus
            // on the list is not lost when rows are rebound.
            boolean hasFocus = mListView.hasFocus();
            LocalDownloadListViewAdapter adapter = (LocalDownloadListViewAdapter) mListView.getAdapter();
            CustomLog.v(CLASSNAME, "call notifyDataSetChanged()");
            adapter.notifyDataSetChanged();
            if (hasFocus) {
                mListView.requestFocus();
            }
        }
    };

    /**
     * ダイアログのサイズ調整
     */
    private void adjustDialogSize() {
        // Width is the screen width minus the side margin when that margin is positive, otherwise
        // a fixed width. Height is the screen height minus the top/bottom margin. Example: a 1080
        // px wide screen with a 64 px margin gives a width of 1016.
        Window window = getDialog().getWindow();
        if (null == window) {
            CustomLog.v(CLASSNAME, "adjustDialogSize() getWindow is null");
            return;
        }

        WindowManager.LayoutParams windowParam = window.getAttributes();
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();

        int leftRight = res.getDimensionPixelSize(R.dimen.dialogbox_b_margin_left_right);
        if (leftRight > 0) {
            windowParam.width = dm.widthPixels - leftRight;
        } else {
            windowParam.width = res.getDimensionPixelSize(R.dimen.dialogbox_b_width);
        }
        CustomLog.v(CLASSNAME, "adjustDialogSize() width = " + windowParam.width);
        int topBottom = res.getDimensionPixelSize(R.dimen.dialogbox_b_margin_top_bottom);
        windowParam.height = dm.heightPixels - topBottom;

        window.setAttributes(windowParam);
    }

    private void showDialogCancelDownload(final int position) {
        CustomLog.v(CLASSNAME, "showDialogCancelDownload()");
        // Stops a second confirmation from stacking on one already open; both buttons reset the
        // field.
        if (mDialogCancel != null) {
            return;
        }

        // Rows with no mmid cannot be cancelled, because the service identifies a download only by
        // its mmid.
        final LocalDownloadListItem item = (LocalDownloadListItem)mListView.getItemAtPosition(position);

        // 完了(1)・エラー(2)・キャンセル(3)の項目はキャンセル不可
        if ( item.mmid == null || item.status == 1 ||
                item.status == 2 || item.status == 3) {
            return;
        }

        AlertDialog.Builder builder = new EmdDialog(getActivity());

        builder.setTitle(R.string.cancel);

        builder.setMessage(String.format(getResources().getString(R.string.cancel_confirmation), item.title));

        // ダイアログ外のタッチを禁止
        builder.setCancelable(false);

        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mDialogCancel = null;
                CustomLog.v(CLASSNAME, "cancelDownload " + item.mmid);
                // The cancel result reaches the list later through onStateForDownloadMusic, which
                // sets the row to canceled and redraws it.
                mService.cancelDownloadMusic(item.mmid);
                dialog.dismiss();
            }
        });

        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mDialogCancel = null;
                dialog.dismiss();
            }
        });

        mDialogCancel = builder.create();
        mDialogCancel.show();
    }

    // フラグメント
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CustomLog.v(CLASSNAME, "onActivityCreated()");

        // Runs after onCreateView, so getView() already returns the inflated layout here.
        if (getDialog().getWindow() != null) {
            // ウィンドウの背景を透明にする
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // 背景を表示
        getView().setBackgroundResource(R.color.emd_common_color_background2);

        adjustDialogSize();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomLog.v(CLASSNAME, "onCreate()");
        // Must run before onCreateDialog, which reads getTheme().
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dialog);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CustomLog.v(CLASSNAME, "onCreateDialog()");
        // Uses the theme set in onCreate. STYLE_NO_TITLE, set there too, removes the title.
        return new Dialog(getActivity(), getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CustomLog.v(CLASSNAME, "onCreateView()");
        View view = inflater.inflate(R.layout.local_downloadlist_fragment, container, false);

            // ダイアログ終了「×」ボタン
        view.findViewById(R.id.Local_DownloadList_Button_Close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mListView = (ListView) view.findViewById(R.id.Local_DownloadList_ListView);
        mListView.setItemsCanFocus(true);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showDialogCancelDownload(position);
            }
        });

        // The "Type" argument defaults to 1; the adapter uses it only to choose the store name in
        // the storage-permission error text.
        LocalDownloadListViewAdapter listAdapter = new LocalDownloadListViewAdapter(getActivity(), getArguments().getInt("Type", 1));
        // After recreation, the rows saved in onSaveInstanceState are shown before the service
        // connects.
        if (savedInstanceState != null) {
            listAdapter.addAllDownloadListItems(savedInstanceState.<Parcelable>getParcelableArrayList(KEY_LIST_ITEMS));
        }
        mListView.setAdapter(listAdapter);

        CustomLog.v(CLASSNAME, "onCreateView() bindService");
        // The progress listener is registered only once the connection is made, in
        // onServiceConnected.
        getActivity().bindService(new Intent(getActivity(), EmdService.class), mServiceConnection, Context.BIND_AUTO_CREATE);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CustomLog.v(CLASSNAME, "onDestroy()");

        if (mService != null) {
            mService.setOnProgressListener(null);
        }
        // Drops queued adds and redraws so none of them runs against the list after destroy.
        mHandler.removeCallbacksAndMessages(null);
        if (getActivity() != null && mServiceConnection != null && !mServiceUnbound) {
            CustomLog.v(CLASSNAME, "onDestroy() unbindService");
            getActivity().unbindService(mServiceConnection);
            mService = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        CustomLog.v(CLASSNAME, "onDismiss()");
        // The dialog is the activity's whole UI, so closing it also closes the activity.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current rows, including their progress and status, for restoring in
        // onCreateView.
        outState.putParcelableArrayList(KEY_LIST_ITEMS, ((LocalDownloadListViewAdapter) mListView.getAdapter()).getItemList());
    }
}
