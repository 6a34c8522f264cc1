/*
 * Callbacks the song editing presenter makes on its screen: fill the form with a loaded track,
 * report a finished save, or leave after a cancel.
 */
package com.lanretix.android.UtaPass.detail.songedit;

import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.data.model.LocalAudio;

public interface SongEditDetailView extends BaseView
{
	void initToolbar();
	void initDetailData( LocalAudio localAudio );
	void onSavedData();
	void onCancelEdit();
}
