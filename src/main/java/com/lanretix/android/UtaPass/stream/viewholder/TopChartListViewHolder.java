/*
 * Each bind clears and refills the list handed to StreamAdapter and passes the module's id, type
 * and module name to that adapter before calling notifyDataSetChanged. The constructor does all
 * list setup once: horizontal layout manager, spacing decoration, zero side margins, disabled
 * nested scrolling and a snap helper. After that, binds change only data. A title tap uses the
 * TopChartListInfo and moduleName, which updateContent stores before attaching the listener.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.data.mapper.EntranceMapper;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.TopChartListInfo;
import com.lanretix.android.UtaPass.databinding.ItemListInfoBinding;
import com.lanretix.android.UtaPass.stream.adapter.StreamAdapter;
import com.lanretix.android.UtaPass.view.CustomLinearSnapHelper;
import com.lanretix.android.UtaPass.view.itemdecoration.HorizontalSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * One row holding a horizontal, snapping list of the channels of a top-chart, what's-new or folder
 * module, with a title that opens the module's page.
 */
public class TopChartListViewHolder extends BaseViewHolder {
    private ItemListInfoBinding binding;
    private StreamAdapter.Callback callback;
    private TopChartListInfo topChartListInfo;
    private List<Channel> listItems;
    private StreamAdapter streamAdapter;
    private String moduleName;

    public TopChartListViewHolder(ItemListInfoBinding binding, StreamAdapter.Callback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
        initListUI();
        // Created once and given to the adapter. updateContent refills this same instance rather
        // than replacing it.
        listItems = new ArrayList<>();

        streamAdapter = new StreamAdapter(listItems);
        streamAdapter.setCallback(callback);
        // The 4 dp spacing is converted to pixels for the device's display density before it is
        // given to the decoration.
        int widthDecoration = LayoutUtil.convertDpToPixel(itemView.getContext(), 4);
        binding.itemStreamList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.itemStreamList.addItemDecoration(new HorizontalSpaceItemDecoration(widthDecoration,
                binding.itemStreamList.getResources().getDimensionPixelSize(R.dimen.list_layout_padding)));
        binding.itemStreamList.setAdapter(streamAdapter);
        binding.itemStreamList.setNestedScrollingEnabled(false);
        ((LinearLayout.LayoutParams) binding.itemStreamList.getLayoutParams()).leftMargin = 0;
        ((LinearLayout.LayoutParams) binding.itemStreamList.getLayoutParams()).rightMargin = 0;
        CustomLinearSnapHelper customLinearSnapHelper = new CustomLinearSnapHelper();
        customLinearSnapHelper.attachToRecyclerView(binding.itemStreamList);
    }

    private void initListUI() {
        // Applies 20 dp of top and bottom padding and none at the sides.
        binding.itemListRootLayout.setPadding(0, LayoutUtil.convertDpToPixel(itemView.getContext(), 20), 0,
            LayoutUtil.convertDpToPixel(itemView.getContext(), 20));
    }

    @Override
    public void initUI() {

    }

    @Override
    public void updateContent(Object itemData, int requestType, Object... parameters) {
        if (itemData instanceof TopChartListInfo) {
            topChartListInfo = (TopChartListInfo) itemData;
            String title = topChartListInfo.getTitle();
            binding.itemListInfoTitleView.itemListTitle.setText(title);
            // Clearing before addAll keeps a previous module's channels out of a recycled row. The
            // title is also stored as the list's tag.
            listItems.clear();
            binding.itemStreamList.setTag(title);
            listItems.addAll(topChartListInfo.getListItems());
            streamAdapter.setFolderId(topChartListInfo.getId());
            streamAdapter.setFolderType(topChartListInfo.getType());
            moduleName = topChartListInfo.getModuleName();
            streamAdapter.setAmplitudeModuleData(moduleName);
            streamAdapter.notifyDataSetChanged();
            binding.itemListInfoTitleView.getRoot().setOnClickListener(v -> onClickTitle());
        }
    }

    public void onClickTitle() {
        // A no-op without a callback; topChartListInfo is set by updateContent before this
        // listener is attached.
        if (callback == null)
            return;
        // a folder module opens its category, what's new (5) its weekly releases, a top chart (4) the top charts
        if (topChartListInfo.getFolder() != null) {
            // The folder is tested before the type, so a module with a folder opens the folder
            // view even when its type is NEW_RELEASES.
            callback.onClickSeeAllFolder(topChartListInfo.getTitle(), topChartListInfo.getFolder(), 1, topChartListInfo.getId());
        } else if (EntranceMapper.ModuleType.NEW_RELEASES.equals(topChartListInfo.getType())) {
            callback.onClickSeeAll(5, topChartListInfo.getId(), moduleName);
        } else {
            callback.onClickSeeAll(4, topChartListInfo.getId(), topChartListInfo.getTitle(), topChartListInfo.getType(), moduleName);
        }
    }
}
