/*
 * Shows the remaining sleep-timer minutes in a LinearLayout and turns a tap anywhere on its
 * inflated layout into a cancel call on one registered callback. Every constructor runs initView,
 * which inflates the binding into this view and wires the click. setTimer writes its text through
 * that binding, so it must run before unbind clears it.
 */
package com.lanretix.android.UtaPass.nowplaying;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lanretix.android.UtaPass.R;

import unnamed.BindableView;
import com.lanretix.android.UtaPass.databinding.ViewSleepTimerBinding;

/**
 * SleepTimer コンソールView
 */
public class SleepTimerView extends LinearLayout implements BindableView {
	public ViewSleepTimerBinding binding;
	public SleepTimerCallback callback;

	public SleepTimerView(Context context) {
		super(context);
		initView();
	}

	public SleepTimerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public SleepTimerView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	public SleepTimerView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int
			defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initView();
	}

	@Override
	public void initView() {
		final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
		// attachToRoot true makes the inflated views children of this LinearLayout itself, so show
		// and hide toggle all of them together.
		binding = ViewSleepTimerBinding.inflate(layoutInflater, this, true);

		binding.viewSleepTimerLayout.setOnClickListener(this::onCancelClick);
	}

	@Override
	public void refreshView() {

	}

	@Override
	public void unbind() {
		binding = null;
	}

	public void notifyCallback() {
		// With no callback set, a tap on the layout does nothing.
		if (callback == null) {
			return;
		}

		callback.onCancel();
	}

	public void setTimer(int minute) {
		// Zero uses a fixed string; any other value, negatives included, fills the format pattern,
		// so 5 shows that pattern with 5 in it.
		if (minute == 0) {
			binding.viewSleepTimerMins.setText(R.string.sleep_timer_left_than_one_min);
		} else {
			binding.viewSleepTimerMins.setText(
					String.format(
							getContext().getString(R.string.sleep_timer_left_time),
							minute
					)
			);
		}
	}

	public void hide() {
		setVisibility(GONE);
	}

	public void show() {
		setVisibility(VISIBLE);
	}

	public void setCallback(final SleepTimerCallback callback) {
		this.callback = callback;
	}

	private void onCancelClick(final View view) {
		notifyCallback();
	}

	/**
	 * SleepTimer コンソールで使用するCallback
	 */
	public interface SleepTimerCallback {
		/**
		 * SleepTimer コンソールをクリックした時の処理
		 */
		void onCancel();
	}
}
