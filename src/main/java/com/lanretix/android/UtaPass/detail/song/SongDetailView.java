/*
 * Callbacks the song detail presenter makes on its screen: show a loaded track, which is null
 * after a failed load, or open the editor.
 */
package com.lanretix.android.UtaPass.detail.song;

import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.data.model.LocalAudio;

public interface SongDetailView extends BaseView
{
	void initDetailData( LocalAudio localAudio );
	void startSongEditFragment();
}
