/*
 * Adapts LocalDownloadListItem rows for the download list and keeps each row's progress and
 * status. Rows are created from EmdDownloadInfo with fallback title, artist and album strings, and
 * are matched by mmid with a linear search. That search both rejects duplicate adds and finds rows
 * for in-place updates, which need a later notifyDataSetChanged from the caller. getView renders
 * each row by status code: 1 completed, 2 error, 3 canceled, any other value in progress. For
 * status 2 the error text comes from one of two result-code tables, chosen by whether the row has
 * an mmid. The cancel button forwards touch and Enter key presses to the ListView's item click, so
 * the fragment's click handler decides what happens.
 */
package com.lanretix.android.lismo.emd.downloadlist;

import android.content.Context;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanretix.android.lismo.emd.EmdDownloadInfo;
import com.lanretix.android.lismo.emd.R;
import com.lanretix.android.lismo.emd.util.CustomLog;

import java.util.ArrayList;
import java.util.Collection;

class LocalDownloadListViewAdapter extends ArrayAdapter<LocalDownloadListItem> {
    private static final String CLASSNAME = "LocalDownloadListViewAdapter";
    /**
     * Only compared with 3, to choose which store name goes into the storage-permission message.
     */
    private final int mType;

    public LocalDownloadListViewAdapter(Context context, int type) {
        super(context, 0);
        mType = type;
    }

    /**
     * Status 1 shows a placeholder, 2 and 3 an error icon, anything else a download icon. Each
     * branch sets every property because row views are reused.
     */
    private void bindJacket(ImageView jacketView, int state) {
        switch (state) {
            case 1:
                jacketView.setScaleType(ImageView.ScaleType.CENTER);
                jacketView.setImageResource(R.drawable.emd_image_placeholder_144);
                jacketView.setBackgroundResource(0);
                break;
            case 2:
            case 3:
                jacketView.setScaleType(ImageView.ScaleType.CENTER);
                jacketView.setImageResource(R.drawable.emd_ic_error_notification);
                jacketView.setBackgroundResource(0);
                break;
            default:
                jacketView.setScaleType(ImageView.ScaleType.CENTER);
                jacketView.setImageResource(R.drawable.emd_ic_download_notification);
                jacketView.setBackgroundResource(0);
                break;
        }
    }

