/*
 * Row model for the download list adapter. It is Parcelable so the fragment can save every row in
 * onSaveInstanceState and restore them after recreation. Fields are written and read in one fixed
 * order: three strings, then progress, status and fileSize as ints.
 */
package com.lanretix.android.lismo.emd.downloadlist;

import android.os.Parcel;
import android.os.Parcelable;

class LocalDownloadListItem implements Parcelable {
    /**
     * A null value makes showCancelDownloadDialog return without showing a prompt.
     */
    public String downloadId;

    public String title;

    public String artist;

    public int progress;

    /**
     * Status 1, 2 or 3 makes the fragment ignore taps on the row; other values allow the cancel
     * prompt.
     */
    public int status;

    public int fileSize;

    public LocalDownloadListItem(String downloadId, String title, String artist,
                                 int progress, int status, int fileSize) {
        this.downloadId = downloadId;
        this.title = title;
        this.artist = artist;
        this.progress = progress;
        this.status = status;
        this.fileSize = fileSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the Parcel constructor's read order exactly. Swapping two int writes would
        // silently exchange, for example, progress and status on restore.
        dest.writeString(this.downloadId);
        dest.writeString(this.title);
        dest.writeString(this.artist);
        dest.writeInt(this.progress);
        dest.writeInt(this.status);
        dest.writeInt(this.fileSize);
    }

    public static final Parcelable.Creator<LocalDownloadListItem> CREATOR =
            new Parcelable.Creator<LocalDownloadListItem>() {
                @Override
                public LocalDownloadListItem createFromParcel(Parcel in) {
                    return new LocalDownloadListItem(in);
                }

                @Override
                public LocalDownloadListItem[] newArray(int size) {
                    return new LocalDownloadListItem[size];
                }
            };

    /**
     * Reads the values in the order writeToParcel wrote them.
     */
    public LocalDownloadListItem(Parcel in) {
        this.downloadId = in.readString();
        this.title = in.readString();
        this.artist = in.readString();
        this.progress = in.readInt();
        this.status = in.readInt();
        this.fileSize = in.readInt();
    }
}
