/*
 * Shows a channel description in an expandable text view, with an arrow that toggles between
 * expanded and collapsed. updateContent sets the text, then posts a visibility check to the view's
 * queue, because line counts and ellipsis data are only known after layout. The check shows the
 * arrow only when the text needs truncating. onClickArrow flips the view's expanded state and
 * plays the matching arrow animation.
 */
package com.lanretix.android.UtaPass.detail.viewholder;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.ChannelDescriptionUIData;
import com.lanretix.android.UtaPass.databinding.ItemDetailEditorIntroBinding;

public class DetailEditorDescriptionViewHolder extends BaseViewHolder {

    private ItemDetailEditorIntroBinding binding;

    private ChannelDescriptionUIData channelData;

    public DetailEditorDescriptionViewHolder(ItemDetailEditorIntroBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static void refreshArrowVisibility(DetailEditorDescriptionViewHolder holder) {
        holder.checkArrowIconVisibility();
    }

    /**
     * The arrow is visible when the text has more than 2 lines, or exactly 2 lines with the second
     * line ellipsized. For example, 5 lines shows it, and 2 lines with an ellipsis count of 0 hide
     * it. Zero or one line always hides it.
     */
    private void checkArrowIconVisibility() {
        boolean isNeedEllipsize;
        int lineCount = binding.detailEditorDescription.getLineCount();

        if (binding.detailEditorDescription.getLineCount() <= 2) {
            if (binding.detailEditorDescription.getLineCount() == 2
                    && binding.detailEditorDescription.getLayout().getEllipsisCount(lineCount - 1) > 0) {
                isNeedEllipsize = true;
            } else {
                isNeedEllipsize = false;
            }
        } else {
            isNeedEllipsize = true;
        }

        binding.detailEditorArrowLayout.setVisibility(isNeedEllipsize ? View.VISIBLE : View.GONE);

        // After a rebind while expanded, replays the collapse animation so the arrow matches the
        // expanded state, as onClickArrow does after expand.
        if (isNeedEllipsize && binding.detailEditorDescription.isExpanded()) {
            binding.detailEditorArrowIcon.startAnimation(
                    AnimationUtils.loadAnimation(itemView.getContext(), R.anim.arrow_collapse));
        }
    }

    @Override
    public void initUI() {
    }

    @Override
    public void updateContent(Object data, int position, Object... payload) {

        // Data that is not a Channel is ignored and the previous description stays.
        if (!(data instanceof Channel)) return;

        this.channelData = (ChannelDescriptionUIData) data;

        binding.detailEditorArrowLayout.setOnClickListener(v -> onClickArrow());

        binding.detailEditorDescription.setText(channelData.getDescription());
        // Deferring via post lets the new text be laid out first; otherwise getLineCount would
        // still reflect the old text or none.
        binding.detailEditorDescription.post(new Runnable() {
            @Override
            public void run() {
                refreshArrowVisibility(DetailEditorDescriptionViewHolder.this);
            }
        });
    }

    public void onClickArrow() {
        if (binding.detailEditorDescription.isExpanded()) {
            binding.detailEditorDescription.collapse();
            binding.detailEditorArrowIcon.startAnimation(
                    AnimationUtils.loadAnimation(itemView.getContext(), R.anim.arrow_expand));
        } else {
            binding.detailEditorDescription.expand();
            binding.detailEditorArrowIcon.startAnimation(
                    AnimationUtils.loadAnimation(itemView.getContext(), R.anim.arrow_collapse));
        }
    }
}
