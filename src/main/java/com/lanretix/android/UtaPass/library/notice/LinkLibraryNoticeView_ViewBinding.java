/*
 * Connects the notice view's clickable layout to onClickLismoPlayerLink and later removes that
 * connection. The constructor looks up the required view by id in source, which throws when the
 * layout lacks it, and attaches a debouncing click listener; unbind clears the listener and both
 * references.
 */
package com.lanretix.android.UtaPass.library.notice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class LinkLibraryNoticeView_ViewBinding implements Unbinder {
	private LinkLibraryNoticeView target;

	private View linkLibraryNoticeLayout;

	@UiThread
	public LinkLibraryNoticeView_ViewBinding(LinkLibraryNoticeView target) {
		this(target, target);
	}

	@UiThread
	public LinkLibraryNoticeView_ViewBinding(final LinkLibraryNoticeView target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.link_library_notice_layout, "method 'onClickLismoPlayerLink'");
		linkLibraryNoticeLayout = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickLismoPlayerLink();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// target doubles as the bound flag: after the first unbind it is null, so a second call
		// throws instead of clearing again.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		target = null;

		linkLibraryNoticeLayout.setOnClickListener(null);
		linkLibraryNoticeLayout = null;
	}
}
