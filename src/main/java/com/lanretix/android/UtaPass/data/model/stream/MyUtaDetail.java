package com.lanretix.android.UtaPass.data.model.stream;

import com.lanretix.android.UtaPass.data.model.StreamAudio;

import java.util.List;

/**
 * One page (or the cached pages so far) of the user's My Uta songs. nextCursor is null or empty
 * when there are no more pages. Also used to carry the songs to add or remove.
 */
public class MyUtaDetail {
    public List<StreamAudio> streamAudios;
    public String nextCursor;

    public MyUtaDetail() {
    }

    public MyUtaDetail(String nextCursor, List<StreamAudio> streamAudios) {
        this.nextCursor = nextCursor;
        this.streamAudios = streamAudios;
    }
}
