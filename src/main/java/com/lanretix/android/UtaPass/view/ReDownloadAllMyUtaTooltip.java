/*
 * A card-shaped tooltip that shows a text, fades in, and points the arrow on its bottom edge at a
 * given view. show() sets the text, reshapes the card around the target, then starts the fade-in.
 * hide() cancels any running fade-in and starts the fade-out. The fade animators switch visibility
 * themselves: the view is made visible when the fade-in starts and gone when the fade-out ends. A
 * tap on the close button is only passed to the Callback.
 */
package com.lanretix.android.UtaPass.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.BindableView;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.google.android.material.shape.ShapeAppearanceModel;
import org.jetbrains.annotations.NotNull;
import com.google.android.material.shape.OffsetEdgeTreatment;
import kotlin.jvm.JvmOverloads;
import com.lanretix.android.UtaPass.databinding.ViewRedownloadAllMyutaTooltipBinding;
import com.lanretix.android.UtaPass.common.extension.ViewExtensionKt;
import com.google.android.material.shape.RoundedCornerTreatment;
import org.jetbrains.annotations.Nullable;
import com.google.android.material.shape.MarkerEdgeTreatment;

public final class ReDownloadAllMyUtaTooltip extends LinearLayout implements BindableView {

  public ViewRedownloadAllMyutaTooltipBinding binding;


  @NotNull
  public final ObjectAnimator showAnimator;
  @NotNull
  public final ObjectAnimator hideAnimator;

  /**
   * Set through setCallback. The close button's listener calls it without a null check, so it must
   * be set before the close button can be tapped.
   */
  public Callback callback;

  @JvmOverloads
  public ReDownloadAllMyUtaTooltip(@NotNull Context context) {
    this(context, null);
  }

  @JvmOverloads
  public ReDownloadAllMyUtaTooltip(@NotNull Context context,
      @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @JvmOverloads
  public ReDownloadAllMyUtaTooltip(@NotNull Context context,
      @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
    // Lets child views draw outside this layout's bounds.
    setClipChildren(false);
    ObjectAnimator fadeIn = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
    fadeIn.setDuration(400);
    // With a 300 ms delay and a 400 ms duration, the tooltip starts appearing 300 ms after show()
    // and is fully opaque at about 700 ms.
    fadeIn.setStartDelay(300);
    fadeIn.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
        // Visibility is switched on only when the fade-in begins, so a hidden tooltip is not laid
        // out during the delay.
        ViewExtensionKt.setVisible(ReDownloadAllMyUtaTooltip.this);
      }

      @Override
      public void onAnimationEnd(Animator animation) {

      }

      @Override
      public void onAnimationCancel(Animator animation) {

      }

      @Override
      public void onAnimationRepeat(Animator animation) {

      }
    });
    showAnimator = fadeIn;
    ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
    fadeOut.setDuration(200);
    fadeOut.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {

      }

      @Override
      public void onAnimationEnd(Animator animation) {
        // Once fully transparent the view is made gone, so it no longer takes up layout space.
        ViewExtensionKt.setGone(ReDownloadAllMyUtaTooltip.this);
      }

      @Override
      public void onAnimationCancel(Animator animation) {

      }

      @Override
      public void onAnimationRepeat(Animator animation) {

      }
    });
    hideAnimator = fadeOut;
  }

  @Override
  public void initView() {
    // Inflated with attachToRoot true, so the layout's views become children of this LinearLayout.
    binding = ViewRedownloadAllMyutaTooltipBinding.inflate(LayoutInflater.from(getContext()), this, true);
    // Consume clicks on the tooltip so they don't reach the views behind it
    setOnClickListener(v -> {
    });
    // The tooltip does not hide itself here; the callback's owner decides, for example by calling
    // hide().
    binding.reDownloadAllTooltipCloseButton.setOnClickListener(v -> callback.onClickReDownloadAllMyUtaTooltip());
  }

  @Override
  public void unbind() {

  }

  @Override
  public void refreshView() {

  }

  private void setDescription(String text) {
    binding.reDownloadAllTooltipDescription.setText(text);
  }

  public void hide() {
    // Cancelling first stops a pending or running fade-in from raising alpha again while the
    // fade-out runs, for example when hide() is called during the 300 ms delay.
    showAnimator.cancel();
    hideAnimator.start();
  }

  public void show(@NotNull String dueDate, @Nullable View toolTipButton) {
    // The given text is shown as the description exactly as passed.
    setDescription(dueDate);
    // The shape is updated before the animation starts, so the arrow is already in place when the
    // tooltip appears.
    updateLayout(toolTipButton);
    showAnimator.start();
  }

  /**
   * updateLayout : points the tooltip's arrow at the given view
   */
  public void updateLayout(@Nullable View toolTipButton) {
    // With no target, the card keeps whatever shape it had before.
    if(toolTipButton == null) return;
    int[] loc = new int[2];
    toolTipButton.getLocationOnScreen(loc);
    float arrowWidth = toolTipButton.getMeasuredWidth();
    float screenWidth = getResources().getDisplayMetrics().widthPixels;
    // The offset is the signed distance from the screen's horizontal centre to the target's
    // centre. For example, a 1080 px screen with a 48 px wide target at x = 900 gives 540 - 900 -
    // 24 = -384.
    float arrowOffset = screenWidth / 2 - loc[0] - arrowWidth / 2;
    ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel()
        .toBuilder()
        .setAllCorners(new RoundedCornerTreatment())
        .setAllCornerSizes(LayoutUtil.convertDpToPixel(getContext(), 8.0F))
        .setBottomEdge(new OffsetEdgeTreatment(new MarkerEdgeTreatment(48.0F), arrowOffset))
        .build();
    binding.reDownloadAllTooltipCardView.setShapeAppearanceModel(shapeAppearanceModel);
  }

  public void setCallback(Callback callback) {
    this.callback = callback;
  }


  public interface Callback{
    void onClickReDownloadAllMyUtaTooltip();
  }

}
