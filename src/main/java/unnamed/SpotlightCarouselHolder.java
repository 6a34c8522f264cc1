/*
 * View holder for a horizontal carousel of spotlight cards inside an outer list. The constructor
 * wires up the inner list, the adapter and the attach listener. bindItem loads a SpotlightSection,
 * registers the scroll listener and, when a single card fills the view, shifts it toward the
 * center. A Handler reposts autoScrollRunnable every 5 seconds: attaching or going idle calls
 * startAutoScroll, while detaching or dragging calls stopAutoScroll.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;

import java.util.ArrayList;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import com.lanretix.android.UtaPass.stream.adapter.SpotlightAdapter;
import com.lanretix.android.UtaPass.view.itemdecoration.SpaceItemDecoration;

public class SpotlightCarouselHolder extends ArtworkViewHolder implements View.OnAttachStateChangeListener {

    public ItemListInfoBinding binding;
    public SpotlightAdapter adapter;
    public LinearLayoutManager layoutManager;

    /**
     * new Handler() binds to the Looper of the thread that creates the holder, which must have
     * one, so the runnable runs on that thread.
     */
    public Handler handler = new Handler();
    public static final int AUTO_SCROLL_DELAY_MS = 5000;

    /**
     * The list handed to the adapter in the constructor and refilled in place by bindItem.
     */
    public ArrayList<Podcast> items;


    public SpotlightCarouselHolder(ItemListInfoBinding binding, SpotlightCallbacks.Listener callback) {
        super(binding.getRoot());
        this.binding = binding;

        // Transparent background, title view hidden
        binding.itemListRootLayout.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), android.R.color.transparent));
        binding.itemListInfoTitleView.getRoot().setVisibility(View.GONE);

        items = new ArrayList<>();
        adapter = new SpotlightAdapter(items);
        adapter.setCallback(callback);

        final float spacingDp = 4.0F;
        final int listPadding = DisplayUtils.dipToPx(itemView.getContext(), spacingDp);

        layoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
        binding.itemStreamList.setLayoutManager(layoutManager);
        binding.itemStreamList.addItemDecoration(new SpaceItemDecoration(listPadding, binding.itemStreamList.getResources().getDimensionPixelSize(R.dimen.list_layout_padding_fixed)));
        binding.itemStreamList.setAdapter(adapter);
        binding.itemStreamList.setNestedScrollingEnabled(false);
        ((LinearLayout.LayoutParams) binding.itemStreamList.getLayoutParams()).leftMargin = 0;
        ((LinearLayout.LayoutParams) binding.itemStreamList.getLayoutParams()).rightMargin = 0;

        // Attach the helper to the carousel list
        new androidx.recyclerview.widget.u().b(binding.itemStreamList);

        // Lets the holder start and stop auto-scroll as the row enters and leaves the window.
        itemView.addOnAttachStateChangeListener(this);
    }

    @Override
    public void bindItem(Object data, int number, Object... payloads) {
        // Any other data type leaves the holder unchanged.
        if (!(data instanceof SpotlightSection)) { return; }

        SpotlightSection spotlightSection = (SpotlightSection) data;

        // Podcasts for carousel
        items.clear();
        items.addAll(spotlightSection.getPodcasts());

        binding.itemStreamList.setRecycledViewPool(adapter.getRecycledViewPool());
        adapter.setItems(spotlightSection.getItems());
        adapter.notifyDataSetChanged();
        // Removing the listener first keeps a single registration when the same holder is bound
        // again.
        binding.itemStreamList.removeOnScrollListener(scrollListener);
        binding.itemStreamList.addOnScrollListener(scrollListener);
        // When the view is not yet attached, onViewAttachedToWindow starts auto-scroll later.
        if (ViewCompat.isAttachedToWindow(itemView)) {
            startAutoScroll();
        }
        // Posted so it runs after layout, once the visible positions are known.
        binding.itemStreamList.post(() -> scrollToCenter());
    }

    @Override
    public void onRecycled() {
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        startAutoScroll();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        stopAutoScroll();
    }

    /**
     * Created by a field initializer, so it already exists when bindItem registers it.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    // Idle follows both a user fling and an automatic step; startAutoScroll also
                    // drops the repost the runnable made, so the 5-second timer restarts from when
                    // scrolling stops.
                    startAutoScroll();
                    break;

                case RecyclerView.SCROLL_STATE_DRAGGING:
                    // Cancels the pending step so that it does not run during a user drag.
                    stopAutoScroll();
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    public final void scrollToCenter() {
        // Only shift the list when a single item is visible
        if (layoutManager.findFirstVisibleItemPosition() != layoutManager.findLastVisibleItemPosition()) {
            return;
        }

        if (DeviceInfo.hasTabletScreenWidthOf(itemView.getContext())) {
            int screenWidth = binding.getRoot().getResources().getDisplayMetrics().widthPixels;
            float spacingDp = 4.0F;
            int listPadding = DisplayUtils.dipToPx(itemView.getContext(), spacingDp);
            int carouselItemWidth = binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.spotlight_card_width);
            // For example, a width of 1600, a card of 600 and padding of 12 give (1600 - 600 - 24)
            // / 2 = 488, scrolled by -488 toward the start.
            int centerOffset = (screenWidth - carouselItemWidth - listPadding * 2) / 2;

            binding.itemStreamList.scrollBy(-centerOffset, 0);
        } else {
            // Phones shift back by a fixed 12dp.
            binding.itemStreamList.scrollBy(-DisplayUtils.dipToPx(binding.getRoot().getContext(), 12.0F), 0);
        }

    }

    public Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (DeviceInfo.hasTabletScreenWidthOf(itemView.getContext())) {
                int carouselItemWidth = binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.spotlight_card_width);
                binding.itemStreamList.smoothScrollBy(carouselItemWidth, 0);
            } else {
                // Phones step to the item after the first visible one.
                binding.itemStreamList.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() + 1);
            }
            // Reposts itself, so steps go on until removeCallbacks runs in stopAutoScroll or
            // startAutoScroll.
            handler.postDelayed(autoScrollRunnable, AUTO_SCROLL_DELAY_MS);
        }
    };

    public final void startAutoScroll() {
        // Removing first keeps at most one pending step on the handler.
        handler.removeCallbacks(autoScrollRunnable);
        handler.postDelayed(autoScrollRunnable, AUTO_SCROLL_DELAY_MS);
    }

    public final void stopAutoScroll() {
        handler.removeCallbacks(autoScrollRunnable);
    }
}
