package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.video;

import unnamed.ConnectionTypes;

/**
 * Pairs the presenter and view types that SelectVideoModule and the fragment injector bind.
 */
public interface SelectVideoContract
{
    interface SelectVideoPresenter extends ConnectionTypes.ConnectionListener
    {

    }

    interface SelectVideoView extends ConnectionTypes.Connection
    {

    }
}
