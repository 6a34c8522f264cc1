package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.NavigationHelper;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;

import java.util.List;

/**
 * Base fragment that shows cards in a grid. The column count comes from a resource and is re-read
 * on configuration change. moduleName must be set before setItems runs, or getModuleName throws.
 */
@SourceDebugExtension("SMAP\nStreamCardListFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StreamCardListFragment.kt\ncom/kddi/android/UtaPass/stream/cardlist/StreamCardListFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,160:1\n1#2:161\n*E\n")
public abstract class StreamCardListFragment extends BaseFragment2 implements ListItemView, MixedItemAdapter.ItemListener {

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding() throws outside that
     * window.
     */
    @Nullable
    public StreamCardListBinding binding;

    /**
     * Set in onCreateView; the methods that use it throw if it has not been set yet.
     */
    public ApiViewHelper apiViewHelper;

    @Nullable
    public MixedItemAdapter cardAdapter;

    @Nullable
    public GridLayoutManager layoutManager;

    @Nullable
    public GridSpacingItemDecoration cardDecoration;

    public String moduleName;

    /**
     * Passed to the adapter as its folder id in setItems.
     */
    public int spacing;

    /**
     * The grid's column count, which is also the span a full-width item takes.
     */
    public int cardNumber;

    public int itemPadding;

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        StreamCardListBinding viewBinding = StreamCardListBinding.inflate(inflater, container, false);
        // Must be stored before setUpRecyclerView, which reads it through getBinding().
        binding = viewBinding;
        Context context = getContext();
        LinearLayout root = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        apiViewHelper = new ApiViewHelper(context, root);
        setUpRecyclerView();
        LinearLayout root2 = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        return root2;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding. The helper is released, but the field keeps its reference.
        binding = null;
        ApiViewHelper helper = apiViewHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiViewHelper");
            helper = null;
        }

        helper.release();
    }

    @NonNull
    public final StreamCardListBinding getBinding() {
        StreamCardListBinding streamCardListBinding = binding;
        Intrinsics.checkNotNull(streamCardListBinding);
        return streamCardListBinding;
    }

    public final int getSpacing() {
        return spacing;
    }

    public final void setSpacing(int i) {
        spacing = i;
    }

    @NonNull
    public final String getModuleName() {
        String str = moduleName;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("moduleName");
        return null;
    }

    public final void setModuleName(@NonNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        moduleName = str;
    }

    @Override
    public void setUpRecyclerView() {
        // itemPadding is read only here; later configuration changes reuse it and re-read only the
        // column count.
        this.cardNumber = getResources().getInteger(R.integer.playlist_card_number);
        this.itemPadding = (int) getResources().getDimension(R.dimen.detail_list_item_padding);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(this.cardNumber, this.itemPadding, false);
        getBinding().cardsRecyclerView.addItemDecoration(decoration);
        // Adds 12 dp through the fourth argument. Unlike the grid decoration, this one is never
        // replaced on configuration change.
        getBinding().cardsRecyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, DisplayUtils.dipToPx(requireContext(), 12.0f)));
        // Kept so onConfigurationChanged can remove exactly this instance before adding its
        // replacement.
        cardDecoration = decoration;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        this.cardNumber = getResources().getInteger(R.integer.playlist_card_number);
        // Removes the old grid decoration first; otherwise the old and new column spacing would
        // both apply.
        GridSpacingItemDecoration oldDecoration = this.cardDecoration;
        if (oldDecoration != null) {
            getBinding().cardsRecyclerView.removeItemDecoration(oldDecoration);
        }

        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(this.cardNumber, this.itemPadding, false);
        getBinding().cardsRecyclerView.addItemDecoration(decoration);
        cardDecoration = decoration;
        GridLayoutManager gridLayoutManager = layoutManager;
        // The layout manager exists only after setItems; until then, setItems picks up the new
        // cardNumber when it builds one.
        if (gridLayoutManager != null) {
            gridLayoutManager.setSpanCount(this.cardNumber);
            int padding = (int) getResources().getDimension(R.dimen.detail_list_layout_padding);
            int topPadding = (int) getResources().getDimension(R.dimen.detail_list_layout_padding_top);
            getBinding().cardsRecyclerView.setPadding(padding, topPadding, padding, 0);
            // Setting the adapter again makes the items lay out afresh with the new span count.
            getBinding().cardsRecyclerView.setAdapter(cardAdapter);
            getBinding().getRoot().invalidate();
        }
    }

    @Override
    public void setItems(@NonNull List<?> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        ApiViewHelper helper = apiViewHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiViewHelper");
            helper = null;
        }

        helper.showContent();
        RecyclerView recyclerView = getBinding().cardsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "cardsRecyclerView");
        ViewAnimUtilsKt.setVisible(recyclerView);
        // Each call builds a new adapter and layout manager, replacing the previous ones.
        MixedItemAdapter adapter = new MixedItemAdapter(list);
        adapter.setItemListener(this);
        adapter.setFolderId(spacing);
        adapter.setModuleName(getModuleName());
        cardAdapter = adapter;
        GridLayoutManager manager = new GridLayoutManager(requireContext(), cardNumber);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the field at call time, so the lookup follows later adapter replacement;
                // with no adapter, the item gets the full row.
                MixedItemAdapter currentAdapter = StreamCardListFragment.this.cardAdapter;
                Integer itemType;
                if (currentAdapter != null) {
                    itemType = currentAdapter.getItemTypeAt(position);
                } else {
                    itemType = null;
                }
                // Items of type 0 take a single column, all others span the whole row
                if (itemType == null || itemType.intValue() != 0) {
                    return StreamCardListFragment.this.cardNumber;
                }
                return 1;
            }
        });
        // Stored so onConfigurationChanged can update its span count.
        layoutManager = manager;
        RecyclerView recyclerView2 = getBinding().cardsRecyclerView;
        recyclerView2.setLayoutManager(layoutManager);
        recyclerView2.setAdapter(cardAdapter);
        recyclerView2.setContentDescription(getContentDescription());
    }

    @Override
    public void clearItems() {
        ApiViewHelper helper = apiViewHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiViewHelper");
            helper = null;
        }

        helper.showEmpty();
        RecyclerView recyclerView = getBinding().cardsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "cardsRecyclerView");
        ViewAnimUtilsKt.setGone(recyclerView);
    }

    @Override
    public void notifyDataChanged() {
        ApiViewHelper helper = apiViewHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiViewHelper");
            helper = null;
        }

        // Shows the loading state and hides the list; the adapter is not notified.
        helper.showLoading();
        RecyclerView recyclerView = getBinding().cardsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "cardsRecyclerView");
        ViewAnimUtilsKt.setGone(recyclerView);
    }

    @Override
    public void setTitle(@NonNull String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ApiViewHelper helper = apiViewHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiViewHelper");
            helper = null;
        }

        // The message is shown as an error state and the list is hidden.
        helper.showError(message);
        RecyclerView recyclerView = getBinding().cardsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "cardsRecyclerView");
        ViewAnimUtilsKt.setGone(recyclerView);
    }

    @Override
    public void hideProgress() {
        ApiViewHelper helper = apiViewHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiViewHelper");
            helper = null;
        }

        helper.hideProgress();
    }

    @Override
    public void setSelected(boolean isSelected) {
        updateSelectedState(isSelected);
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    @Override
    public void onMoreClick(int moreActionType) {
    }

    @Override
    public void onResult(@Nullable AutogeneratedPlaylist autogeneratedPlaylist, @Nullable String customId, @Nullable String moreText) {
    }

    @Override
    public void showItem(@NonNull String playlistId, int actionType, @NonNull String moduleName) {
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        // Passes the module name with fixed "na" values and leaves the other fields null.
        NavigationHelper.navigateToPlaylistFolder(this, playlistId, actionType, new AmplitudeInfoCollection(moduleName, "na", "na", null, null, null, 56, null));
    }

    @Override
    public void trackEvent(@NonNull String playlistId, int actionType, int playingActionType, @NonNull Object... params) {
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        Intrinsics.checkNotNullParameter(params, "params");
        // Ignored when there is no adapter or it has no items; params are never read.
        MixedItemAdapter adapter = cardAdapter;
        if (adapter != null) {
            if (adapter.getItemCount() == 0) {
                adapter = null;
            }
            if (adapter != null) {
                adapter.setPlaylistStatus(playlistId, actionType, playingActionType);
            }
        }
    }
}
