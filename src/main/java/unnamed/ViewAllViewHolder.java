package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.model.ViewAllInfo;

public class ViewAllViewHolder extends ViewHolder{
    public OnViewAllListener listener;
    public int viewAllIndex;
    public SearchViewAllBinding binding;

    public ViewAllViewHolder(SearchViewAllBinding binding, OnViewAllListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public void bindItem(Object item, int fromWhere, Object... payloads) {
        // Items other than PagingFooter leave the view unchanged.
        if (item instanceof ViewAllInfo) {
            ViewAllInfo paging = (ViewAllInfo) item;
            this.viewAllIndex = paging.index;
            binding.viewAllButton.setVisibility(paging.isShowViewAll ? View.VISIBLE : View.GONE);
            LinearLayout.LayoutParams lp = ((LinearLayout.LayoutParams) binding.divider.getLayoutParams());
            // The top margin is zero when the button shows and the dimension resource otherwise.
            // getDimension returns float pixels, which are truncated to int.
            lp.topMargin = paging.isShowViewAll ? 0 : (int)binding.divider.getContext().getResources().getDimension(R.dimen.search_view_all_divider_top_margin);
            binding.viewAllButton.setOnClickListener(this::onViewAllClicked);
        }
    }

    @Override
    public void onUnbind() {

    }

    /**
     * Xử lý sự kiện click nút view all.
     */
    private void onViewAllClicked(View view) {
        notifyViewAllClicked();
    }


    /**
     * Notifies the OnViewAllListener that the "View All" button has been clicked.
     * This method informs the listener by calling its onViewAllSelected method
     * and passing the index of the ViewAll item.
     * <p>
     * If the listener is null, this method does nothing.
     */
    public void notifyViewAllClicked() {
        if (listener == null) {
            return;
        }
        // Passes the index stored at the last bind.
        listener.onViewAllSelected(viewAllIndex);
    }

    public interface OnViewAllListener {
        void onViewAllSelected(int viewAllIndex);
    }
}
