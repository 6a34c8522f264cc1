/*
 * Keeps the rows of a download list as LocalDownloadListItem entries and draws each one as a row
 * with a status icon, title, subtitle, status text or progress bar, and a remove button. New
 * downloads enter through addDownloadInfo, which skips any whose downloadId is already listed.
 * Later progress and status changes find the row by that id and change the item in place. getView
 * reads the item's status to choose the icon, text and button, and forwards presses on the remove
 * button to the ListView as item clicks. listMode only decides whether content-type messages name
 * music or video.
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

import com.lanretix.android.lismo.emd.EmdDownloadInfo;
import com.lanretix.android.lismo.emd.R;

import java.util.ArrayList;
import java.util.Collection;

import com.lanretix.android.lismo.emd.util.CustomLog;

public class DownloadListAdapter extends ArrayAdapter<LocalDownloadListItem>
{
    /**
     * Tag passed to CustomLog for every message from this adapter.
     */
    public static final String TAG = "b";
    /**
     * Read only by getStatusText, where 3 selects the video wording for the content-type message
     * and any other value selects the music wording.
     */
    public final int listMode;

    public DownloadListAdapter(Context context, int listMode)
    {
        super(context, 0);
        this.listMode = listMode;
    }

    public synchronized void addDownloadInfo(EmdDownloadInfo info)
    {
        // Both info and its downloadId must be non-null, because the id is the key every later
        // lookup uses; otherwise the call only logs.
        if (info != null && info.downloadId != null)
        {
            // mmidが一致するアイテムがすでに存在していたら、追加しない
            if (findItemByMmid(info.downloadId) != null)
            {
                CustomLog.v(
                    TAG, "add() mmid (" + info.downloadId + ") is already exist");
                return;
            }
            else
            {
                // Null or empty fields fall back to default strings, so a row never shows a blank
                // title or subtitle; the title comes from filePath.
                String filePath = (info.filePath == null || info.filePath.isEmpty()) ?
                    getContext().getResources().getString(R.string.download_default_title) : info.filePath;
                String mmidForDisplay = (info.url == null || info.url.isEmpty()) ?
                    getContext().getResources().getString(R.string.download_default_url) : info.url;
                String artist = (info.album == null || info.album.isEmpty()) ?
                    getContext().getResources().getString(R.string.download_default_album) : info.album;
                // The subtitle joins url and album through download_subtitle_format, using the
                // defaults chosen above where either was missing.
                mmidForDisplay = getContext().getString(
                    R.string.download_subtitle_format, mmidForDisplay, artist);
                // errorCode goes into the item's fileSize slot, and for status 2 updateStatusViews
                // hands that value to getStatusText as the code that picks the message.
                addItem(
                    info.downloadId,
                    filePath,
                    mmidForDisplay,
                    info.progress,
                    info.state,
                    info.errorCode);
            }
        }
        else
        {
            CustomLog.v(
                TAG, "add() info or mmid is null");
        }
    }

    /**
     * Builds the item and appends it without checking for a duplicate id; addDownloadInfo does
     * that check before calling here.
     */
    public final void addItem(String mmid,
                              String title,
                              String artist,
                              int progress,
                              int status,
                              int fileSize)
    {
        final LocalDownloadListItem item = new LocalDownloadListItem(
            mmid,
            title,
            artist,
            progress,
            status,
            fileSize);
        super.add(item);
    }

    public void addAllItems(ArrayList<? extends Parcelable> parcelableArrayList)
    {
        if (parcelableArrayList == null)
        {
            CustomLog.v(
                TAG, "addAll() parcelableArrayList is null");
            return;
        }

        // The cast is unchecked, so every element must be a LocalDownloadListItem; another
        // Parcelable type fails only later, when an item returned by getItem is used.
        super.addAll((Collection<LocalDownloadListItem>) parcelableArrayList);
    }

    /**
     * 状態アイコンを設定
     * @param iconView 状態アイコンを表示するImageView
     * @param status ダウンロード状態
     */
    public final void setStatusIcon(ImageView iconView, int status)
    {
        // Every branch sets the scale type, image and background, so a reused row view ends up the
        // same whatever it showed before. Status 1 shows completed, 2 and 3 show stopped, and any
        // other value shows in progress.
        switch (status)
        {
            case 1:
                iconView.setScaleType(ImageView.ScaleType.CENTER);
                iconView.setImageResource(R.drawable.ic_download_completed);
                iconView.setBackgroundResource(0);
                break;
            case 2:
            case 3:
                iconView.setScaleType(ImageView.ScaleType.CENTER);
                iconView.setImageResource(R.drawable.ic_download_stopped);
                iconView.setBackgroundResource(0);
                break;
            default:
                iconView.setScaleType(ImageView.ScaleType.CENTER);
                iconView.setImageResource(R.drawable.ic_download_in_progress);
                iconView.setBackgroundResource(0);
                break;
        }
    }

    /**
     * ステータスまたはプログレスバーを更新
     */
    public final void updateStatusViews(View itemView, String mmid, int progress, int status, int fileSize)
    {
        final TextView statusTextView = (TextView) itemView.findViewById(R.id.download_status_text);
        final TextView progressTextView = (TextView) itemView.findViewById(R.id.download_progress_text);
        final ProgressBar progressBar = (ProgressBar) itemView.findViewById(R.id.download_progress_bar);

        // After each call exactly one of the status text or the percentage-and-bar pair is
        // visible, which matters because rows are reused.
        switch (status)
        {
            case 1:
                progressTextView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                statusTextView.setVisibility(View.VISIBLE);
                statusTextView.setText(R.string.download_status_completed);
                break;
            case 2:
                progressTextView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                statusTextView.setVisibility(View.VISIBLE);
                // Here fileSize is read as a status code. For example, an empty mmid with fileSize
                // 16 resolves through getDefaultStatusTextResId to download_error_no_mmid, while a
                // non-empty mmid with 16 gives download_error_general.
                statusTextView.setText(getStatusText(mmid, fileSize));
                break;
            case 3:
                progressTextView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                statusTextView.setVisibility(View.VISIBLE);
                statusTextView.setText(R.string.download_status_waiting);
                break;
            default:
                progressTextView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                statusTextView.setVisibility(View.GONE);
                // Progress is shown as given against a fixed maximum of 100, so 42 shows "42%" and
                // a bar filled to 42 of 100; this code does not clamp values outside 0 to 100.
                String progressText = progress + "%";
                progressTextView.setText(progressText);
                progressBar.setMax(100);
                progressBar.setProgress(progress);
                break;
        }
    }

    /**
     * ダウンロード状態に応じた文言のリソースIDを取得する
     * mmid が存在する場合に使用する
     * @param status ダウンロード状態
     * @return リソースID
     */
    public final int getStatusTextResId(final int status)
    {
        // Any status not listed below returns 0, and getStatusText turns 0 into an empty string.
        int resId = 0;

        switch (status)
        {
            case 16:
            case 24:
            case 25:
            case 26:
            case 27:
            case 29:
                resId = R.string.download_error_general;
                break;

            case 17:
                resId = R.string.download_error_drm;
                break;

            case 32:
                resId = R.string.download_cancelled;
                break;

            case 30:
                resId = R.string.download_error_content_type_format;
                break;

            case 0:
            case 28:
                resId = R.string.download_error_other;
                break;

            default:
                break;
        }

        return resId;
    }

    /**
     * ダウンロード状態から、対応する文言を生成する
     * @param status ダウンロード状態
     * @return 文言
     */
    public final String getStatusText(String mmid, int status)
    {
        String msg = "";
        // A null or empty mmid selects the default table, which has its own wording for several
        // codes and otherwise falls back to getStatusTextResId.
        int resId = (mmid == null || mmid.isEmpty()) ?
            getDefaultStatusTextResId(status) : getStatusTextResId(status);

        if (resId == 0)
        {
            msg = "";
        }
        else if (resId == R.string.download_error_content_type_format)
        {
            String typeText;
            // The format string gets one argument here, the content type name. With listMode 3 and
            // status 30 the text names video; with any other mode it names music.
            if (listMode != 3)
            {
                typeText = getContext().getString(R.string.content_type_music);
            }
            else
            {
                typeText = getContext().getString(R.string.content_type_video);
            }
            typeText = String.format(getContext().getString(resId), typeText);
            msg = typeText;
        }
        else
        {
            msg = getContext().getString(resId);
        }

        return msg;
    }

    /**
     * 指定したポジションにレイアウトを表示する
     */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent)
    {
        CustomLog.v(TAG, "getView()");
        // A recycled row is reused as it is, so every view below is set on each call, whatever the
        // row last showed.
        if (convertView == null)
        {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.download_list_item, parent, false);
        }

        final LocalDownloadListItem item = getItem(position);

        // ステータスアイコンの表示
        final ImageView iconView = (ImageView) convertView.findViewById(R.id.download_icon);
        setStatusIcon(iconView, item.status);

        // 楽曲名の表示
        final TextView titleView = (TextView) convertView.findViewById(R.id.download_title);
        titleView.setText(item.title);

        // アーティスト名の表示
        final TextView artistView = (TextView) convertView.findViewById(R.id.download_subtitle);
        artistView.setText(item.artist);

        // ステータステキストまたはインジケーターの表示
        updateStatusViews(convertView, item.downloadId, item.progress, item.status, item.fileSize);

        // 削除ボタンの表示
        final View removeButton = (View) convertView.findViewById(R.id.download_remove_button);
        // The remove button shows only for statuses outside 1 to 3, the same statuses that get the
        // in-progress icon.
        if (item.status == 1 || item.status == 2 || item.status == 3)
        {
            // ステータスが1〜3の場合はボタンを非表示にする
            removeButton.setVisibility(View.GONE);
        }
        else
        {
            removeButton.setVisibility(View.VISIBLE);
        }

        // parent must be a ListView, or this cast throws ClassCastException.
        final ListView listView = (ListView) parent;
        // The tag is rewritten on each bind so the listeners, which read it when fired, report
        // this row's position and not the position of the row the view last showed.
        removeButton.setTag(position);
        removeButton.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Only the down action is forwarded, passing the button as the view and its view
                // id as the id. Returning false leaves the touch to the button's normal handling.
                if (listView != null && (event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN)
                {
                    final int myPosition = (Integer) v.getTag();
                    listView.performItemClick(v, myPosition, v.getId());
                }
                return false;
            }
        });
        removeButton.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // The key path mirrors the touch path: a down press of the centre or enter key
                // triggers the same item click.
                if (listView != null && event.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER))
                {
                    final int myPosition = (Integer) v.getTag();
                    listView.performItemClick(v, myPosition, v.getId());
                }

                return false;
            }
        });

        return convertView;
    }

    public final LocalDownloadListItem findItemByMmid(String mmid)
    {
        final int numItems = getCount();
        for (int i = 0; i < numItems; i++)
        {
            // A row without an id is skipped, and a null mmid never matches because equals(null)
            // is false; the first match wins.
            final String myMmid = getItem(i).downloadId;
            if (myMmid != null && myMmid.equals(mmid))
            {
                return getItem(i);
            }
        }

        CustomLog.v(
            TAG, "getItem() mmid(" + mmid + ") is not found");
        return null;
    }

    /**
     * リストアイテムを取得する
     */
    public ArrayList<LocalDownloadListItem> getAllItems()
    {
        final int numItems = getCount();
        // Copies the current rows in order into a new list, so later adds or removals in the
        // adapter do not change it, though the items themselves are shared.
        final ArrayList<LocalDownloadListItem> arrayList = new ArrayList<LocalDownloadListItem>(numItems);
        for (int i = 0; i < numItems; i++)
        {
            arrayList.add(getItem(i));
        }

        return arrayList;
    }

    /**
     * ステータスが0の場合だけアイテムの選択を可能にする
     */
    @Override
    public boolean isEnabled(int position)
    {
        // Only status 0 rows count as enabled; the ListView treats rows with any other status as
        // not selectable.
        return (getItem(position).status == 0);
    }

    /**
     * ダウンロード状態に応じた文言のリソースIDを取得する。
     * mmid が存在しない場合に使用する
     * @param status ダウンロード状態
     * @return リソースID
     */
    public final int getDefaultStatusTextResId(final int status)
    {
        int resId = 0;
        // Statuses matched here override the shared table. For example, 16 gives
        // download_error_no_mmid here instead of download_error_general, while an unlisted 17
        // falls through to getStatusTextResId and yields download_error_drm; -1 gives 0, so no
        // text.
        switch (status)
        {
            case -1:
                resId = 0;
                break;
            case 0:
                resId = R.string.download_error_other;
                break;
            case 16:
                resId = R.string.download_error_no_mmid;
                break;
            case 29:
                resId = R.string.download_error_general;
                break;
            case 32:
                resId = R.string.download_cancelled;
                break;
            case 22:
            case 23:
                resId = R.string.download_error_other;
                break;
            default:
                // mmidが存在しない場合に適応したい文言がここに無い場合は以下の処理を実行する
                resId = getStatusTextResId(status);
                break;
        }

        return resId;
    }

    /**
     * ダウンロード進捗率を更新する
     * @param mmid 更新したい楽曲のmmid
     * @param progress ダウンロード進捗率
     */
    public synchronized void updateProgress(String mmid, int progress)
    {
        // Changes the item in place without notifying the adapter, so the row shows the new value
        // only when the list next redraws it, for example after notifyDataSetChanged. An unknown
        // mmid is ignored apart from findItemByMmid's log line.
        final LocalDownloadListItem item = findItemByMmid(mmid);
        if (item != null)
        {
            item.progress = progress;
        }
    }

    /**
     * ダウンロードステータスを更新する
     * @param mmid 更新したい楽曲のmmid
     * @param newStatus ダウンロード状態
     * @param newFileSize ファイルサイズ
     */
    public synchronized void updateStatus(String mmid, int newStatus, int newFileSize)
    {
        // As with updateProgress, an unknown mmid is ignored and the change shows on the next
        // redraw; newFileSize is what updateStatusViews later reads as the message code for status
        // 2.
        final LocalDownloadListItem item = findItemByMmid(mmid);
        if (item != null)
        {
            item.status = newStatus;
            item.fileSize = newFileSize;
        }
    }
}
