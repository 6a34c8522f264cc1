/*
 * Binds a ranking card: a header plus a nested vertical list of ranked songs fed by an inner
 * adapter. The constructor passes the callback to the inner adapter, configures the nested list
 * and puts a click handler on the whole card. bindItem copies a RankingInfo's playlist id and song
 * list into the adapter and sets the header texts from the RankingInfo. A click on the card
 * reports the most recently bound playlist id, title and subtitle to the listener.
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.stream.adapter.ChartRankingItemAdapter;

/**
 * ViewHolder bảng xếp hạng
 * Cấu trúc:
 * - Header: title + subtitle
 * - Nested RecyclerView
 */
public final class ChartRankingViewHolder extends ArtworkViewHolder {

    public final @NonNull ChartRankingBinding binding;
    public ChartRankingItemAdapter chartRankingItemAdapter;
    /**
     * Null until the first bindItem that receives a RankingInfo.
     */
    public String playlistId;
    /**
     * Title and subtitle start empty, so a click before any bind reports empty strings for them.
     */
    public @NonNull String title = "";
    public @NonNull String subtitle = "";
    public RankingInfo rankingInfo;
    public final @Nullable StreamListAdapter.Callback2 listener;

    public ChartRankingViewHolder(@NonNull ChartRankingBinding binding, @Nullable StreamListAdapter.Callback2 listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        chartRankingItemAdapter.setCallback(listener);
        setupRecyclerView();
        bindClickListener();
    }

    private void bindClickListener() {
        // The lambda reads the fields at click time, so it always reports what the latest bindItem
        // stored, and a null listener makes clicks do nothing.
        binding.getRoot().setOnClickListener(view -> {
            if (listener != null) {
                listener.onRankingItemClick(this.playlistId, this.title, this.subtitle);
            }
        });
    }

    @Override
    public void initViews() {
        // Initialize adapter
        chartRankingItemAdapter = new ChartRankingItemAdapter();
    }

    @Override
    public void bindItem(@Nullable Object obj, int index, @NonNull Object... params) {
        // Anything other than a RankingInfo, null included, is ignored and the previous binding
        // stays on screen.
        if (!(obj instanceof RankingInfo)) return;
        rankingInfo = (RankingInfo) obj;
        playlistId = rankingInfo.getPlaylistIdValue();

        // Callers must pass at least two params, or the indexing throws; a non-String value
        // becomes an empty string. These strings go to the adapter and the click callback, while
        // the header texts come from rankingInfo itself.
        title = params[0] instanceof String s ? s : "";
        subtitle = params[1] instanceof String s ? s : "";

        chartRankingItemAdapter.setPlaylistId(playlistId);
        chartRankingItemAdapter.setTitle(title);
        chartRankingItemAdapter.setSubtitle(subtitle);
        chartRankingItemAdapter.setItems(rankingInfo.getSongListValue());
        chartRankingItemAdapter.x();

        TextView titleText = binding.titleText;
        titleText.setText(rankingInfo.getTitleValue());
        TextView subtitleText = binding.subtitleText;
        subtitleText.setText(rankingInfo.getSubtitleValue());
    }

    @Nullable
    public final StreamListAdapter.Callback2 getListener() {
        return listener;
    }

    public interface OnRankingItemClickListener {
        void onRankingItemClick(@NonNull String playlistId, @NonNull String title,
                                @NonNull String subTitle);
    }

    /**
     * Configures the nested list with a vertical layout, 12 dp spacing converted to pixels for the
     * item decoration, an empty item list, and nested scrolling turned off so the list does not
     * scroll separately from its parent.
     */
    public final void setupRecyclerView() {
        RecyclerView recyclerView = binding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                X.getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.o(new ItemSpacingDecoration(
                DisplayUtils.dipToPx(recyclerView.getContext(), 12.0F)
        ));
        // The adapter starts with an empty list and shows songs only after bindItem supplies them.
        chartRankingItemAdapter.setItems(new ArrayList<>());
        recyclerView.setAdapter(chartRankingItemAdapter);
        recyclerView.setNestedScrollingEnabled(false);
    }
}
