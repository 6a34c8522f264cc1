package com.lanretix.android.UtaPass.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.databinding.ViewRatingHeaderBinding;
import com.lanretix.android.UtaPass.databinding.ViewRatingHeaderEnBinding;
import com.lanretix.android.UtaPass.databinding.ViewRatingHeaderJaBinding;
import com.lanretix.android.UtaPass.event.RatingEvent;

import java.util.Locale;

import de.greenrobot.event.EventBus;

/**
 * Written for the missing view.RatingHeaderView: the main screen's rating request header
 * (view_rating_header, with the Japanese or English title block put in its content layout). It
 * runs the same two steps as the stream list's rating card (RatingRequestViewHolder): first
 * "not really" / "yes", then "later" / "sure". Close or "later" posts REMOVE_RATING_HEADER;
 * "sure" posts REMOVE_RATING_HEADER then FINISH_RATING, as the card does.
 */
public class RatingHeaderView extends FrameLayout {

    private static final String NEGATIVE = "NEGATIVE";
    private static final String POSITIVE = "POSITIVE";
    private static final String CLOSE = "CLOSE";
    private static final String APP_STORE = "APP_STORE";

    private ViewRatingHeaderBinding binding;
    private TextView firstTitle;
    private TextView secondTitle;

    public RatingHeaderView(Context context) {
        this(context, null);
    }

    public RatingHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = ViewRatingHeaderBinding.inflate(inflater, this, true);
        if (Locale.JAPANESE.getLanguage().equals(Locale.getDefault().getLanguage())) {
            ViewRatingHeaderJaBinding titleBinding = ViewRatingHeaderJaBinding.inflate(inflater, binding.ratingHeaderContentLayout, true);
            firstTitle = titleBinding.ratingHeaderTitleFirstJa;
            secondTitle = titleBinding.ratingHeaderTitleSecondJa;
        } else {
            ViewRatingHeaderEnBinding titleBinding = ViewRatingHeaderEnBinding.inflate(inflater, binding.ratingHeaderContentLayout, true);
            firstTitle = titleBinding.ratingHeaderTitleFirstEn;
            secondTitle = titleBinding.ratingHeaderTitleSecondEn;
        }

        binding.ratingHeaderNegativeButton.setOnClickListener(v -> clickButton((String) v.getTag()));
        binding.ratingHeaderPositiveButton.setOnClickListener(v -> clickButton((String) v.getTag()));
        binding.ratingHeaderCloseLayout.setOnClickListener(v -> clickButton(CLOSE));
        binding.ratingHeaderClose.setOnClickListener(v -> clickButton(CLOSE));
        setDefaultValue();
    }

    private void setDefaultValue() {
        firstTitle.setText(R.string.rating_title_general);
        firstTitle.setVisibility(View.VISIBLE);
        secondTitle.setVisibility(View.GONE);
        binding.ratingHeaderNegativeButton.setTag(NEGATIVE);
        binding.ratingHeaderNegativeButton.setText(R.string.rating_not_really);
        binding.ratingHeaderPositiveButton.setTag(POSITIVE);
        binding.ratingHeaderPositiveButton.setText(R.string.rating_yes);
    }

    private void clickButton(String tag) {
        if (tag == null) {
            return;
        }
        switch (tag) {
            case NEGATIVE:
            case POSITIVE:
                secondTitle.setText(NEGATIVE.equals(tag) ? R.string.rating_title_general_negative : R.string.rating_title_general_positive);
                firstTitle.setVisibility(View.GONE);
                secondTitle.setVisibility(View.VISIBLE);
                binding.ratingHeaderNegativeButton.setText(R.string.rating_later);
                binding.ratingHeaderNegativeButton.setTag(CLOSE);
                binding.ratingHeaderPositiveButton.setText(R.string.rating_sure);
                binding.ratingHeaderPositiveButton.setTag(APP_STORE);
                break;
            case APP_STORE:
                setDefaultValue();
                EventBus.getDefault().post(new RatingEvent(RatingEvent.REMOVE_RATING_HEADER));
                EventBus.getDefault().post(new RatingEvent(RatingEvent.FINISH_RATING));
                break;
            case CLOSE:
                setDefaultValue();
                EventBus.getDefault().post(new RatingEvent(RatingEvent.REMOVE_RATING_HEADER));
                break;
            default:
                break;
        }
    }
}
