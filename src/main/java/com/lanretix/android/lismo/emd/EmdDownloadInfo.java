/*
 * Carries one download's fields as a Parcelable, so instances can travel in Bundles and Intents.
 * The download list fragment gets lists of them from its "list" argument or from
 * EmdService.getDownloadInfo(). A Parcel stores no field names, so writeToParcel and the Parcel
 * constructor must handle the same values in the same order and with the same types.
 */
package com.lanretix.android.lismo.emd;

import android.os.Parcel;
import android.os.Parcelable;

public class EmdDownloadInfo implements Parcelable {

    public String downloadId;

    public int state;

    public int progress;

    public int errorCode;

    public String title;

    public int fileSize;

    public String filePath;

    public String url;

    public String artist;

    public String album;

    public int trackCount;

    /**
     * Strings start as "" and ints as 0, so a new instance has no null fields before the caller
     * fills it in.
     */
    public EmdDownloadInfo() {
        this.downloadId = "";
        this.state = 0;
        this.progress = 0;
        this.errorCode = 0;
        this.title = "";
        this.fileSize = 0;
        this.filePath = "";
        this.url = "";
        this.artist = "";
        this.album = "";
        this.trackCount = 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence of eleven values is the wire format, and the Parcel constructor reads it
        // back in this exact order. Adding or reordering a field means changing both places
        // together.
        dest.writeString(this.downloadId);
        dest.writeInt(this.state);
        dest.writeInt(this.progress);
        dest.writeInt(this.errorCode);
        dest.writeString(this.title);
        dest.writeInt(this.fileSize);
        dest.writeString(this.filePath);
        dest.writeString(this.url);
        dest.writeString(this.artist);
        dest.writeString(this.album);
        dest.writeInt(this.trackCount);
    }

    /**
     * Lets a Parcel or Bundle rebuild instances, for example through
     * getParcelableArrayList("list") in the download list fragment.
     */
    public static final Parcelable.Creator<EmdDownloadInfo> CREATOR = new Parcelable.Creator<EmdDownloadInfo>() {
        @Override
        public EmdDownloadInfo createFromParcel(Parcel source) {
            return new EmdDownloadInfo(source);
        }

        @Override
        public EmdDownloadInfo[] newArray(int size) {
            return new EmdDownloadInfo[size];
        }
    };

    /**
     * Reads back in write order. A mismatch would shift every later value, for example reading a
     * string slot as an int.
     */
    public EmdDownloadInfo(Parcel in) {
        this.downloadId = in.readString();
        this.state = in.readInt();
        this.progress = in.readInt();
        this.errorCode = in.readInt();
        this.title = in.readString();
        this.fileSize = in.readInt();
        this.filePath = in.readString();
        this.url = in.readString();
        this.artist = in.readString();
        this.album = in.readString();
        this.trackCount = in.readInt();
    }
}
