/*
 * Turns a list of SpSong objects into parcelable summaries for an other-lyrics screen and reports
 * them together with the current lyrics index. Callers load songs through setSpSongList, which
 * replaces the held list, and then call execute. execute reads the index from MediaManager and
 * converts each song. The held list survives between executions until it is replaced.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.nowplaying;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.SpSongParcelableInfo;
import com.lanretix.android.UtaPass.data.model.uidata.OtherLyricsUIData;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.welmerex.sdk.SpSong;

public class GetOtherLyricsUIDataUseCase extends UseCase {
    private ArrayList<SpSong> spSongList = new ArrayList<>();
    private MediaManager mediaManager;

    @Inject
    public GetOtherLyricsUIDataUseCase(MediaManager mediaManager) {
        this.mediaManager = mediaManager;
    }

    /**
     * Output keeps the input order. The lyrics type is stored as its enum constant name, and the
     * post date as year-month-day digits. An empty held list gives an empty result.
     */
    private ArrayList<SpSongParcelableInfo> getSpSongInfoList() {
        ArrayList<SpSongParcelableInfo> spSongInfoList = new ArrayList<>();

        for (SpSong spSong : spSongList) {
            SpSongParcelableInfo spSongParcelableInfo = new SpSongParcelableInfo();
            spSongParcelableInfo.index = spSong.getOrder();
            spSongParcelableInfo.songName = spSong.getTitle();
            spSongParcelableInfo.artistName = spSong.getArtist();
            spSongParcelableInfo.lyricsType = spSong.getAvailableLyricsType().name();
            // A new formatter is built for each song, so no formatter state is shared. It uses the
            // default locale and time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            spSongParcelableInfo.postDate = dateFormat.format(spSong.getPostDate().getTime());
            spSongInfoList.add(spSongParcelableInfo);
        }

        return spSongInfoList;
    }

    @Override
    public void execute() {
        OtherLyricsUIData otherLyricsUIData = new OtherLyricsUIData();
        otherLyricsUIData.setIndex(mediaManager.getLyricsInfo().getIndex());
        otherLyricsUIData.setSpSongInfoList(getSpSongInfoList());
        notifySuccessListener(otherLyricsUIData);
    }

    /**
     * Copies the elements into the held list instead of keeping the caller's list, so later
     * changes to the caller's list do not show up here. Clearing first makes each call a
     * replacement rather than an append.
     */
    public void setSpSongList(List<SpSong> spSongList) {
        if (this.spSongList.size() > 0) {
            this.spSongList.clear();
        }
        this.spSongList.addAll(spSongList);
    }
}
