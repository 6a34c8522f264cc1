/*
 * Connects a selling screen's layout to its activity. It fills sixteen activity fields with views
 * found by id and sends taps on four views to the activity's click methods. Either constructor
 * does all the binding at once, and the one-argument form searches the whole window. The four
 * clickable views are kept here so that unbind can remove their listeners after it clears the
 * fields. Call unbind once per binding, because a second call throws.
 */
package com.lanretix.android.UtaPass.selling;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class SellingActivity_ViewBinding implements Unbinder
{
	/**
	 * Non-null from construction until unbind, and unbind uses null to tell that the bindings are
	 * already cleared.
	 */
	private SellingActivity target;

	/**
	 * These four views are held only so unbind can detach their click listeners. closeView has no
	 * matching field on the activity.
	 */
	private View moreView;
	private View detailMoreView;
	private View confirmView;
	private View closeView;

	@UiThread
	public SellingActivity_ViewBinding(SellingActivity target)
	{
		// The decor view is the root of the activity's window, so every id is looked up across the
		// full view hierarchy, including the content set by setContentView.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SellingActivity_ViewBinding(final SellingActivity target, View source)
	{
		this.target = target;

		target.introRootLayout = Utils.findRequiredViewAsType(source, R.id.myuta_intro_root_layout, "field 'introRootLayout'", RelativeLayout.class);
		target.introSheet = Utils.findRequiredView(source, R.id.myuta_intro_sheet, "field 'introSheet'");
		target.introLabel = Utils.findRequiredViewAsType(source, R.id.myuta_intro_label, "field 'introLabel'", TextView.class);
		target.introPlanTitle = Utils.findRequiredViewAsType(source, R.id.myuta_intro_plan_title, "field 'introPlanTitle'", TextView.class);
		// Finding and casting are separate steps because this one view both fills a typed field
		// and gets a listener. If the id is absent, the description string names both the field
		// and the method in the error that is thrown.
		View introMoreView = Utils.findRequiredView(source, R.id.myuta_intro_more, "field 'introMore' and method 'onClickMore'");
		target.introMore = Utils.castView(introMoreView, R.id.myuta_intro_more, "field 'introMore'", LinearLayout.class);
		moreView = introMoreView;
		// The debouncing listener ignores taps that come in quick succession, so a double tap
		// calls onClickMore only once.
		introMoreView.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onClickMore();
			}
		});
		target.introPreposition = Utils.findRequiredViewAsType(source, R.id.myuta_intro_preposition, "field 'introPreposition'", TextView.class);
		target.introPremiumLayout = Utils.findRequiredViewAsType(source, R.id.myuta_intro_premium, "field 'introPremiumLayout'", LinearLayout.class);
		target.introLiteLayout = Utils.findRequiredViewAsType(source, R.id.myuta_intro_lite, "field 'introLiteLayout'", LinearLayout.class);
		View introDetailMoreView = Utils.findRequiredView(source, R.id.myuta_intro_detail_more, "field 'introDetailMore' and method 'onClickMoreDetail'");
		target.introDetailMore = Utils.castView(introDetailMoreView, R.id.myuta_intro_detail_more, "field 'introDetailMore'", TextView.class);
		detailMoreView = introDetailMoreView;
		introDetailMoreView.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onClickMoreDetail();
			}
		});
		target.introNonSubscribeLayout = Utils.findRequiredViewAsType(source, R.id.myuta_intro_non_subscribe, "field 'introNonSubscribeLayout'", LinearLayout.class);
		target.introSubscribeInfoLayout = Utils.findRequiredViewAsType(source, R.id.myuta_intro_subscribe_info, "field 'introSubscribeInfoLayout'", LinearLayout.class);
		View introConfirmView = Utils.findRequiredView(source, R.id.myuta_intro_confirm, "field 'introConfirm' and method 'onClickConfirm'");
		target.introConfirm = Utils.castView(introConfirmView, R.id.myuta_intro_confirm, "field 'introConfirm'", LinearLayout.class);
		confirmView = introConfirmView;
		introConfirmView.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onClickConfirm();
			}
		});
		target.introConfirmNonPremiumAction = Utils.findRequiredViewAsType(source, R.id.myuta_intro_confirm_non_premium_action, "field 'introConfirmNonPremiumAction'", TextView.class);
		target.introConfirmNonPremiumDescription = Utils.findRequiredViewAsType(source, R.id.myuta_intro_confirm_non_premium_description, "field 'introConfirmNonPremiumDescription'", TextView.class);
		target.introConfirmTrialAction = Utils.findRequiredViewAsType(source, R.id.myuta_intro_confirm_trial_action, "field 'introConfirmTrialAction'", TextView.class);
		target.introConfirmTrialDescription = Utils.findRequiredViewAsType(source, R.id.myuta_intro_confirm_trial_description, "field 'introConfirmTrialDescription'", TextView.class);
		// The close view is found only to receive its listener, with no cast and no field on the
		// activity.
		View introCloseView = Utils.findRequiredView(source, R.id.myuta_intro_close, "method 'onClickClose'");
		closeView = introCloseView;
		introCloseView.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onClickClose();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind()
	{
		SellingActivity target = this.target;
		// A second unbind, or an unbind after the first has cleared target, fails here instead of
		// nulling fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Target is cleared before the fields, so even if a later step throws, the guard still
		// rejects a repeat call.
		this.target = null;

		// Nulling the fields drops the activity's references to the old view hierarchy after it is
		// torn down.
		target.introRootLayout = null;
		target.introSheet = null;
		target.introLabel = null;
		target.introPlanTitle = null;
		target.introMore = null;
		target.introPreposition = null;
		target.introPremiumLayout = null;
		target.introLiteLayout = null;
		target.introDetailMore = null;
		target.introNonSubscribeLayout = null;
		target.introSubscribeInfoLayout = null;
		target.introConfirm = null;
		target.introConfirmNonPremiumAction = null;
		target.introConfirmNonPremiumDescription = null;
		target.introConfirmTrialAction = null;
		target.introConfirmTrialDescription = null;

		// Each anonymous listener holds the activity, so removing the listeners breaks the path
		// from the views back to it.
		moreView.setOnClickListener(null);
		moreView = null;
		detailMoreView.setOnClickListener(null);
		detailMoreView = null;
		confirmView.setOnClickListener(null);
		confirmView = null;
		closeView.setOnClickListener(null);
		closeView = null;
	}
}
