/*
 * Binds the add-music fragment's view fields to views looked up by id under a given root view, and
 * wires the no-read-permission button to the fragment's permission-settings handler. The
 * constructor must run after the layout exists. unbind() reverses both steps and may be called
 * only once per binding, because a second call throws.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class AddMusicFragment_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind(), which is how a repeated unbind is detected.
	 */
	private AddMusicFragment target;

	/**
	 * Kept only so unbind() can detach the click listener, since no fragment field holds this
	 * button.
	 */
	private View viewNoReadPermissionButton;

	@UiThread
	public AddMusicFragment_ViewBinding(final AddMusicFragment target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing or the view is not of the given class. The
		// quoted text names the field in that error message.
		target.layout = Utils.findRequiredViewAsType(source, R.id
				.find_local_music_layout, "field 'layout'", RelativeLayout.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id
				.find_local_music_toolbar, "field 'toolbar'", Toolbar.class);
		target.findMusicToolbar = Utils.findRequiredViewAsType(source, R.id
				.find_local_music_search_toolbar, "field 'findMusicToolbar'", Toolbar.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.find_local_music_recycler_view,
				"field 'recyclerView'", RecyclerView.class);
		target.searchHistoryView = Utils.findRequiredViewAsType(source, R.id.find_local_music_history_view,
				"field 'searchHistoryView'", RecyclerView.class);
		target.searchingTextView = Utils.findRequiredViewAsType(source, R.id.find_local_music_searching_text,
				"field 'searchingTextView'", TextView.class);
		target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.view_no_search_result_layout,
				"field 'emptyStateLayout'", LinearLayout.class);
		target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout,
				"field 'loadingLayout'", RelativeLayout.class);
		target.noReadPermissionLayout = Utils.findRequiredViewAsType(source, R.id
				.view_no_read_permission_layout, "field 'noReadPermissionLayout'", LinearLayout.class);
		viewNoReadPermissionButton = Utils.findRequiredView(source, R.id
				.view_no_read_permission_button, "method 'onClickPermissionSettings'");
		// The debouncing listener filters rapid repeat clicks before calling doClick, so the
		// handler does not run several times from one burst of taps.
		viewNoReadPermissionButton.setOnClickListener(new DebouncingOnClickListener() {
					@Override
					public void doClick(View view) {
						target.onClickPermissionSettings();
					}
				});
	}

	@Override
	@CallSuper
	public void unbind() {
		AddMusicFragment target = this.target;
		// A null target means unbind() already ran once.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.layout = null;
		target.toolbar = null;
		target.findMusicToolbar = null;
		target.recyclerView = null;
		target.searchHistoryView = null;
		target.searchingTextView = null;
		target.emptyStateLayout = null;
		target.loadingLayout = null;
		target.noReadPermissionLayout = null;
		// Removing the listener stops the button from calling into the fragment after unbind, and
		// drops the listener's hold on it.
		viewNoReadPermissionButton.setOnClickListener(null);
		viewNoReadPermissionButton = null;
	}
}
