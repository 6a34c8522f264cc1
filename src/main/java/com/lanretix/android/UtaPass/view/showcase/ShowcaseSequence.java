/*
 * Queues ShowcaseView items and shows them one at a time on an activity. Items are added through
 * the chaining add methods, then start shows the head of the queue. Each shown view gets this
 * object as its detached listener, and a detach marked as dismissed reports the dismissal and
 * shows the next item. skipCount is passed to both listeners, and once setSequenceId has been
 * called, start first drops that many items from the front.
 */
package com.lanretix.android.UtaPass.view.showcase;

import android.app.Activity;
import android.view.View;

import java.util.LinkedList;
import java.util.Queue;

import unnamed.ShowcaseConfig;

public class ShowcaseSequence implements IDetachedListener {
    public interface ShowcaseShowListener {
        void onShown(ShowcaseView sv, int skipCount);
    }

    public interface ShowcaseDismissListener {
        void onDismissed(ShowcaseView sv, int skipCount);
    }

    public Activity activity;
    public Queue<ShowcaseView> showcaseQueue;
    public boolean sequenceStarted = false;
    /**
     * This class only reads skipCount; it starts at 0, so start drops nothing unless a caller
     * raises it.
     */
    public int skipCount = 0;
    public ShowcaseShowListener showListener = null;
    public ShowcaseDismissListener dismissListener = null;
    /**
     * Applies only to views built by addShowcaseWithTitle after it is set; views added earlier or
     * through addShowcaseView keep their own config.
     */
    public ShowcaseConfig config;


    public ShowcaseSequence(Activity activity) {
        this.activity = activity;
        this.showcaseQueue = new LinkedList<>();
    }

    public ShowcaseSequence(Activity activity, String sequenceID) {
        this(activity);
        this.setSequenceId(sequenceID);
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    @Override
    public void onShowcaseDetached(ShowcaseView showcaseView, boolean wasDismissed) {
        // Clearing the listener first means this view's detach is handled only once.
        showcaseView.setDetachedListener(null);
        // A detach that is not a dismissal ends the sequence, because nothing further is shown.
        if (wasDismissed) {
            if (dismissListener != null) {
                dismissListener.onDismissed(showcaseView, this.skipCount);
            }
            this.showNext();
        }
    }

    public ShowcaseSequence addShowcase(View anchor, String desc, String btnTxt) {
        // Uses an empty title, so only the description and button text are set.
        return addShowcaseWithTitle(anchor, "", desc, btnTxt);
    }

    public ShowcaseSequence addShowcaseWithTitle(View anchor, String title, String content, String actionText) {

        ShowcaseView sv = new ShowcaseView.Builder(activity).setTarget(anchor).setTitleText(title)
                .setDismissText(actionText).setContentText(content).build();
        if (config != null) {
            sv.setConfig(config);
        }
        this.showcaseQueue.add(sv);
        return this;
    }

    public ShowcaseSequence addShowcaseView(ShowcaseView sequenceItem) {
        this.showcaseQueue.add(sequenceItem);
        return this;
    }

    public void setShowListener(ShowcaseShowListener listener) {
        this.showListener = listener;
    }

    public void setDismissListener(ShowcaseDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public final void showNext() {
        // Does nothing when the queue is empty or the activity is finishing, which quietly ends
        // the sequence.
        if (showcaseQueue.size() > 0 && !activity.isFinishing()) {
            ShowcaseView sv = showcaseQueue.remove();
            // Setting the listener before show means the view's later detach calls back into
            // onShowcaseDetached, which chains to the next item.
            sv.setDetachedListener(this);
            sv.show(activity);
            if (showListener != null) {
                showListener.onShown(sv, this.skipCount);
            }
        }
    }

    public ShowcaseSequence setSequenceId(String sequenceID) {
        // Marks the sequence so that start applies the block check and skipCount.
        this.sequenceStarted = true;
        return this;
    }

    public void start() {
        if (this.sequenceStarted) {
            if (isShowcaseBlocked()) {
                return;
            }
            if (skipCount > 0) {
                // For example, with skipCount 2 and three queued items, the first two are polled
                // away and the third is shown; poll returns null on an empty queue, so a larger
                // count just empties it.
                for (int i = 0; i < this.skipCount; i++) {
                    showcaseQueue.poll();
                }
            }
        }
        if (showcaseQueue.size() > 0) {
            showNext();
        }
    }

    /**
     * Always false here, so the check in start never stops a sequence.
     */
    public boolean isShowcaseBlocked() {
        return false;
    }
}
