/*
 * Presenter that listens on the injected EventBus between startListenData and stopListenData. Both
 * are guarded, so repeated calls do nothing. Select events store the chosen index in MediaManager
 * and then notify the view. Request-result events show a toast. Lyrics requests and search resets
 * read the current playlist track from MediaManager.
 */
package com.lanretix.android.UtaPass.nowplaying.otherlyrics;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.event.LyricsActionEvent;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

@ActivityScope
public class OtherLyricsPresenterImpl extends BasePresenterImpl<OtherLyricsView>
		implements OtherLyricsPresenter<OtherLyricsView> {

	private MediaManager mediaManager;
	private EventBus eventBus;

	@Inject
	public OtherLyricsPresenterImpl(UseCaseExecutor useCaseExecutor, EventBus eventBus, MediaManager mediaManager) {
		super(useCaseExecutor);
		this.eventBus = eventBus;
		this.mediaManager = mediaManager;
	}

	@Override
	public void startListenData() {
		// The guard prevents the exception EventBus throws on a second registration.
		if (!eventBus.isRegistered(this)) {
			eventBus.register(this);
		}
	}

	@Override
	public void stopListenData() {
		if (eventBus.isRegistered(this)) {
			eventBus.unregister(this);
		}
	}

	public void onEventMainThread(LyricsActionEvent event) {
		switch (event.type) {
			// choose lyrics
			case LyricsActionEvent.SELECT_OTHER_LYRICS:
				// This is the index posted by the tapped row, which is its adapter position.
				onSelectedLyrics(event.index);
				break;

			// request lyrics
			case LyricsActionEvent.REQUEST_LYRICS_RESULT:
				getView().showRequestLyricsToast();
				break;
		}
	}

	@Override
	public void onSelectedLyrics(int position) {
		// Stored before the view is told, so the view sees the new index when it reacts.
		mediaManager.setLyricsIndex(position);
		getView().onSelectedLyrics();
	}

	@Override
	public void onRequestLyrics() {
		getView().showRequestLyricsDialog(mediaManager.getCurrentPlaylistTrack().getTrack());
	}

	@Override
	public void resetSearchInfo() {
		// Clears the search state against whatever track is current at call time.
		mediaManager.getLyricsInfo().reset(mediaManager.getCurrentPlaylistTrack());
	}
}
