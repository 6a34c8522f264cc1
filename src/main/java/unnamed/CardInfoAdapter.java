/*
 * RecyclerView adapter that shows a list of strings, each bound into a
 * PodcastEpisodeInfoViewHolder along with the shared header, compact and artists settings.
 * setDescription replaces the list with one description, preceded by an empty placeholder row when
 * the header is shown. setArtists changes the artist text and refreshes every row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CardInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NonNull
    public final List<String> cardInfos;
    public boolean hasHeader;
    public boolean isExpandable;
    public boolean isCompact;
    @NonNull
    public String artists;

    public CardInfoAdapter(@NonNull List<String> cardInfoList) {
        Intrinsics.checkNotNullParameter(cardInfoList, "cardInfoList");
        this.cardInfos = cardInfoList;
        this.artists = "";
    }

    /**
     * Clears the list first, so afterwards it holds one item, or two when shouldShowHeader() is
     * true; for example hasHeader=true with isExpandable=true gives ["", description].
     * isExpandable is read here, not set.
     */
    public final void setDescription(@NonNull String description, boolean showHeader, boolean compact) {
        Intrinsics.checkNotNullParameter(description, "description");
        this.hasHeader = showHeader;
        this.isCompact = compact;
        this.cardInfos.clear();
        if (this.shouldShowHeader()) {
            this.cardInfos.add(0, "");
            this.cardInfos.add(1, description);
            return;
        }
        this.cardInfos.add(0, description);
    }

    public final void setArtists(@NonNull String artists) {
        Intrinsics.checkNotNullParameter(artists, "artists");
        this.artists = artists;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.cardInfos.size();
    }

    /**
     * The placeholder row needs both flags; hasHeader alone still reaches bind() but adds no extra
     * row.
     */
    public final boolean shouldShowHeader() {
        return this.hasHeader && this.isExpandable;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof PodcastEpisodeInfoViewHolder) {
            PodcastEpisodeInfoViewHolder infoHolder = (PodcastEpisodeInfoViewHolder) holder;
            // A position past the current list leaves the holder unbound instead of throwing.
            if (this.cardInfos.size() > position) {
                infoHolder.bind(this.cardInfos.get(position), this.hasHeader, this.artists, this.isCompact);
            }
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Every row uses the same holder type, whatever viewType is.
        PodcastEpisodeInfoViewHolder.Companion companion = PodcastEpisodeInfoViewHolder.companion;
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(...)");
        return companion.create(layoutInflater, viewGroup);
    }

    public CardInfoAdapter() {
        this(new ArrayList<>());
    }

    /**
     * Kotlin default-argument constructor form: with bit 0 of mask set the list argument is
     * ignored and a new empty ArrayList is used.
     */
    public CardInfoAdapter(List<String> list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList<>() : list);
    }
}
