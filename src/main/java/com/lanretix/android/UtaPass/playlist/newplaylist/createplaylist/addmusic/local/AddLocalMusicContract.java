package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.local;

import unnamed.BaseCollection;
import unnamed.BaseModel;

public final class AddLocalMusicContract {

    /**
     * Declares no members of its own; Presenter is parameterised on it.
     */
    public interface View extends BaseModel {

    }

    public interface Presenter extends BaseCollection<View> {

    }
}
