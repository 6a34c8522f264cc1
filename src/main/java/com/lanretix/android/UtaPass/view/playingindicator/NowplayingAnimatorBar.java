/*
 * Draws a now-playing indicator of three bars that grow and shrink in a loop. Each bar gets its
 * own ObjectAnimator on scaleY with a different period, and each is pivoted at the maximum bar
 * height so it scales from a common baseline. resetAnimators rebuilds all three and seeks them to
 * a set point; show and hide rebuild them without starting them, and startAnimators sets them
 * running. setPlaybackState maps playback, reset and buffer values onto these three calls.
 */
package com.lanretix.android.UtaPass.view.playingindicator;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.manager.MediaManager;

import com.lanretix.android.UtaPass.databinding.ViewNowplayingAnimatorBarBinding;
import androidx.annotation.ColorRes;

public class NowplayingAnimatorBar extends LinearLayout{

    /**
     * Durations in milliseconds of one rise from 0 to full height per bar; because the three
     * differ, the bars fall out of step once they run.
     */
    public final int firstBarDuration = 400;

    public final int secondBarDuration = 300;

    public final int thirdBarDuration = 200;

    public ViewNowplayingAnimatorBarBinding binding;

    public ObjectAnimator firstBarAnimator;
    public ObjectAnimator secondBarAnimator;
    public ObjectAnimator thirdBarAnimator;

    public NowplayingAnimatorBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public final ObjectAnimator createBarAnimator(View view, int duration)
    {
        // With REVERSE repeat and an INFINITE count, each bar rises from zero to full height and
        // falls back again without end.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleY", 0.0f, 1.0f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);

        animator.setCurrentPlayTime(duration - 100);

        return animator;
    }

    /**
     * Returns a seek point 39.5% into a duration, truncated to whole milliseconds; for example,
     * 300 ms gives 118.
     */
    public final long toPlayTime(int duration)
    {
        return (long) (duration * 0.395f);
    }

    public final void initViews(Context context)
    {
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflates the bar layout straight into this LinearLayout; all three bar views are reached
        // through this binding.
        binding = ViewNowplayingAnimatorBarBinding.inflate(inflater, this, true);

        // Pivoting each bar at the maximum bar height fixes its scaling at that y offset, so a bar
        // grows upward from there rather than out from its centre.
        int maxheight = (int)context.getResources().getDimension(R.dimen.playing_indicator_bar_max_height);

        binding.leftNowplayingBarImage.setPivotY(maxheight);
        binding.centerNowplayingBarImage.setPivotY(maxheight);
        binding.rightNowplayingBarImage.setPivotY(maxheight);

        // The animators exist from construction onward, which is why seekAnimators and
        // startAnimators can use the fields without null checks.
        resetAnimators();
    }

    public final void show()
    {
        // Fresh animators are built but not started, so the bars appear frozen at their seek
        // positions.
        resetAnimators();

        setVisibility(View.VISIBLE);
    }

    public final void resetAnimators()
    {
        // Only running animators need cancelling before they are replaced; on the first call from
        // initViews all three are still null.
        if(firstBarAnimator != null && firstBarAnimator.isRunning())
            firstBarAnimator.cancel();

        if(secondBarAnimator != null && secondBarAnimator.isRunning())
            secondBarAnimator.cancel();

        if(thirdBarAnimator != null && thirdBarAnimator.isRunning())
            thirdBarAnimator.cancel();

        firstBarAnimator = createBarAnimator(binding.leftNowplayingBarImage, firstBarDuration);
        secondBarAnimator = createBarAnimator(binding.centerNowplayingBarImage, secondBarDuration);
        thirdBarAnimator = createBarAnimator(binding.rightNowplayingBarImage, thirdBarDuration);

        seekAnimators();
    }

    public final void seekAnimators()
    {
        // Each bar is placed the same fraction into its own rise, so all three start at the same
        // height; their different periods spread them apart only once they run.
        firstBarAnimator.setCurrentPlayTime(toPlayTime(firstBarDuration));
        secondBarAnimator.setCurrentPlayTime(toPlayTime(secondBarDuration));
        thirdBarAnimator.setCurrentPlayTime(toPlayTime(thirdBarDuration));
    }

    public final void startAnimators()
    {
        // The isRunning checks let this be called on every status update without restarting a bar
        // that is already moving.
        if(!firstBarAnimator.isRunning())
            firstBarAnimator.start();

        if(!secondBarAnimator.isRunning())
            secondBarAnimator.start();

        if(!thirdBarAnimator.isRunning())
            thirdBarAnimator.start();

        setVisibility(View.VISIBLE);
    }

    public final void hide()
    {
        // Resetting before hiding means the bars start again from their seek positions the next
        // time they are shown.
        resetAnimators();

        setVisibility(View.GONE);
    }

    /**
     * Hides the bars when playback is STOPPED or a reset is requested. While PLAYING the bars
     * animate when the buffer status is IDLE or LOADED and stand still otherwise; any other
     * playback status shows still bars.
     */
    public void setPlaybackState(int playbackStatus, boolean reset, int bufferStatus) {
        // A reset request wins over every status, so the bars hide even while PLAYING.
        if(playbackStatus == MediaManager.PlaybackStatus.STOPPED || reset)
        {
            hide();
            return;
        }

        switch (playbackStatus)
        {
            case MediaManager.PlaybackStatus.PLAYING :
            {
                // show() rebuilds the animators, so for any other buffer status bars that were
                // moving stop and drop back to their seek positions.
                if (bufferStatus != MediaManager.BufferStatus.IDLE && bufferStatus != MediaManager.BufferStatus.LOADED)
                    show();
                else
                    startAnimators();
            }
            break;

            default : show(); break;
        }
    }

    public void setBarColor(@ColorRes int colorResId){
        binding.leftNowplayingBarImage.setBackgroundColor(colorResId);
        binding.centerNowplayingBarImage.setBackgroundColor(colorResId);
        binding.rightNowplayingBarImage.setBackgroundColor(colorResId);
    }

}
