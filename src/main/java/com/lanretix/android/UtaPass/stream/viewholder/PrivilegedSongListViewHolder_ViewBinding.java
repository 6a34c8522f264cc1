/*
 * Binds PrivilegedSongListViewHolder's rootLayout, title and recyclerView fields from source. The
 * root layout view serves both as the rootLayout field and as the click target for onClickTitle,
 * through a debounced listener. unbind nulls the three fields, removes the listener and clears
 * target, so calling it twice throws.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public final class PrivilegedSongListViewHolder_ViewBinding implements Unbinder {
	private PrivilegedSongListViewHolder target;

	/**
	 * Kept only so that unbind can detach the click listener from the root layout.
	 */
	private View rootLayoutView;

	@UiThread
	public PrivilegedSongListViewHolder_ViewBinding(final PrivilegedSongListViewHolder target,
	                                                View source) {
		this.target = target;

		View view;
		// One lookup serves both the field and the click handler, which is why the error
		// description names both.
		view = Utils.findRequiredView(source, R.id.song_list_root_layout,
		                              "field 'rootLayout' and method 'onClickTitle'");
		target.rootLayout = view;
		rootLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickTitle();
			}
		});
		target.title = Utils.findRequiredViewAsType(source, R.id.song_ranking_list_title,
		                                            "field 'title'", TextView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.song_list_view,
		                                                   "field 'recyclerView'",
		                                                   RecyclerView.class);
	}

	@Override
	public void unbind() {
		PrivilegedSongListViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.rootLayout = null;
		target.title = null;
		target.recyclerView = null;

		rootLayoutView.setOnClickListener(null);
		rootLayoutView = null;
	}
}
