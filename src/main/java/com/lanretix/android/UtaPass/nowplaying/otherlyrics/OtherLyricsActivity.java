/*
 * Lists alternative lyric songs handed in by the launching Intent and lets the user request lyrics
 * or open a preview. onCreate reads the song list and the selected index, then initUI builds the
 * adapter, the toolbar count and the request button. The injected presenter listens for data only
 * between onStart and onStop. EventBus delivers LyricsActionEvent to onEventMainThread only
 * between onResume and onPause. The presenter drives the dialog, the done toast and a delayed
 * finish through the view methods, and back and the close icon both reset its search info when no
 * index was selected.
 */
package com.lanretix.android.UtaPass.nowplaying.otherlyrics;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.model.SpSongParcelableInfo;
import com.lanretix.android.UtaPass.nowplaying.previewlyrics.PreviewLyricsActivity;

import java.util.ArrayList;

import androidx.activity.OnBackPressedCallback;
import com.lanretix.android.UtaPass.base.BaseActivity;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.delegate.MvpCallback;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.databinding.ActivityOtherLyricsBinding;
import com.lanretix.android.UtaPass.nowplaying.dialog.RequestLyricsDialog;
import com.lanretix.android.UtaPass.nowplaying.otherlyrics.OtherLyricsAdapter;
import com.lanretix.android.UtaPass.nowplaying.otherlyrics.OtherLyricsPresenter;
import com.lanretix.android.UtaPass.event.LyricsActionEvent;
import com.lanretix.android.UtaPass.view.SystemBarHelper;
import unnamed.ToolbarHelper2;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import de.greenrobot.event.EventBus;

public class OtherLyricsActivity extends BaseActivity implements OtherLyricsView, MvpCallback {
	public ActivityOtherLyricsBinding binding;
	public OtherLyricsAdapter adapter;
	@Inject public OtherLyricsPresenter presenter;

	/**
	 * Taken as is from the Intent; the adapter shows it and the toolbar label shows its size.
	 */
	public ArrayList<SpSongParcelableInfo> songList;
	public LinearLayoutManager layoutManager;
	/**
	 * Holds -1 when the Intent carries no selected_index; leaving through back or close then calls
	 * resetSearchInfo.
	 */
	public int selectedIndex;
	/**
	 * The callback is switched off while the dispatcher's onBackPressed() runs and on again
	 * afterwards, so this handler is not re-entered during that call.
	 */
	public final OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
		@Override
		public void handleOnBackPressed() {
			this.setEnabled(false);
			getOnBackPressedDispatcher().onBackPressed();
			if (selectedIndex == -1) {
				presenter.resetSearchInfo();
			}
			this.setEnabled(true);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered with this activity as lifecycle owner, so the dispatcher ties the callback to
		// the activity's lifecycle.
		getOnBackPressedDispatcher().addCallback(this, backPressCallback);
		binding = ActivityOtherLyricsBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		songList = getIntent().getParcelableArrayListExtra("other_lyrics_song_list");
		selectedIndex = getIntent().getIntExtra("selected_index", -1);

		initUI();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void initUI() {
		layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		// The adapter gets the same list and index that the activity holds.
		adapter = new OtherLyricsAdapter(songList, selectedIndex);
		binding.otherLyricsRecyclerView.setLayoutManager(layoutManager);
		binding.otherLyricsRecyclerView.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		setupToolbar();

		binding.otherLyricsRequestButton.setOnClickListener(this::onRequestClick);
	}

	private void setupToolbar() {
		SystemBarHelper.setStatusBarColor(this, android.R.color.black);
		SystemBarHelper.setLightStatusBarStyle(this);

		ToolbarHelper2.applyStatusBarInset(binding.otherLyricsToolbar, true);
		binding.otherLyricsToolbar.setNavigationIcon(R.drawable.btn_white_close);
		binding.otherLyricsToolbar.setNavigationOnClickListener(navigationClickListener);

		binding.otherLyricsToolbar.inflateMenu(R.menu.other_lyrics);

		// The count label lives in the action view of the first menu item, so the other_lyrics
		// menu must keep that item first.
		View actionView = binding.otherLyricsToolbar.getMenu().getItem(0).getActionView();
		TextView labelOtherLyricsCount = actionView.findViewById(R.id.label_other_lyrics_count);
		// A list of three songs shows "3".
		labelOtherLyricsCount.setText(String.valueOf(songList.size()));
	}

	public final void onRequestClick(View v) {
		requestLyrics();
	}

	@Override
	public void startPreviewLyricsActivity(int index) {
		Intent intent = new Intent();
		// Carries the index from the LyricsActionEvent that triggered the preview.
		intent.putExtra("preview_index", index);
		intent.setClass(this, PreviewLyricsActivity.class);
		startActivity(intent);
	}

	@Override
	public void showRequestLyricsDialog(TrackInfo trackInfo) {
		RequestLyricsDialog.newInstance(trackInfo).show(getSupportFragmentManager(), RequestLyricsDialog.class.getSimpleName());
	}

	public void requestLyrics() {
		presenter.onRequestLyrics();
	}

	@Override
	public void onStart() {
		super.onStart();

		presenter.startListenData();
	}

	@Override
	public void onStop() {
		super.onStop();

		presenter.stopListenData();
	}

	@Override
	public void onPause() {
		super.onPause();

		// Once unregistered here, events posted while the activity is paused are not delivered to
		// it.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with the unregister call in onPause; the isRegistered check keeps register from
		// running a second time for this activity.
		if (!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);
	}

	@Override
	public BasePresenter getPresenter() {
		return presenter;
	}

	@Override
	public void showRequestLyricsToast() {
		Toast.makeText(this, getString(R.string.lyrics_request_done), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSelectedLyrics() {
		// Handler() binds to the calling thread's looper, and finish runs on it 400 ms later.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				finish();
			}
		}, 400);
	}

	public View.OnClickListener navigationClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Same reset rule as the back callback, but finish is called directly instead of going
			// through the dispatcher.
			if (selectedIndex == -1) {
				presenter.resetSearchInfo();
			}

			finish();
		}
	};

	/**
	 * EventBus calls this on the main thread because of its method name; only PREVIEW_LYRICS is
	 * acted on and other types are ignored.
	 */
	public void onEventMainThread(LyricsActionEvent request) {
		if (request.type == LyricsActionEvent.PREVIEW_LYRICS) {
			startPreviewLyricsActivity(request.index);
		}

	}
}
