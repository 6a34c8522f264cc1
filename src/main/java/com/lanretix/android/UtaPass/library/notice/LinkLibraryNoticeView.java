/*
 * A LinearLayout that inflates the library notice layout into itself and, when tapped, logs an
 * analytics event and then opens the LISMO player through LismoUtil. Every constructor ends in
 * onCreateView, so inflation and click binding happen the same way whether the view is built from
 * XML or from code.
 */
package com.lanretix.android.UtaPass.library.notice;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseCustomView;
import com.lanretix.android.UtaPass.util.LismoUtil;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import com.lanretix.android.UtaPass.util.growth.Events;

public class LinkLibraryNoticeView extends LinearLayout implements BaseCustomView {
	/**
	 * The four-argument LinearLayout super constructor exists only from Lollipop on, hence the API
	 * target.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public LinkLibraryNoticeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		onCreateView();
	}

	public LinkLibraryNoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		onCreateView();
	}

	public LinkLibraryNoticeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		onCreateView();
	}

	public LinkLibraryNoticeView(Context context) {
		super(context);
		onCreateView();
	}

	@Override
	public void onCreateView() {
		inflate(getContext(), R.layout.view_link_library_notice, this);
		// In the layout editor the inflated layout is still shown, but ButterKnife binding is
		// skipped, so no click listener is attached there.
		if (isInEditMode()) {
			return;
		}
		ButterKnife.bind(this);
	}

	@Override
	public void onDestroyView() {

	}

	@OnClick(R.id.link_library_notice_layout)
	public void onClickLismoPlayerLink() {
		Analytics.getInstance().trackEvent(Events.clickLismoPlayerNotice());
		LismoUtil.goLISMOPlayer(getContext());
	}

	@Override
	public void refresh() {

	}
}
