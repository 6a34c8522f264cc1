/*
 * Shows spotlight cards in a horizontal, page-snapping carousel that advances by itself every
 * SCROLL_INTERVAL milliseconds. The constructor wires an adapter over the listItems list, which
 * this class owns, and registers the holder as an attach listener on its own item view. A Handler
 * re-posts runnable to advance one card at a time. Attaching to the window or the list going idle
 * restarts that loop, while detaching or a user drag cancels it. updateContent refills the shared
 * list in place, re-registers the scroll listener and, after layout, nudges the first card away
 * from the left edge.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.model.Spotlight;
import com.lanretix.android.UtaPass.data.model.SpotlightListInfo;
import com.lanretix.android.UtaPass.databinding.ItemListInfoBinding;
import com.lanretix.android.UtaPass.stream.adapter.SpotlightAdapter;
import com.lanretix.android.UtaPass.view.itemdecoration.HorizontalSpaceItemDecoration;

import java.util.ArrayList;

public class SpotlightListViewHolder extends BaseImageViewHolder implements View.OnAttachStateChangeListener{

    public static final int SCROLL_INTERVAL = 5000;
    private ItemListInfoBinding binding;
    private SpotlightAdapter spotlightAdapter;
    private ArrayList<Spotlight> listItems;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Created on the constructing thread's Looper, so the view holder must be built on the main
     * thread for the scrolls in runnable to be legal.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // On tablets it scrolls a fixed card width in pixels. On phones it targets the next
            // position after the first fully visible one. If no card is fully visible that call
            // returns -1, so the target becomes 0 and the list returns to the start.
            if(DeviceManager.isTablet(itemView.getContext())) {
                int cardWidth = binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.spotlight_card_width);
                binding.itemStreamList.smoothScrollBy(cardWidth, 0);
            }else {
                int lastPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition() + 1;
                binding.itemStreamList.smoothScrollToPosition(lastPosition);
            }
            // The runnable re-posts itself, so one start keeps it running until removeCallbacks
            // cancels it.
            handler.postDelayed(this, SCROLL_INTERVAL);
        }
    };

    public SpotlightListViewHolder(ItemListInfoBinding binding, SpotlightCardViewHolder.Callback callback) {
        super(binding.getRoot());

        this.binding = binding;
        // The row background is made transparent, and the list title header below is hidden.
        binding.itemListRootLayout.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), android.R.color.transparent));

        binding.itemListInfoTitleView.getRoot().setVisibility(View.GONE);
        listItems = new ArrayList<>();
        spotlightAdapter = new SpotlightAdapter(listItems);
        spotlightAdapter.setCallback(callback);

        // A 4dp gap goes between cards. The decoration also takes the fixed list padding dimension
        // as its second value.
        int dividerMargin = LayoutUtil.convertDpToPixel(itemView.getContext(), 4);
        linearLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.itemStreamList.setLayoutManager(linearLayoutManager);
        binding.itemStreamList.addItemDecoration(new HorizontalSpaceItemDecoration(dividerMargin,
                binding.itemStreamList.getResources().getDimensionPixelSize(R.dimen.list_layout_padding_fixed)));
        binding.itemStreamList.setAdapter(spotlightAdapter);
        binding.itemStreamList.setNestedScrollingEnabled(false);
        ((LinearLayout.LayoutParams)binding.itemStreamList.getLayoutParams()).leftMargin = 0;
        ((LinearLayout.LayoutParams)binding.itemStreamList.getLayoutParams()).rightMargin = 0;

        // Snapping to a single card matches the one-card-per-tick stepping in runnable.
        SnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(binding.itemStreamList);

        itemView.addOnAttachStateChangeListener(this);
    }

    private void startAutoScrolling() {
        // Removing first means repeated starts never leave two loops scrolling at double speed.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, SCROLL_INTERVAL);
    }

    private void stopAutoScrolling() {
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        startAutoScrolling();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        stopAutoScrolling();
    }

    /**
     * Each finished scroll, including the carousel's own smooth scroll, goes idle and restarts the
     * full 5000 ms wait. The settling state changes nothing.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    startAutoScrolling();
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    stopAutoScrolling();
                    break;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    @Override
    public void initUI() {

    }

    @Override
    public void updateContent(Object obj, int position, Object... extra) {

        if (!(obj instanceof SpotlightListInfo)) {
            return;
        }

        SpotlightListInfo spotlightListInfo = (SpotlightListInfo) obj;
        listItems.clear();
        listItems.addAll(spotlightListInfo.getListItems());
        // This runs before notifyDataSetChanged, so the layout applies the adapter's initial
        // position on the next pass.
        binding.itemStreamList.scrollToPosition(spotlightAdapter.getInitPosition());
        spotlightAdapter.setModuleName(spotlightListInfo.getModuleName());
        spotlightAdapter.notifyDataSetChanged();
        // Removing before adding keeps rebinding from stacking duplicate listeners that would each
        // restart the timer.
        binding.itemStreamList.removeOnScrollListener(onScrollListener);
        binding.itemStreamList.addOnScrollListener(onScrollListener);
        // A detached holder starts later through onViewAttachedToWindow instead.
        if (ViewCompat.isAttachedToWindow(itemView)) {
            startAutoScrolling();
        }

        // Deferred until after layout so the visible positions reflect the new data. The shift
        // only applies when the first visible card is fully visible, that is, flush with the
        // start.
        binding.itemStreamList.post(() -> {
            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == linearLayoutManager.findFirstVisibleItemPosition()) {
                if (DeviceManager.isTablet(itemView.getContext())) {
                    int width = binding.getRoot().getResources().getDisplayMetrics().widthPixels;
                    int padding = LayoutUtil.convertDpToPixel(itemView.getContext(), 4);
                    int cardWidth = binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.spotlight_card_width);
                    // Half the space left beside one card. For example, with width 1200, card 600
                    // and padding 8 the result is (1200 - 600 - 16) / 2 = 292, so the list scrolls
                    // back 292 px and the card sits near the centre.
                    int scrollOffset = (width - cardWidth - padding * 2) / 2;
                    binding.itemStreamList.scrollBy(-scrollOffset, 0);
                } else {
                    // Phones shift back only 12dp, so the leading card is not flush with the
                    // screen edge.
                    int width = LayoutUtil.convertDpToPixel(binding.getRoot().getContext(), 12);
                    binding.itemStreamList.scrollBy(-width, 0);
                }
            }
        });
    }
}
