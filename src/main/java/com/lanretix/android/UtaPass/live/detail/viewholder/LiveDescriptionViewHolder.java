/*
 * Shows a live event's description: a title, date and time lines taken from a multi-line subtitle,
 * an expandable body, and a cover image with a blurred copy. The arrow icon toggles the body
 * between expanded and collapsed and animates as it does. Whether the arrow shows is decided after
 * the body text is laid out.
 */
package com.lanretix.android.UtaPass.live.detail.viewholder;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import at.blogc.android.views.ExpandableTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.common.util.image.ImageLoader;
import com.lanretix.android.UtaPass.data.model.live.LiveDetailDescriptionInfo;

public class LiveDescriptionViewHolder extends BaseImageViewHolder {

    @BindView(R.id.item_live_detail_description_title)
    public TextView         descriptionTitle;

    @BindView(R.id.item_live_detail_description_date)
    public TextView         descriptionDateTitle;

    @BindView(R.id.item_live_detail_description_time)
    public TextView         descriptionTimeTitle;

    @BindView(R.id.item_live_detail_description_coming_soon)
    public TextView         comingSoonTitle;

    @BindView(R.id.item_live_detail_description_content)
    public ExpandableTextView descriptionContent;

    @BindView(R.id.item_live_detail_description_cover)
    public ImageView        descriptionCover;

    @BindView(R.id.item_live_detail_description_cover_blur)
    public ImageView        descriptionCoverBlur;

    @BindView(R.id.item_live_detail_description_arrow_icon)
    public ImageView        descriptionArrowIcon;

    public LiveDescriptionViewHolder(View view) {
        super(view);
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this, itemView);
    }

    /**
     * The arrow shows when the body has more than 3 lines, or exactly 3 with an ellipsis on the
     * last. For example, 5 lines shows it, 3 lines with an ellipsis count above 0 on line index 2
     * shows it, and 2 lines hides it. If the body is already expanded, the arrow also plays the
     * same animation that expanding plays.
     */
    private void checkArrowIconVisibility() {
        int totalContentLineCount = descriptionContent.getLineCount();
        boolean isArrowVisibile = false;

        if (descriptionContent.getLineCount() > 3 || (descriptionContent.getLineCount() == 3 &&
                descriptionContent.getLayout().getEllipsisCount(totalContentLineCount - 1) > 0))
            isArrowVisibile = true;

        descriptionArrowIcon.setVisibility(isArrowVisibile ? View.VISIBLE : View.GONE);

        if (isArrowVisibile && descriptionContent.isExpanded())
            descriptionArrowIcon.startAnimation(AnimationUtils.loadAnimation(itemView.getContext(), R.anim.arrow_collapse));
    }

    @OnClick(R.id.item_live_detail_description_arrow_icon)
    public void onClickArrow() {
        // Each branch plays the opposite arrow animation, so the icon follows the new state.
        if (descriptionContent.isExpanded()) {
            descriptionContent.collapse();
            descriptionArrowIcon.startAnimation(AnimationUtils.loadAnimation(itemView.getContext(), R.anim.arrow_expand));
        } else {
            descriptionContent.expand();
            descriptionArrowIcon.startAnimation(AnimationUtils.loadAnimation(itemView.getContext(), R.anim.arrow_collapse));
        }
    }

    @Override
    public void updateContent(Object data, int position, Object... payload) {
        if (!(data instanceof LiveDetailDescriptionInfo)) return;
        final LiveDetailDescriptionInfo descriptionInfo = (LiveDetailDescriptionInfo) data;

        descriptionTitle.setText(descriptionInfo.getTitle());

        // Splits on a newline with an optional carriage return, so "A\r\nB" gives ["A", "B"]; any
        // lines after the second are ignored. An empty subtitle gives [""], so both lines show
        // empty. A subtitle made only of line breaks gives an array of length 0, which the checks
        // below turn into empty text.
        String[] splitSubTitle = descriptionInfo.getSubTitle().split("\\r?\\n");

        descriptionDateTitle.setText(splitSubTitle.length == 0 ? "" : splitSubTitle[0]);
        descriptionTimeTitle.setText(splitSubTitle.length > 1 ? splitSubTitle[1] : "");

        descriptionContent.setText(descriptionInfo.getDescription());
        // Posted so the check runs after the new text is laid out, when getLineCount and getLayout
        // reflect it.
        descriptionContent.post(new Runnable() {
            @Override
            public void run() {
                checkArrowIconVisibility();
            }
        });

        ImageLoader.setImageIntoImageView(itemView.getContext(), descriptionCover, descriptionInfo.getCoverInfo().url, null);
        // The same cover URL is loaded twice: once sharp and once through the blur loader, with
        // its numeric options passed as they stand.
        ImageLoader.setBlurredImageIntoImageView(itemView.getContext(), descriptionCoverBlur, descriptionInfo.getCoverInfo().url, null, 25, 8, true);
    }
}
