/*
 * Parcelable song record: writeToParcel flattens the index and six strings, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package com.lanretix.android.UtaPass.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SpSongParcelableInfo implements Parcelable {
    public int index = 0;
    public String songId = null;
    public String songName = null;
    public String artistName = null;
    public String albumName = null;
    public String postDate = null;
    public String lyricsType = null;

    /**
     * Leaves index at 0 and all six strings null.
     */
    public SpSongParcelableInfo() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (index, then six strings) must match the read order in the Parcel
        // constructor.
        dest.writeInt(index);
        dest.writeString(songId);
        dest.writeString(songName);
        dest.writeString(artistName);
        dest.writeString(albumName);
        dest.writeString(postDate);
        dest.writeString(lyricsType);
    }

    /**
     * Each string read back may be null, since writeString accepted the null defaults; a parcel
     * written in any other order would assign values to the wrong fields.
     */
    public SpSongParcelableInfo(Parcel in) {
        index = in.readInt();
        songId = in.readString();
        songName = in.readString();
        artistName = in.readString();
        albumName = in.readString();
        postDate = in.readString();
        lyricsType = in.readString();
    }

    /**
     * Android reads this public static CREATOR field to rebuild instances; newArray only allocates
     * an array of nulls.
     */
    public static final Creator<SpSongParcelableInfo> CREATOR = new Creator<SpSongParcelableInfo>() {
        @Override
        public SpSongParcelableInfo createFromParcel(Parcel in) {
            return new SpSongParcelableInfo(in);
        }

        @Override
        public SpSongParcelableInfo[] newArray(int size) {
            return new SpSongParcelableInfo[size];
        }
    };
}
