/*
 * A panel that suggests a channel, showing its cover, title and like state. The host opens and
 * closes it with scaling animations and listens through Callback. Every constructor calls
 * initView, which inflates the layout. Outside the layout editor, initView also wires the clicks,
 * pads the top by the status-bar height and loads both animations. The open listener makes the
 * view visible as its animation starts, and the close listener makes it gone when its animation
 * ends. Taps on play or no go to the callback when one is set. Taps elsewhere on the layout go to
 * onExtraAction.
 */
package com.lanretix.android.UtaPass.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.lanretix.android.UtaPass.R;

import unnamed.BindableView;
import com.lanretix.android.UtaPass.data.model.Channel;
import unnamed.DisplayUtils;
import com.lanretix.android.UtaPass.common.util.image.ImageLoader;
import unnamed.ViewSkipSuggestionBinding;

public class SkipSuggestionView extends LinearLayout implements BindableView {
  public interface Callback {

    void onCloseSuggestion();
    void onPlaySuggestion();

  }

  /**
   * May stay null; notifyClose and notifyPlay then do nothing.
   */
  public Callback callback;
  public ViewSkipSuggestionBinding binding;

  /**
   * Loaded in initView only outside edit mode; show() and hide() start these.
   */
  public Animation openAnimation;
  public Animation closeAnimation;

  /**
   * Field initializers run before the constructor body, so both listeners already exist when
   * initView attaches them to the animations.
   */
  public final Animation.AnimationListener openListener = new Animation.AnimationListener() {
    @Override
    public void onAnimationStart(Animation animation) {
      setVisibility(VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
  };

  public final Animation.AnimationListener closeListener = new Animation.AnimationListener() {
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
      setVisibility(GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
  };

  /**
   * Constructor of SkipSuggestionView.
   *
   * @param context - Context of Application
   */
  public SkipSuggestionView(Context context) {
    super(context);

    initView();
  }

  /**
   * Constructor with attributes.
   *
   * @param context - Context of Application
   * @param attrs - Attribute Set
   */
  public SkipSuggestionView(Context context, AttributeSet attrs) {
    super(context, attrs);

    initView();
  }

  /**
   * Constructor with attributes.
   *
   * @param context - Context of Application
   * @param attrs - Attribute Set
   * @param defStyleAttr - Style Attributes
   */
  public SkipSuggestionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    initView();
  }

  /**
   * Constructor with attributes.
   *
   * @param context - Context of Application
   * @param attrs - Attribute Set
   * @param defStyleAttr - Style Attributes
   * @param defStyleRes - Style Resource
   */
  public SkipSuggestionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);

    initView();
  }

  @Override
  public void unbind() {
    // Clears, through the same ImageLoader, the cover view that bindChannel loads into.
    ImageLoader.clear(binding.image);
  }

  @Override
  public void initView() {
    this.binding = ViewSkipSuggestionBinding.inflate(LayoutInflater.from(getContext()), this, true);
    // In the layout editor only the inflated layout is needed for the preview. The status-bar
    // lookup, click wiring and animation loading are skipped.
    if (isInEditMode()) return;

    // The top padding equals the status-bar height, so the content sits below the status bar when
    // the panel is drawn at the top of the screen.
    this.binding.layout.setPadding(0, DisplayUtils.getStatusBarHeight(getContext()), 0, 0);

    this.binding.play.setOnClickListener(this::onPlayClick);
    this.binding.no.setOnClickListener(this::onNoClick);
    this.binding.layout.setOnClickListener(this::onExtraClick);

    this.openAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.y_scaling_open);
    this.openAnimation.setAnimationListener(this.openListener);

    this.closeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.y_scaling_close);
    this.closeAnimation.setAnimationListener(this.closeListener);

    setDrawingCacheBackgroundColor(Color.TRANSPARENT);
  }

  @Override
  public void refreshView() {

  }

  public void hide() {
    // Hiding only runs the close animation and does not notify the callback; the view becomes gone
    // when that animation ends.
    startAnimation(this.closeAnimation);
  }

  /**
   * An empty hook for taps on the layout outside the buttons; a subclass can override it.
   */
  public void onExtraAction() {
  }

  public void notifyClose() {
    // A missing callback is ignored silently rather than treated as an error.
    if (this.callback == null) return;
    callback.onCloseSuggestion();
  }

  public void notifyPlay() {
    if (this.callback == null) return;
    callback.onPlaySuggestion();
  }

  /**
   * onNoClick : on no click.
   *
   * @param view the view
   */
  private void onNoClick(View view) {
    notifyClose();
  }

  /**
   * onPlayClick : on play click.
   *
   * @param view the view
   */
  private void onPlayClick(View view) {
    notifyPlay();
  }

  /**
   * onExtraClick : on extra click.
   *
   * @param view the view
   */
  private void onExtraClick(View view) {
    onExtraAction();
  }

  public void show() {
    startAnimation(this.openAnimation);
  }

  public void bindChannel(Channel channel) {
    // The channel must be non-null, since its fields are read directly.
    ImageLoader.setImageIntoImageView(getContext(), this.binding.image, channel.cover, null);
    this.binding.channelTitle.setText(channel.title);
    // The count is shown as plain digits with no formatting; for example, 1200 shows as "1200".
    this.binding.likeCount.setText(String.valueOf(channel.likeCount));
    // Chooses the favorited icon when isLike is true and the plain favorite icon otherwise.
    this.binding.likeImage.setImageResource(channel.isLike ? R.drawable.ic_favorited : R.drawable.ic_favorite);
  }

  public void setCallback(Callback callback) {
    this.callback = callback;
  }
}
