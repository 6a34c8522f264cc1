/*
 * Row holder for a horizontal, snapping list of related playlists. The constructor hides the title
 * view, creates the MixedItemAdapter on a holder-owned items list, and sets up spacing, layout and
 * snapping. bindItem refills that same list from a GridItemsModel, sets the title and, for
 * tablets, the margins and padding. It then passes tracking parameters taken from the varargs to
 * the adapter.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import com.lanretix.android.UtaPass.view.itemdecoration.SpaceItemDecoration;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType;

public class PlaylistRowHolder extends ArtworkViewHolder {
    public ItemListInfoBinding binding;

    public ArrayList<Object> items;

    public MixedItemAdapter adapter;

    /**
     * Title taken from AmplitudeModuleType.RELATED_PLAYLIST and given to the adapter on every
     * bind.
     */
    public final String relatedTitle = AmplitudeModuleType.RELATED_PLAYLIST.getValue();

    public PlaylistRowHolder(ItemListInfoBinding binding, MixedItemAdapter.ItemListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        binding.itemListInfoTitleView.getRoot().setVisibility(View.GONE);
        items = new ArrayList<>();
        // The adapter is built on this items list object, and bindItem later refills that same
        // object in place.
        adapter = new MixedItemAdapter(items);
        adapter.setItemListener(listener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(X.getContext(), LinearLayoutManager.HORIZONTAL, false);
        int itemSpacing = DisplayUtils.dipToPx(X.getContext(), 4.0f);
        // Adds a 4dp SpaceItemDecoration through the list's o method, with 0 as its second
        // argument.
        binding.itemStreamList.o(new SpaceItemDecoration(itemSpacing, 0));
        binding.itemStreamList.setLayoutManager(layoutManager);
        binding.itemStreamList.setAdapter(adapter);
        binding.itemStreamList.setNestedScrollingEnabled(false);
        PagerSnapAttacher pagerSnapAttacher = new PagerSnapAttacher();
        pagerSnapAttacher.attachTo(binding.itemStreamList);
    }

    @Override
    public void onRecycled() {

    }

    @Override
    public void bindItem(Object item, int position, Object... params) {
        // Any item that is not a GridItemsModel leaves the holder unchanged.
        if (!(item instanceof GridItemsModel)) {
            return;
        }

        GridItemsModel gridItemsModel = (GridItemsModel) item;
        items.clear();
        items.addAll(gridItemsModel.getItems());
        adapter.setTitle(relatedTitle);

        // Only the tablet branch touches layout. It zeroes the left and right margins and adds
        // 16dp of horizontal padding; a non-tablet bind sets neither.
        if (gridItemsModel.isTablet()) {
            ((LinearLayout.LayoutParams)binding.itemStreamList.getLayoutParams()).leftMargin = 0;
            ((LinearLayout.LayoutParams)binding.itemStreamList.getLayoutParams()).rightMargin = 0;
            int padding = DisplayUtils.dipToPx(X.getContext(), 16.0f);
            binding.itemStreamList.setPadding(padding, 0, padding, 0);
        }

        try {
            // Expects params[0] as a String and params[1], params[2] as Integers. Too few params
            // or wrong types throw, the stack trace is logged, and adapter.x() is called instead.
            adapter.setTrackingParams((String)params[0], (Integer)params[1], (Integer)params[2]);
        } catch (Exception e) {
            KKDebug.e(Log.getStackTraceString(e));
            adapter.x();
        }
    }
}
