/*
 * A list row that shows one ranking section as a title above a horizontal RecyclerView of cards.
 * The constructor gives the listener to the adapter made in initViews, then sets padding and the
 * layout manager. bindItem later fills in the title, passes the section's module name and items to
 * the adapter, and refreshes it.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.stream.adapter.ChartRankingCardAdapter;

public final class ChartRankingViewHolder2 extends BaseViewHolder2 {
    @NotNull
    public final ChartRankingBinding binding;
    @Nullable
    public final StreamListAdapter.Callback2 listener;

    public String moduleName;
    public RankingSection songRankingTop100Info;

    @Nullable
    public final StreamListAdapter.Callback2 getListener() {
        return this.listener;
    }

    // Created in initViews(), which the base class calls during construction
    public ChartRankingCardAdapter chartRankingCardAdapter;

    public ChartRankingViewHolder2(@NotNull ChartRankingBinding binding, @Nullable StreamListAdapter.Callback2 listener) {

        super(binding.getRoot());

        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        this.listener = listener;

        // This relies on initViews having already run inside super(). The adapter field has no
        // initializer, so nothing resets it after super() returns.
        chartRankingCardAdapter.setListener(listener);
        applyPadding();
        setupRecyclerView();
    }

    private void applyPadding() {
        // Top padding is 22 dp and bottom padding is 20 dp, converted to pixels for this context;
        // left and right padding are zero.
        this.binding.getRoot().setPadding(0, DisplayUtils.dipToPx(rootView.getContext(), 22f), 0, DisplayUtils.dipToPx(rootView.getContext(), 20f));
    }

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false));

        // The adapter starts with an empty list, so the row shows no cards until bindItem supplies
        // items.
        chartRankingCardAdapter.setItems(new ArrayList<>());
        binding.recyclerView.setAdapter(chartRankingCardAdapter);

        // With nested scrolling turned off, this horizontal list does not take part in the
        // parent's nested scrolling.
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void initViews() {
        chartRankingCardAdapter = new ChartRankingCardAdapter();
    }

    @Override
    public void bindItem(@Nullable Object data, int position, @NotNull Object... params) {
        Intrinsics.checkNotNullParameter(params, "params");

        // Null data, or data that is not a RankingSection, is ignored and leaves the earlier
        // content on screen.
        if (!(data instanceof RankingSection)) return;

        songRankingTop100Info = (RankingSection) data;
        binding.titleView.setText(songRankingTop100Info.getTitle());
        moduleName = songRankingTop100Info.getModuleName();

        chartRankingCardAdapter.setModuleName(moduleName);
        chartRankingCardAdapter.setItems(songRankingTop100Info.getItems());

        chartRankingCardAdapter.refresh();
    }

}
