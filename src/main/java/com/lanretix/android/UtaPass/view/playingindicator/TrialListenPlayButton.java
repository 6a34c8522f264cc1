/*
 * A play button that shrinks its icon on a Rebound spring while pressed and reports each finger
 * lift to a listener along with the stored state. The touch handler only retargets the spring;
 * onSpringUpdate turns the spring value into the icon's scale. setState stores a state and
 * applyState either shows the play icon, choosing a trial-listen or a regular drawable, or hides
 * it and drives the bar indicator in the binding with fixed status codes. unbind detaches the
 * spring listener and drops the binding.
 */
package com.lanretix.android.UtaPass.view.playingindicator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.lanretix.android.UtaPass.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.BindableView;
import unnamed.PlaylistPlayBinding;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringListener;
import androidx.annotation.Nullable;
import com.facebook.rebound.SpringSystem;

public class TrialListenPlayButton extends LinearLayout implements BindableView, SpringListener {

    /**
     * Called on every finger lift with the button's current state; the button itself never changes
     * state on a tap.
     */
    public interface OnButtonClickListener{
        void onButtonClick(int newState);
    }

    /**
     * Source-only constants on plain ints, so setState accepts any int; applyState ignores values
     * it has no case for.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ButtonState {
        int STATE_NONE = -1, STATE_IDLE = 0, STATE_PLAYING = 1, STATE_LOADING = 2, STATE_ERROR = 3;
    }

    /**
     * Origami-style tension 20 and friction 4 set how fast and how springy the icon moves between
     * its end values.
     */
    public final SpringConfig springConfig
            = SpringConfig.fromOrigamiTensionAndFriction(20d, 4d);
    /**
     * max is the spring's pressed end value, and max minus min (0.5) is how much the icon shrinks
     * at full press.
     */
    private static final float         max       = 1.0f;
    private static final float         min       = 0.5f;

    public PlaylistPlayBinding binding;

    public SpringSystem springSystem;
    public Spring  spring;

    public OnButtonClickListener buttonClickListener;

    /**
     * While true, handleTouch returns false, so touches on the icon are not consumed and neither
     * the press animation nor a click happens.
     */
    public boolean touchLocked = false;

    public int currentState = ButtonState.STATE_IDLE;

    /**
     * defines whether this view will utilize trial listen button or not, and how to show that
     */
    public boolean trialListen = false;

    public TrialListenPlayButton(Context context) {
        super(context);
        initView();
    }

    public TrialListenPlayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TrialListenPlayButton(
            Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public TrialListenPlayButton(
            Context context, AttributeSet attrs, int defaults, int styles) {
        super(context, attrs, defaults, styles);
        initView();
    }

    @Override
    public void unbind() {
        // Removing the listener stops onSpringUpdate, which would otherwise dereference the
        // binding that is nulled on the next line.
        spring.removeListener(this);
        binding = null;
    }

    @Override
    public void onSpringActivate(Spring spring) {
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        float span  = max - min;
        // With a span of 0.5: getCurrentValue() of 0 gives scale 1.0, 0.5 gives 0.75, 1 gives 0.5.
        float scale = 1.0f - ((float) spring.getCurrentValue() * span);
        binding.playIcon.setScaleX(scale);
        binding.playIcon.setScaleY(scale);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        binding = PlaylistPlayBinding.inflate(LayoutInflater.from(getContext()), this, true);

        springSystem = SpringSystem.create();

        spring = springSystem.createSpring().setSpringConfig(springConfig);
        // Resting at 0 keeps the icon at full scale until the first press.
        spring.setEndValue(0d);

        // Only the icon takes touches, not the whole layout.
        binding.playIcon.setOnTouchListener(this::handleTouch);
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void onSpringAtRest(Spring spring) {
    }

    @Override
    public void onSpringEndStateChange(Spring spring) {
    }

    public int getState(){
        return currentState;
    }

    public void notifyClickListener(){
        // With no listener set, a tap only plays the press animation.
        if(buttonClickListener != null)
            buttonClickListener.onButtonClick(currentState);
    }

    public boolean handleTouch(View view, MotionEvent e) {
        if(touchLocked)
            return false;

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN :
                // The listener is attached on the first press, so spring updates start reaching
                // this view only after the user has touched it.
                spring.addListener(this);
                // Aiming at max (1.0) drives the icon scale down toward 0.5.
                spring.setEndValue(max);
                return true;
            case MotionEvent.ACTION_MOVE :
                // No move handling is currently required.
                return true;
            case MotionEvent.ACTION_CANCEL :
                // A cancelled gesture springs the icon back without reporting a click.
                spring.setEndValue(0d);
                return true;
            case MotionEvent.ACTION_UP :
                spring.setEndValue(0d);
                // Every ACTION_UP counts as a click, wherever the finger was lifted.
                notifyClickListener();
                return true;
            default :
                return true;
        }
    }

    public final void applyState(int state){
        switch (state){
            case ButtonState.STATE_IDLE :
                binding.playIcon.setVisibility(View.VISIBLE);
                // Passing reset as true hides the bar whatever the two status values are, leaving
                // only the icon visible.
                binding.playBar.setPlaybackState(0, true, 0);
                if(trialListen) {
                    binding.playIcon.setImageResource(R.drawable.button_song_info_preview);
                }

                else {
                    binding.playIcon.setImageResource(R.drawable.button_song_info_listen);

                }
                break;
            case ButtonState.STATE_PLAYING :
                binding.playIcon.setVisibility(View.VISIBLE);
                binding.playBar.setPlaybackState(0, true, 0);
                if(trialListen) {
                    binding.playIcon.setImageResource(R.drawable.button_song_info_stop_preview);
                } else {
                    binding.playIcon.setImageResource(R.drawable.button_song_info_listen_stop);
                }
                break;
            case ButtonState.STATE_ERROR :
                binding.playIcon.setVisibility(View.GONE);
                // For error and loading, the icon is hidden and reset is false, so the bar's
                // appearance is chosen from the status codes passed here.
                binding.playBar.setPlaybackState(1, false, 4);
                break;
            case ButtonState.STATE_LOADING :
                binding.playIcon.setVisibility(View.GONE);
                binding.playBar.setPlaybackState(2, false, 0);
                break;
            case ButtonState.STATE_NONE :
                // In STATE_NONE both the icon and the bar are hidden.
                binding.playIcon.setVisibility(View.GONE);
                binding.playBar.setPlaybackState(0, true, 0);
                break;

            // Unknown states leave every view as it was.
            default : break;
        }
    }

    public void setLockTouchMode(boolean locked){
        touchLocked = locked;
    }

    public void setOnButtonClickListener(@Nullable OnButtonClickListener buttonClickListener){
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * set the playing state of the play button
     * @param state play button state
     */
    public void setState(int state){
        if(state != currentState) {
            currentState = state;
        }
        // applyState runs even when the state is unchanged, so setting the same state again
        // redraws the views, for example after the trial-listen flag changes.
        applyState(state);
    }

    /**
     * tells the play button which icon to be chosen when in the STATE_IDLE
     * @param trialListen whether the button is for listening trial or not
     */
    public void setTrialListenIcon(boolean trialListen){
        this.trialListen = trialListen;

        // Shows the idle look at once but leaves currentState untouched, so getState and click
        // reports still give the stored state.
        applyState(ButtonState.STATE_IDLE);
    }

}
