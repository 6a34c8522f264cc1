/*
 * Full-screen overlay window that dims the screen above and below a chosen view, leaving a clear
 * band over it. Two black shades are pinned to the top and bottom edges of a root layout and grow
 * in height at the same time to cover everything outside that view. An optional detail view then
 * fades in inside the larger shade. The isAdded flag ties the calls together: show() attaches the
 * window, and focus() and fadeOut() do nothing until it has. dismiss() detaches it, and
 * resetView() restores the shades and opacity between uses.
 */
package com.lanretix.android.UtaPass.view;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;

import java.util.ArrayList;
import java.util.List;

public class ShutterView {

	/**
	 * Root view added to the window; it owns both shades and routes taps to the single-shot
	 * listener.
	 */
	private RelativeLayout relativeLayout;
	private FrameLayout upperShadeLayout;
	private FrameLayout lowerShadeLayout;
	/**
	 * True only between a successful show() and the next dismiss(); it guards focus, fadeOut and
	 * dismiss.
	 */
	private boolean isAdded = false;
	private View.OnClickListener singleShotOnClickListener = null;

	public interface ShutterParent {
		boolean isShutterParentAvailable();
	}

	public interface CompleteListener {
		void onComplete();
	}

	public ShutterView(Context context) {
		relativeLayout = new RelativeLayout(context);
		// The listener is cleared after its first call, so a second tap does nothing until
		// setSingleShotClickListener is called again.
		relativeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (singleShotOnClickListener != null) {
					singleShotOnClickListener.onClick(view);
					singleShotOnClickListener = null;
				}
			}
		});
		upperShadeLayout = new FrameLayout(context);
		lowerShadeLayout = new FrameLayout(context);

		// Runs before the shades are added so that each already carries
		// RelativeLayout.LayoutParams, which show() and the height animators cast to.
		resetView();

		relativeLayout.addView(upperShadeLayout);
		relativeLayout.addView(lowerShadeLayout);
	}

	/**
	 * Hides the container at alpha 0 and shrinks each direct child to half size, then returns an
	 * unstarted set that fades the container in and scales each child back up, all at once.
	 */
	private AnimatorSet createFadeInScaleUpAnimation(ViewGroup detailView) {
		List<Animator> animatorList = new ArrayList<>();
		AnimatorSet animatorSet = new AnimatorSet();

		// Set now, before the shutter phase runs, so the detail view stays invisible while the
		// shades are still growing.
		detailView.setAlpha(0f);

		for (int index = 0; index < detailView.getChildCount(); index++) {
			View child = detailView.getChildAt(index);

			child.setScaleX(0.5f);
			child.setScaleY(0.5f);

			// Each child gets its own inflated animator because one animator can have only a
			// single target.
			AnimatorSet scaleUpAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(relativeLayout.getContext(), R.animator.scale_up_from_50_percent);
			scaleUpAnimator.setTarget(child);
			animatorList.add(scaleUpAnimator);
		}

		ObjectAnimator fadeInAnimator = (ObjectAnimator) AnimatorInflater.loadAnimator(relativeLayout.getContext(), R.animator.fade_in);
		fadeInAnimator.setTarget(detailView);
		animatorList.add(fadeInAnimator);

		animatorSet.playTogether(animatorList);

		return animatorSet;
	}

	/**
	 * Both heights run linearly from 0 to their targets over the same duration. Example: targets
	 * 600 and 1020 over 300 ms give 300 and 510 at 150 ms.
	 */
	private AnimatorSet createShutterFocusAnimation(int targetUpperLayoutHeight, int targetLowerLayoutHeight, int durationMills) {
		ValueAnimator upperAnimator = ValueAnimator.ofInt(0, targetUpperLayoutHeight);
		upperAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) upperShadeLayout.getLayoutParams();
				layoutParams.height = (int) animation.getAnimatedValue();
				upperShadeLayout.setLayoutParams(layoutParams);
			}
		});

		ValueAnimator lowerAnimator = ValueAnimator.ofInt(0, targetLowerLayoutHeight);
		lowerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lowerShadeLayout.getLayoutParams();
				layoutParams.height = (int) animation.getAnimatedValue();
				lowerShadeLayout.setLayoutParams(layoutParams);
			}
		});

		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(upperAnimator, lowerAnimator);
		animatorSet.setInterpolator(new LinearInterpolator());
		animatorSet.setDuration(durationMills);

		return animatorSet;
	}

	/**
	 * WindowManager throws IllegalArgumentException for a view it does not hold; that case is
	 * swallowed and the flag is cleared either way.
	 */
	public void dismiss() {
		if (isAdded) {
			WindowManager windowManager = ((WindowManager) relativeLayout.getContext().getSystemService(Context.WINDOW_SERVICE));

			try {
				windowManager.removeView(relativeLayout);
			} catch (IllegalArgumentException ignore) {
			}

			isAdded = false;
		}
	}

	/**
	 * Only the root's alpha drops to 0; the window stays attached, and opacity returns to 1 only
	 * through resetView().
	 */
	public void fadeOut(final CompleteListener completeListener, int durationMills) {
		if (!isAdded) {
			return;
		}

		ViewPropertyAnimator animate = relativeLayout.animate()
				.alpha(0)
				.setDuration(durationMills);

		if (completeListener != null) {
			animate.setListener(new Animator.AnimatorListener() {
				@Override
				public void onAnimationEnd(Animator animation) {
					completeListener.onComplete();
				}

				@Override
				public void onAnimationCancel(Animator animator) {
					//not use
				}

				@Override
				public void onAnimationRepeat(Animator animator) {
					//not use
				}

				@Override
				public void onAnimationStart(Animator animator) {
					//not use
				}
			});
		}

		animate.start();
	}

	/**
	 * Returns silently unless the overlay is shown and the parent reports itself available. It
	 * clears any earlier state, measures the two shade heights, places the detail view and starts
	 * the animation.
	 */
	public void focus(@NonNull ShutterParent shutterParent, @NonNull View focusView, int shutterDuration, @Nullable final ViewGroup detailView, final boolean isDetailViewFollowViewCenter) {
		if (!isAdded || !shutterParent.isShutterParentAvailable()) {
			return;
		}

		resetView();

		// Index 1 is the view's top edge in screen coordinates. Example: root 1920 tall, view at
		// y=600 and 300 tall, giving upper 600 and lower 1920-900=1020.
		int[] viewLocation = new int[2];
		focusView.getLocationOnScreen(viewLocation);

		int upperShadowHeight = viewLocation[1];
		int lowerShadowHeight = focusView.getRootView().getHeight() - (viewLocation[1] + focusView.getHeight());

		// On one specific device model from API 26 up, the status bar height is taken off the
		// upper shade.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			if (Build.MODEL.equalsIgnoreCase("SHV42") && Build.MANUFACTURER.equalsIgnoreCase("SHARP")) {
				upperShadowHeight -= LayoutUtil.getStatusBarHeight(focusView.getContext());
			}
		}

		if (detailView != null) {
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

			// Pushes the detail view against the edge that borders the focused view: the bottom of
			// the upper shade or the top of the lower one.
			if (isDetailViewFollowViewCenter) {
				layoutParams.gravity = upperShadowHeight > lowerShadowHeight ? Gravity.BOTTOM : Gravity.TOP;
			}

			// The detail view goes into the taller shade; ties go to the lower one. It is removed
			// again on the next resetView(), so the same view can be reused.
			if (upperShadowHeight > lowerShadowHeight) {
				upperShadeLayout.addView(detailView, layoutParams);
			} else {
				lowerShadeLayout.addView(detailView, layoutParams);
			}
		}

		AnimatorSet shutterFocusAnimation = createShutterFocusAnimation(upperShadowHeight, lowerShadowHeight, shutterDuration);

		// Played in sequence, so the detail view fades in only after the shades reach full height.
		if (detailView != null) {
			AnimatorSet fadeInScaleUpAnimation = createFadeInScaleUpAnimation(detailView);

			AnimatorSet animatorSet = new AnimatorSet();
			animatorSet.playSequentially(shutterFocusAnimation, fadeInScaleUpAnimation);
			animatorSet.start();
		} else {
			shutterFocusAnimation.start();
		}
	}

	/**
	 * Rebuilds fresh zero-height params for both shades, drops any detail view, and restores the
	 * opacity that fadeOut() lowered.
	 */
	public void resetView() {
		upperShadeLayout.removeAllViews();

		RelativeLayout.LayoutParams upperShadeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0);
		upperShadeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		upperShadeLayoutParams.height = 0;

		upperShadeLayout.setBackgroundColor(ContextCompat.getColor(relativeLayout.getContext(), R.color.black_alpha_eighty_seven));
		upperShadeLayout.setLayoutParams(upperShadeLayoutParams);

		lowerShadeLayout.removeAllViews();

		RelativeLayout.LayoutParams lowerShadeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0);
		lowerShadeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		lowerShadeLayoutParams.height = 0;

		lowerShadeLayout.setBackgroundColor(ContextCompat.getColor(relativeLayout.getContext(), R.color.black_alpha_eighty_seven));
		lowerShadeLayout.setLayoutParams(lowerShadeLayoutParams);

		relativeLayout.setAlpha(1);
	}

	/**
	 * Replaces any pending listener; passing null cancels it.
	 */
	public void setSingleShotClickListener(View.OnClickListener singleShotOnClickListener) {
		this.singleShotOnClickListener = singleShotOnClickListener;
	}

	public void show() {
		// Detaching first keeps a repeated show() from adding the same view to the window twice.
		dismiss();

		RelativeLayout.LayoutParams upperDrawableLayoutParams = (RelativeLayout.LayoutParams) upperShadeLayout.getLayoutParams();
		upperDrawableLayoutParams.height = 0;
		upperShadeLayout.setLayoutParams(upperDrawableLayoutParams);

		RelativeLayout.LayoutParams lowerDrawableLayoutParams = (RelativeLayout.LayoutParams) lowerShadeLayout.getLayoutParams();
		lowerDrawableLayoutParams.height = 0;
		lowerShadeLayout.setLayoutParams(lowerDrawableLayoutParams);

		WindowManager windowManager = ((WindowManager) relativeLayout.getContext().getSystemService(Context.WINDOW_SERVICE));

		// Full-screen, translucent and not focusable, so the area between the shades shows the
		// content underneath and key input is not taken by this window.
		windowManager.addView(relativeLayout, new WindowManager.LayoutParams(
				WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
				WindowManager.LayoutParams.FLAG_FULLSCREEN
						| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.TRANSLUCENT));

		isAdded = true;
	}

}
