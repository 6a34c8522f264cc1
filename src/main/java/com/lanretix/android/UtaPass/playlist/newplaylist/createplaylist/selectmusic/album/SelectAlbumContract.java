package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album;

import unnamed.ConnectionTypes;

public interface SelectAlbumContract
{
    /**
     * Adds nothing of its own; the contract comes from ConnectionTypes.
     */
    interface Presenter extends ConnectionTypes.ConnectionListener
    {

    }

    /**
     * Adds nothing of its own; the contract comes from ConnectionTypes.
     */
    interface View extends ConnectionTypes.Connection
    {

    }
}
