/*
 * Binds a Channel's description into an expandable text view and shows an arrow only when that
 * text runs past two lines or is cut off at two. Binding sets the text, points the arrow click at
 * toggleExpanded, then queues updateArrowVisibility to run after the view has laid out the new
 * text. The arrow icon's animation follows the text view's state as read through f(). Items that
 * are not a Channel leave the holder untouched.
 */
package unnamed;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.model.Channel;

public class DetailDescriptionViewHolder extends BaseViewHolder2 {

    public ItemDetailEditorIntroBinding binding;
    public MediaItemInfo viewModel;

    public DetailDescriptionViewHolder(ItemDetailEditorIntroBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static void refreshExpandArrow(DetailDescriptionViewHolder holder) {
        holder.updateArrowVisibility();
    }

    private void onArrowClicked(View v) {
        toggleExpanded();
    }

    @Override
    public void onRecycled() {

    }

    @Override
    public void bindItem(Object item, int position, Object... extras) {
        if (item instanceof Channel) {
            viewModel = (MediaItemInfo) item;

            // The listener is set again on every bind, so a recycled holder toggles only the view
            // it currently shows.
            binding.detailEditorArrowLayout.setOnClickListener(this::onArrowClicked);

            binding.detailEditorDescription.setText(((Channel) item).getDescription());
            // Line counts are only meaningful after layout, so the check is queued on the view
            // instead of running straight after setText.
            binding.detailEditorDescription.post(new Runnable() {
                @Override
                public void run() {
                    DetailDescriptionViewHolder.refreshExpandArrow(DetailDescriptionViewHolder.this);
                }
            });
        }
    }

    public final void updateArrowVisibility() {
        final int collapsedMaxLines = 2;
        // Despite its name this holds the line count; minus one gives the index of the last line,
        // whose ellipsis count decides the two-line case.
        int ellipsisCount = binding.detailEditorDescription.getLineCount();

        // The arrow is shown when the text is longer than the collapsed height or is cut off.
        boolean showArrow = (binding.detailEditorDescription.getLineCount() > collapsedMaxLines)
                || (binding.detailEditorDescription.getLineCount() == collapsedMaxLines &&
                binding.detailEditorDescription.getLayout()
                        .getEllipsisCount(ellipsisCount - 1) > 0);
        // GONE rather than INVISIBLE also drops the arrow's space when the text is short.
        binding.detailEditorArrowLayout.setVisibility(showArrow ? View.VISIBLE : View.GONE);

        if (showArrow && binding.detailEditorDescription.f()) {
            binding.detailEditorArrowIcon.startAnimation(
                    AnimationUtils.loadAnimation(itemView.getContext(), R.anim.arrow_collapse));
        }
    }

    public void toggleExpanded() {
        if (binding.detailEditorDescription.f()) {
            binding.detailEditorDescription.d();
            binding.detailEditorArrowIcon.startAnimation(
                    AnimationUtils.loadAnimation(itemView.getContext(), R.anim.arrow_expand));
        } else {
            binding.detailEditorDescription.e();
            binding.detailEditorArrowIcon.startAnimation(
                    AnimationUtils.loadAnimation(itemView.getContext(), R.anim.arrow_collapse));
        }
    }
}
