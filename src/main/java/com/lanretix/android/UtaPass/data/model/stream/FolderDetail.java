package com.lanretix.android.UtaPass.data.model.stream;

import com.lanretix.android.UtaPass.data.model.Channel;

import java.util.List;

/**
 * One page of a folder's playlists. nextCursor is null on the last page; backgroundImageURL is the
 * folder page's header image.
 */
public class FolderDetail {
    public List<Channel> channels;
    public String nextCursor;
    public String backgroundImageURL;
}
