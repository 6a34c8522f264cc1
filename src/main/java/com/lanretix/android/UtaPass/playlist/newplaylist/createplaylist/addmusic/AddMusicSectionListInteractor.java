/*
 * Turns an AddMusicUIData into the list of section rows for the add-music screen, one
 * AddMusicSectionInfo per entry of the find_music_section string array, each paired with a
 * matching count from the UI data.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic;

import android.content.Context;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.model.AddMusicSectionInfo;
import com.lanretix.android.UtaPass.data.model.uidata.AddMusicUIData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddMusicSectionListInteractor {
	public interface AddMusicSectionListInteractorCallback {
		void onSectionListDataReady(List<Object> sectionList);
	}

	private Context context;

	@Inject
	public AddMusicSectionListInteractor(Context context) {
		this.context = context;
	}

	/**
	 * The section type is the title's array index. For example, index 2 becomes type 2 with the
	 * artist count. The list length follows the array, not the switch below.
	 */
	public List<Object> getSectionList(AddMusicUIData uiData) {
		List<Object> list = new ArrayList<>();
		String[] titles = context.getResources().getStringArray(R.array.find_music_section);
		for (int type = 0; type < titles.length; type++) {
			list.add(new AddMusicSectionInfo(type, titles[type], getSectionSourceCount(type, uiData)));
		}
		return list;
	}

	// Section types are the indexes of R.array.find_music_section
	private long getSectionSourceCount(int type, AddMusicUIData ui) {
		// Any index beyond 6 falls through to a count of 0, so adding a title to the array without
		// a case here gives that section zero items.
		switch (type) {
		case 0:
			return ui.getSongCount();

		case 1:
			return ui.getMyUtaCount();

		case 2:
			return ui.getArtistCount();

		case 3:
			return ui.getAlbumCount();

		case 4:
			return ui.getVideoCount();

		case 5:
			return ui.getFLACCount();

		case 6:
			return ui.getPlaylistCount();
		}
		return 0;
	}

	/**
	 * Delivers the result synchronously on the caller's thread before returning; nothing is
	 * deferred.
	 */
	public void loadSectionList(AddMusicUIData uiData, final AddMusicSectionListInteractorCallback callback) {
		callback.onSectionListDataReady(getSectionList(uiData));
	}
}
