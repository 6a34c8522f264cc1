/*
 * Shows one podcast episode as a card in a RecyclerView list. The factory inflates the card
 * layout, and the constructor looks up each child view once. bind then fills those views from a
 * PodcastEpisodeInfo and installs click listeners that capture that episode. Taps go to the shared
 * ListActionListener, and the two result handlers update the episode's collected flag and the
 * collected icon in place and show a toast. The holder also supplies a coroutine context from its
 * own default scope.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nPodcastEpisodeCardViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PodcastEpisodeCardViewHolder.kt\ncom/example/android/UtaPass/podcast/channel/viewholder/PodcastEpisodeCardViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,168:1\n257#2,2:169\n257#2,2:171\n257#2,2:173\n*S KotlinDebug\n*F\n+ 1 PodcastEpisodeCardViewHolder.kt\ncom/example/android/UtaPass/podcast/channel/viewholder/PodcastEpisodeCardViewHolder\n*L\n114#1:169,2\n118#1:171,2\n140#1:173,2\n*E\n")
public final class PodcastEpisodeViewHolder extends RecyclerView.ViewHolder implements ScopeProvider {
    @NonNull
    public static final Factory Companion = new Factory(null);

    @NonNull
    public final ListActionListener actionListener;

    public final TextView titleLabel;

    public final TextView infoLabel;

    public final TextView descriptionLabel;

    public final ImageView moreButton;

    public final TextView publishedLabel;

    public final TextView dotLabel;

    public final TextView durationLabel;

    public final ImageView imageView;

    public final ProgressBar progressBar;

    public final ImageView toggleButton;

    public final ImageView collectedButton;
    /**
     * Each holder owns its own scope, and getCoroutineContext exposes that scope's context.
     */
    public final ScopeProvider coroutineScope;

    @Nullable
    public Job episodeBinding;

    public static final class Factory {
        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @NonNull
        public final PodcastEpisodeViewHolder create(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @NonNull ListActionListener listener) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(listener, "listener");
            View view = inflater.inflate(R.layout.layout_mih_podcast_episode_card, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            return new PodcastEpisodeViewHolder(view, listener, null);
        }

        public Factory() {
        }
    }

    public PodcastEpisodeViewHolder(View view, ListActionListener actionListener, DefaultConstructorMarker $constructor_marker) {
        this(view, actionListener);
    }

    public PodcastEpisodeViewHolder(View view, ListActionListener actionListener) {
        super(view);
        this.coroutineScope = CoroutineScopesKt.createDefaultScope();
        this.actionListener = actionListener;

        this.titleLabel = view.findViewById(R.id.label_title);

        this.infoLabel = view.findViewById(R.id.label_info);

        this.descriptionLabel = view.findViewById(R.id.label_description);

        this.moreButton = view.findViewById(R.id.button_more);

        this.publishedLabel = view.findViewById(R.id.label_published_at);

        this.dotLabel = view.findViewById(R.id.label_dot);

        this.durationLabel = view.findViewById(R.id.label_duration_or_lefttime);

        this.imageView = view.findViewById(R.id.view_image);

        this.progressBar = view.findViewById(R.id.progress_bar);

        this.toggleButton = view.findViewById(R.id.button_toggle);

        this.collectedButton = view.findViewById(R.id.button_collected);
    }

    public final void bind(@NonNull PodcastEpisodeInfo podcastEpisodeInfo) {
        Intrinsics.checkNotNullParameter(podcastEpisodeInfo, "podcastEpisodeInfo");
        // The description's height depends on whether the info row is shown: two lines with it,
        // three without.
        int numberOfLines = 2;

        this.titleLabel.setText(podcastEpisodeInfo.getDisplayTitle());

        // A playlist takes precedence over the explicit mark, so an explicit episode with a
        // playlist shows the music icon and text.
        if (podcastEpisodeInfo.hasPlaylist()) {
            showInfoLabel();
            showInfo(R.drawable.ic_song_20, R.string.podcast_channel_has_music);
        } else if (!podcastEpisodeInfo.getExplicit()) {
            hideInfo();
            numberOfLines = 3;
        } else {
            showInfoLabel();
            showInfo(R.drawable.ic_explicit_20, R.string.podcast_episode_is_explicit);
        }

        TextView descriptionLabel = this.descriptionLabel;
        String description = podcastEpisodeInfo.getDescription();
        if (description == null) description = "";
        descriptionLabel.setText(description);

        this.descriptionLabel.setLines(numberOfLines);
        // Each line is 19 dp and the three-line case adds 9 dp, so two lines give 38 dp and three
        // give 66 dp, converted to pixels for this device.
        this.descriptionLabel.setMinHeight(numberOfLines == 2 ? DisplayUtils.dipToPx(this.itemView.getContext(), numberOfLines * 19) : DisplayUtils.dipToPx(this.itemView.getContext(), numberOfLines * 19 + 9));

        SimpleDateFormat timeDisplayFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());

        // The published time is in seconds and Date needs milliseconds; 1000L makes the product a
        // long even if the getter returns an int.
        this.publishedLabel.setText(timeDisplayFormat.format(new Date(podcastEpisodeInfo.getPublishedAt() * 1000L)));

        // Only an exact empty string hides the separator dot; a null time left is not equal to it
        // and leaves the dot visible.
        this.dotLabel.setVisibility(Intrinsics.areEqual(podcastEpisodeInfo.getTimeLeft(), "") ? View.GONE : View.VISIBLE);
        this.durationLabel.setText(podcastEpisodeInfo.getTimeLeft());

        // Listeners are replaced on every bind, so a recycled holder acts on the episode it now
        // shows.
        this.itemView.setOnClickListener(view -> onItemClick(PodcastEpisodeViewHolder.this, podcastEpisodeInfo, view));

        String image = podcastEpisodeInfo.getImage();
        // With no image, no load is started, so the image view is left as it was.
        if (image != null) {
            GlideExtensionsKt.loadImageWithPlaceholder(
                    this.imageView,
                    this.itemView.getContext(),
                    image,
                    this.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.podcast_channel_icon_radius),
                    R.drawable.bg_player_default
            );
        }

        View view = this.collectedButton;
        Intrinsics.checkNotNullExpressionValue(view, "buttonCollected");
        view.setVisibility(podcastEpisodeInfo.isCollected() ? View.VISIBLE : View.GONE);
        this.collectedButton.setOnClickListener(v -> onCollectClick(PodcastEpisodeViewHolder.this, podcastEpisodeInfo, podcastEpisodeInfo, v));

        // Comparing with Boolean.TRUE treats a null playing state as not playing and shows the
        // play icon.
        this.toggleButton.setImageResource(Intrinsics.areEqual(podcastEpisodeInfo.getIsPlaying(), Boolean.TRUE) ? R.drawable.ic_nowplaying_pause_32 : R.drawable.ic_nowplaying_play_32);
        this.toggleButton.setOnClickListener(v -> onToggleClick(podcastEpisodeInfo, PodcastEpisodeViewHolder.this, v));

        // Duration and position are cast to int and used as the bar's max and progress, so both
        // must share one unit.
        if (!podcastEpisodeInfo.hasPosition()) {
            this.progressBar.setVisibility(View.GONE);
        } else {
            this.progressBar.setVisibility(View.VISIBLE);
            this.progressBar.setMax((int) podcastEpisodeInfo.getDuration());
            this.progressBar.setProgress((int) podcastEpisodeInfo.getPosition());
        }

        this.moreButton.setOnClickListener(v -> onMoreClick(PodcastEpisodeViewHolder.this, podcastEpisodeInfo, v));
    }

    /**
     * Each tap handler forwards the episode, together with q() where needed, to one listener
     * method; the two result handlers below run when the listener calls back with a boolean.
     */
    public static final void onItemClick(PodcastEpisodeViewHolder this$0, PodcastEpisodeInfo podcastEpisodeInfo, View view) {

        this$0.actionListener.onItemRemoved(podcastEpisodeInfo, this$0.q());
    }

    public static final void onCollectClick(PodcastEpisodeViewHolder this$0, PodcastEpisodeInfo podcastEpisodeInfo, PodcastEpisodeInfo podcastEpisodeInfo2, View view) {
        ListActionListener listActionListener = this$0.actionListener;

        listActionListener.setMuted(podcastEpisodeInfo, (b) -> onCollectResult(podcastEpisodeInfo2, this$0, (boolean) b));
    }

    /**
     * Writes the result into the episode and sets the icon's visibility directly, so the card
     * matches it without a fresh bind. Returns the Unit instance as the callback's result.
     */
    public static final KotlinUnit onCollectResult(PodcastEpisodeInfo podcastEpisodeInfo, PodcastEpisodeViewHolder this$0, boolean it) {

        podcastEpisodeInfo.setCollected(it);
        View view = this$0.collectedButton;
        Intrinsics.checkNotNullExpressionValue(view, "buttonCollected");
        view.setVisibility(it ? View.VISIBLE : View.GONE);

        Toast.makeText(this$0.collectedButton.getContext(), R.string.remove_from_favorite, Toast.LENGTH_SHORT).show();
        return KotlinUnit.INSTANCE;
    }

    public static final void onToggleClick(PodcastEpisodeInfo podcastEpisodeInfo, PodcastEpisodeViewHolder this$0, View view) {

        // The play event is tracked only when the state is exactly FALSE, so a null state sends no
        // event; the listener is notified either way.
        if (Intrinsics.areEqual(podcastEpisodeInfo.getIsPlaying(), Boolean.FALSE)) {
            TrackerRegistry trackerRegistry = TrackerRegistry.COMPANION.getInstance();
            PreferenceSong eventPlayPodcastEpisode = AmplitudeEventFactory.podcastEpisodePlay(podcastEpisodeInfo.getChannelId(), podcastEpisodeInfo.getEpisodeId());
            Intrinsics.checkNotNullExpressionValue(eventPlayPodcastEpisode, "playPodcastEpisode(...)");
            trackerRegistry.trackEvent(eventPlayPodcastEpisode);
        }

        this$0.actionListener.onItemMoved(podcastEpisodeInfo, this$0.q());
    }

    public static final void onMoreClick(PodcastEpisodeViewHolder this$0, PodcastEpisodeInfo podcastEpisodeInfo, View view) {
        ListActionListener listActionListener = this$0.actionListener;

        listActionListener.setPinned(podcastEpisodeInfo, (b) -> onAddResult(podcastEpisodeInfo, this$0, (boolean) b));
    }

    public static final KotlinUnit onAddResult(PodcastEpisodeInfo podcastEpisodeInfo, PodcastEpisodeViewHolder this$0, boolean it) {

        podcastEpisodeInfo.setCollected(it);
        View view = this$0.collectedButton;
        Intrinsics.checkNotNullExpressionValue(view, "buttonCollected");
        view.setVisibility(it ? View.VISIBLE : View.GONE);

        // The message follows the result: the add text when true, the remove text when false.
        Toast.makeText(this$0.moreButton.getContext(), it ? R.string.add_to_favorite : R.string.remove_from_favorite, Toast.LENGTH_SHORT).show();
        return KotlinUnit.INSTANCE;
    }

    @NonNull
    public final ListActionListener getActionListener() {
        return this.actionListener;
    }

    public final void hideInfo() {
        // 8 is View.GONE, so the label takes no space while bind gives the description its third
        // line.
        this.infoLabel.setVisibility(8);
    }

    /**
     * Sets the text from a string resource through the item's context and the icon as the left
     * compound drawable; the zeros leave the other sides empty. Visibility is left alone, so
     * callers also call showInfoLabel.
     */
    public final void showInfo(@ResourceId int icon, int text) {
        TextView textView = this.infoLabel;
        View itemView = this.itemView;
        textView.setText(itemView.getContext().getText(text));
        this.infoLabel.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
    }

    public final void showInfoLabel() {
        this.infoLabel.setVisibility(View.VISIBLE);
    }

    @Override
    @NonNull
    public KeyedContext2 getCoroutineContext() {
        return this.coroutineScope.getCoroutineContext();
    }
}