    private void bindStatus(View view, String mmid, int percent, int status, int result) {
        TextView statusText         = (TextView) view.findViewById(R.id.Local_DownloadList_List_Item_Status);
        TextView progressText       = (TextView) view.findViewById(R.id.Local_DownloadList_List_Item_Progress_Text);
        ProgressBar progressBar     = (ProgressBar) view.findViewById(R.id.Local_DownloadList_List_Item_Progress);

        // Finished states hide the progress widgets and show text. Otherwise, for example, percent
        // 42 shows "42%" and a bar at 42 of 100.
        switch (status) {
            case 1:
                progressText.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                statusText.setVisibility(View.VISIBLE);
                statusText.setText(R.string.download_list_status_completed);
                break;
            case 2:
                progressText.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                statusText.setVisibility(View.VISIBLE);
                statusText.setText(getErrorText(mmid, result));
                break;
            case 3:
                progressText.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                statusText.setVisibility(View.VISIBLE);
                statusText.setText(R.string.download_list_status_canceled);
                break;
            default:
                progressText.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.GONE);
                progressText.setText(percent + "%");
                progressBar.setMax(100);
                progressBar.setProgress(percent);
                break;
        }
    }

    /**
     * Result codes not listed here give 0, which getErrorText turns into empty status text.
     */
    private int getContentErrorId(int result) {
        int id = 0;

        switch (result) {
            case 0:
            case 28:
                id = R.string.download_list_status_error_network;
                break;
            case 16:
            case 24:
            case 25:
            case 26:
            case 27:
            case 29:
                id = R.string.download_list_status_error_general;
                break;
            case 17:
                id = R.string.download_list_status_error_low_disk_space;
                break;
            case 30:
                id = R.string.download_list_status_error_storage_permission;
                break;
            case 32:
                id = R.string.download_list_status_error_wifi_only_mode;
                break;
            default:
                break;
        }
        return id;
    }

    private String getErrorText(String mmid, int result) {
        String text = "";

        // Rows with an mmid use the content table. Rows without one use the prepare table, which
        // falls back to the content table for codes it lacks. Example: result 16 gives "general"
        // with an mmid but "no sdcard" without one; result 17 gives "low disk space" either way.
        int id = (mmid != null && !mmid.isEmpty()) ? getContentErrorId(result): getPrepareErrorId(result);
        if (id != 0) {
            // Only this message takes a format argument, the store name.
            if (id == R.string.download_list_status_error_storage_permission) {
                // 種別 3 はうたパス
                String name = (mType != 3) ?
                        getContext().getString(R.string.music_store): getContext().getString(R.string.uta_pass);

                text = String.format(getContext().getString(id), name);
            }
            else {
                text = getContext().getString(id);
            }
        }

        return text;
    }

    /**
     * Returns the first row with an equal mmid, skipping rows whose mmid is null; it costs one
     * pass over all rows per call.
     */
    private LocalDownloadListItem getItem(String mmid) {
        int count = getCount();
        for (int index = 0; index < count; index++) {
            String mmId = getItem(index).mmid;
            if (mmId == null) {
                continue;
            }
            if (mmId.equals(mmid)) {
                return getItem(index);
            }
        }

        CustomLog.v(CLASSNAME, "getItem() mmid(" + mmid + ") is not found");
        return null;
    }

    private int getPrepareErrorId(int result) {
        int id = 0;

        switch (result) {
            // -1 maps to 0 explicitly, so such rows show no error text.
            case -1:
                id = 0;
                break;
            case 0:
            case 22:
            case 23:
                id = R.string.download_list_status_error_network;
                break;
            case 16:
                id = R.string.download_list_status_error_no_sdcard;
                break;
            case 29:
                id = R.string.download_list_status_error_general;
                break;
            case 32:
                id = R.string.download_list_status_error_wifi_only_mode;
                break;
            default:
                id = getContentErrorId(result);
                break;
        }

        return id;
    }

    /**
     * Rejects null info, a null mmid or an mmid already listed, so repeated adds from the service
     * and the arguments are harmless.
     */
    public synchronized void add(EmdDownloadInfo info) {
        if (info == null || info.mmid == null) {
            CustomLog.v(CLASSNAME, "add() info or mmid is null");
            return;
        }

        if (getItem(info.mmid) != null) {
            CustomLog.v(CLASSNAME, "add() mmid (" + info.mmid + ") is already exist");
            return;
        }

        String title = ((info.title == null) || (info.title.isEmpty())) ?
                getContext().getResources().getString(R.string.unknown_music_name): info.title;

        String artist = ((info.artistName == null) || (info.artistName.isEmpty())) ?
                getContext().getResources().getString(R.string.unknown_artist_name): info.artistName;

        String album = ((info.albumName == null) || (info.albumName.isEmpty())) ?
                getContext().getResources().getString(R.string.unknown_album_name): info.albumName;

        // Artist and album are joined by a format string resource into the row's second line.
        String artistAlbum = getContext().getString(R.string.format_song_sub_info, artist, album);

        add(info.mmid, title, artistAlbum, info.percent, info.state, info.result);
    }

    private void add(String mmid, String title, String artistAlbum, int percent, int state, int result) {
        super.add(new LocalDownloadListItem(mmid, title, artistAlbum, percent, state, result));
    }

    @SuppressWarnings("unchecked")
    public void addAllDownloadListItems(ArrayList<? extends Parcelable> parcelableArrayList) {
        if (parcelableArrayList == null) {
            CustomLog.v(CLASSNAME, "addAll() parcelableArrayList is null");
            return;
        }
        // The list is added without a type check; the fragment passes only lists that getItemList
        // produced.
        super.addAll((Collection) parcelableArrayList);
    }

    /**
     * The returned list is new, but it holds the same item objects as the adapter.
     */
    public ArrayList<LocalDownloadListItem> getItemList() {
        int count = getCount();
        ArrayList<LocalDownloadListItem> itemList = new ArrayList<LocalDownloadListItem>(count);
        for (int index = 0; index < count; index++) {
            itemList.add(getItem(index));
        }
        return itemList;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        CustomLog.v(CLASSNAME, "getView()");
        // A reused row view is accepted because every widget is reset below.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.local_downloadlist_list_item, parent, false);
        }

        LocalDownloadListItem item = getItem(position);

        ImageView jacket = (ImageView) convertView.findViewById(R.id.Local_DownloadList_List_Item_Jacket);
        bindJacket(jacket, item.status);

        TextView title = (TextView) convertView.findViewById(R.id.Local_DownloadList_List_Item_Title);
        title.setText(item.title);

        TextView name = (TextView) convertView.findViewById(R.id.Local_DownloadList_List_Item_Artist_Album);
        name.setText(item.artistAlbum);

        bindStatus(convertView, item.mmid, item.progress, item.status, item.result);

        View cancel = convertView.findViewById(R.id.Local_DownloadList_List_Item_Cancel);

        if (item.status == 3 ||
                item.status == 2 ||
                item.status == 1) {
            cancel.setVisibility(View.GONE);
        } else {
            cancel.setVisibility(View.VISIBLE);
        }

        // The adapter assumes its parent is a ListView, so the cancel button can forward clicks to
        // it.
        final ListView listView = (ListView) parent;
        // The tag holds this row's position and is read when the event fires, so a reused view
        // reports its current row.
        cancel.setTag(position);
        cancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if ( listView != null ) {
                    // Only the first touch-down fires the click. Returning false leaves the event
                    // for the view's own handling.
                    switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_DOWN:
                            int position = (Integer) view.getTag();
                            listView.performItemClick(view, position, view.getId());
                            break;
                    }
                }
                return false;
            }
        });

        cancel.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if ( listView != null ) {
                    switch (event.getAction()) {
                        case KeyEvent.ACTION_DOWN:
                            // Enter and D-pad center act like a tap for keyboard users; other keys
                            // pass through.
                            if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                                int position = (Integer) view.getTag();
                                listView.performItemClick(view, position, view.getId());
                                break;
                            }
                            break;
                    }
                }
                return false;
            }
        });

        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        LocalDownloadListItem item = getItem(position);

        // Only rows with status 0 are enabled in the list; finished rows and any other status are
        // not.
        return item.status == 0;
    }

    /**
     * Changes the row in place without a redraw; an unknown mmid is ignored.
     */
    public synchronized void update(String mmid, int state, int result) {
        LocalDownloadListItem item = getItem(mmid);

        if (item != null) {
            item.status = state;
            item.result = result;
        }
    }

    /**
     * Stores the percent without a redraw; the fragment throttles notifyDataSetChanged separately.
     */
    public synchronized void update(String mmid, int percent) {
        LocalDownloadListItem item = getItem(mmid);

        if (item != null) {
            item.progress = percent;
        }
    }
}
