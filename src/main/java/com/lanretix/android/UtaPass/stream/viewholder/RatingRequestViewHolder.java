/*
 * Drives a two-step rating prompt card. The first tap on either button stores the answer in the
 * title's tag, slides the title out and relabels the buttons. The second tap posts RatingEvent
 * messages on the default EventBus. Each button's tag holds the action it stands for at the
 * current step, so clickButton switches on the tag and not on which button was pressed. initUI
 * must run before updateContent, because it binds the views and loads the animations that
 * updateContent attaches a listener to.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.event.RatingEvent;

import de.greenrobot.event.EventBus;

public class RatingRequestViewHolder extends BaseViewHolder {
    // Once the old title has slid out, swap in the follow-up title and slide it back in.
    private Animation.AnimationListener slideOutAnimListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // clickButton sets the title tag to "NEGATIVE" or "POSITIVE" just before starting a
            // slide-out, so this picks the follow-up text for that answer, and any other tag value
            // takes the positive branch.
            if (title.getTag().equals("NEGATIVE")) {
                title.setText(itemView.getContext().getString(R.string.rating_title_general_negative));
                title.startAnimation(slideInLeftAnimation);
            }
            else {
                title.setText(itemView.getContext().getString(R.string.rating_title_general_positive));
                title.startAnimation(slideInRightAnimation);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    @BindView(R.id.rating_item_layout)
    public LinearLayout ratingItemLayout;

    @BindView(R.id.rating_item_title)
    public TextView title;

    @BindView(R.id.rating_item_negative_button)
    public Button negativeButton;

    @BindView(R.id.rating_item_positive_button)
    public Button positiveButton;

    /**
     * All four animations are loaded once per holder in initUI and reused each time the holder is
     * rebound.
     */
    private Animation slideInRightAnimation;
    private Animation slideInLeftAnimation;

    private Animation slideOutRightAnimation;
    private Animation slideOutLeftAnimation;

    public RatingRequestViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initUI() {
        // Binding has to come first, since the animation loads and setDefaultValue below read the
        // bound views.
        ButterKnife.bind(this, itemView);

        slideInRightAnimation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.slide_in_right);
        slideInLeftAnimation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.slide_in_left);
        slideOutRightAnimation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.slide_out_right);
        slideOutLeftAnimation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.slide_out_left);

        setDefaultValue();
    }

    @Override
    public void updateContent(Object item, int position, Object... payloads) {
        // An empty title tag means the card is at its first step or was reset by a final tap, and
        // a rebound holder that is mid-flow keeps its current labels. toString() here relies on
        // initUI having already set the tag to an empty string.
        if (title.getTag().toString().isEmpty()) {
            setDefaultValue();
        }

        // Only the slide-out animations get the listener, so the title text changes and slides
        // back in only after a first-step answer has finished leaving. Setting it again on every
        // update replaces the same listener.
        slideOutRightAnimation.setAnimationListener(slideOutAnimListener);
        slideOutLeftAnimation.setAnimationListener(slideOutAnimListener);
    }

    /**
     * Puts the card back at step one: the empty title tag marks that step, and the button tags
     * route the next tap to the "NEGATIVE" or "POSITIVE" case.
     */
    private void setDefaultValue() {
        title.setText(itemView.getContext().getString(R.string.rating_title_general));
        title.setTag("");
        negativeButton.setTag("NEGATIVE");
        negativeButton.setText(itemView.getContext().getString(R.string.rating_not_really));
        positiveButton.setTag("POSITIVE");
        positiveButton.setText(itemView.getContext().getString(R.string.rating_yes));
    }

    @OnClick(R.id.rating_item_negative_button) public void onClickNegationButton() {
        clickButton((String) negativeButton.getTag());
    }

    @OnClick(R.id.rating_item_positive_button) public void onClickPositiveButton() {
        clickButton((String) positiveButton.getTag());
    }

    /**
     * For example, from the defaults, tapping the negative button passes "NEGATIVE": the title tag
     * becomes "NEGATIVE", the title slides out, and the buttons are retagged "CLOSE" and
     * "APP_STORE". A later tap on the positive button then posts REMOVE_RATING_ITEM_GENERAL
     * followed by FINISH_RATING. A tag matching no case does nothing.
     */
    private void clickButton(String tag) {
        switch (tag) {
            case "NEGATIVE":
                title.setTag("NEGATIVE");
                title.startAnimation(slideOutRightAnimation);
                negativeButton.setText(itemView.getContext().getString(R.string.rating_later));
                negativeButton.setTag("CLOSE");
                positiveButton.setText(itemView.getContext().getString(R.string.rating_sure));
                positiveButton.setTag("APP_STORE");
                break;
            case "POSITIVE":
                title.setTag("POSITIVE");
                title.startAnimation(slideOutLeftAnimation);
                negativeButton.setText(itemView.getContext().getString(R.string.rating_later));
                negativeButton.setTag("CLOSE");
                positiveButton.setText(itemView.getContext().getString(R.string.rating_sure));
                positiveButton.setTag("APP_STORE");
                break;
            case "APP_STORE":
                // Clearing the title tag lets the next updateContent call restore the step-one
                // labels.
                title.setTag("");
                EventBus.getDefault().post(new RatingEvent(RatingEvent.REMOVE_RATING_ITEM_GENERAL));
                EventBus.getDefault().post(new RatingEvent(RatingEvent.FINISH_RATING));
                break;
            case "CLOSE":
                title.setTag("");
                EventBus.getDefault().post(new RatingEvent(RatingEvent.REMOVE_RATING_ITEM_GENERAL));
                break;
        }
    }
}
