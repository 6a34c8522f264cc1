/*
 * View holder for a podcast episode's info block. Companion.create inflates
 * layout_podcast_episode_info without attaching it to the parent, and the constructor looks up
 * four TextViews by id. bind sets the artist and description text, makes links in the description
 * clickable, and toggles visibility: showDetails controls both the info and artist labels, and
 * showExplicit controls the explicit label. Hidden views use GONE, so they take no layout space.
 */
package unnamed;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PodcastEpisodeInfoViewHolder extends RecyclerView.ViewHolder {
    public final TextView artistLabel;
    public final TextView descriptionLabel;
    public final TextView infoLabel;
    public final TextView explicitLabel;

    @NonNull
    public static final Companion companion = new Companion(null);
    public static final class Companion {
        /**
         * The marker argument is ignored; it only selects this overload.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        @NonNull
        public final PodcastEpisodeInfoViewHolder create(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            // Each check throws if a caller passes null despite the annotations.
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");

            Object companionRef = PodcastEpisodeInfoViewHolder.companion;
            // attachToRoot is false because RecyclerView adds the holder's view to the list
            // itself.
            View view = inflater.inflate(R.layout.layout_podcast_episode_info, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            return new PodcastEpisodeInfoViewHolder(view, null);
        }
    }

    /**
     * The marker is ignored; this delegates to the single-argument constructor.
     */
    public PodcastEpisodeInfoViewHolder(View itemView, DefaultConstructorMarker marker) {
        this(itemView);
    }

    public PodcastEpisodeInfoViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null if an id is missing from the inflated layout, and bind would
        // then fail on that label.
        this.artistLabel = (TextView) itemView.findViewById(R.id.label_artist);
        this.descriptionLabel = (TextView) itemView.findViewById(R.id.label_description);
        this.infoLabel = (TextView) itemView.findViewById(R.id.label_info);
        this.explicitLabel = (TextView) itemView.findViewById(R.id.label_explicit);
    }

    public final void bind(@NonNull String description, boolean showDetails, @NonNull String artists, boolean showExplicit) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(artists, "artists");
        SpannableString spannableString = new SpannableString(description);
        this.infoLabel.setVisibility(showDetails ? View.VISIBLE : View.GONE);

        // The artist text is set even when the label is hidden, so it is current if a later bind
        // shows it.
        this.artistLabel.setText(artists);
        this.artistLabel.setVisibility(showDetails ? View.VISIBLE : View.GONE);

        this.descriptionLabel.setText(spannableString);

        TextView textView = this.descriptionLabel;
        Intrinsics.checkNotNullExpressionValue(textView, "descriptionView");
        // The helper is applied to the description view after its text is set.
        TextViewLinkHelper.apply(textView);

        // Without LinkMovementMethod, clickable spans in the text are drawn but do not react to
        // taps.
        this.descriptionLabel.setMovementMethod(LinkMovementMethod.getInstance());

        this.explicitLabel.setVisibility(showExplicit ? View.VISIBLE : View.GONE);
    }
}
