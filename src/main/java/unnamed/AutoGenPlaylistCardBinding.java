/*
 * Gives typed access to the views of the playlist card layout item_auto_gen_playlist_card_view. A
 * caller either inflates the layout through inflate, which then calls bind, or passes an already
 * inflated tree straight to bind. bind looks up ten required descendants by ID in a fixed order
 * and throws a NullPointerException naming the first one it cannot find, so a binding is only
 * built with every view present. The root LinearLayout is stored twice, as root and as
 * autoGenPlaylistContentLayout, and getRoot returns it to satisfy HasRootView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AutoGenPlaylistCardBinding implements HasRootView {
    @NonNull
    public final LinearLayout autoGenPlaylistContentLayout;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView playlistCardImage;
    @NonNull
    public final TextView playlistCardLikeCount;
    @NonNull
    public final ImageView playlistCardLikeImage;
    @NonNull
    public final LinearLayout playlistCardLikeLayout;
    @NonNull
    public final TextView playlistCardSubtitle;
    @NonNull
    public final TextView playlistCardTitle;
    @NonNull
    public final ImageView rankingImage;
    @NonNull
    public final RelativeLayout rankingLayout;
    @NonNull
    public final ImageView rankingOthersImage;
    @NonNull
    public final TextView rankingText;

    /**
     * Stores the given views as they are without checking them; bind is the path that makes sure
     * each one was found.
     */
    public AutoGenPlaylistCardBinding(@NonNull LinearLayout rootView,
                                       @NonNull LinearLayout itemAutoGenPlaylistContentLayout,
                                       @NonNull ImageView itemPlaylistCardImage,
                                       @NonNull TextView itemPlaylistCardLikeCount,
                                       @NonNull ImageView itemPlaylistCardLikeImage,
                                       @NonNull LinearLayout itemPlaylistCardLikeLayout,
                                       @NonNull TextView itemPlaylistCardSubtitle,
                                       @NonNull TextView itemPlaylistCardTitle,
                                       @NonNull ImageView rankingImage,
                                       @NonNull RelativeLayout rankingLayout,
                                       @NonNull ImageView rankingOthersImage,
                                       @NonNull TextView rankingText) {
        this.root = rootView;
        this.autoGenPlaylistContentLayout = itemAutoGenPlaylistContentLayout;
        this.playlistCardImage = itemPlaylistCardImage;
        this.playlistCardLikeCount = itemPlaylistCardLikeCount;
        this.playlistCardLikeImage = itemPlaylistCardLikeImage;
        this.playlistCardLikeLayout = itemPlaylistCardLikeLayout;
        this.playlistCardSubtitle = itemPlaylistCardSubtitle;
        this.playlistCardTitle = itemPlaylistCardTitle;
        this.rankingImage = rankingImage;
        this.rankingLayout = rankingLayout;
        this.rankingOthersImage = rankingOthersImage;
        this.rankingText = rankingText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root LinearLayout, the same object bind received.
        return this.root;
    }

    @NonNull
    public static AutoGenPlaylistCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutoGenPlaylistCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false here so that parent only supplies layout params;
        // attaching is done by the explicit addView below, which means a true flag needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_auto_gen_playlist_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AutoGenPlaylistCardBinding bind(@NonNull View rootView) {
        // The cast fails with ClassCastException if the layout's root is not a LinearLayout,
        // before any child lookup.
        LinearLayout layout = (LinearLayout) rootView;
        // i always holds the ID of the lookup in progress, so when a check fails the exception
        // below names that view. Example: if the image, like count, like image, like layout and
        // subtitle are found but the title is not, i is item_playlist_card_title when control
        // falls through to the throw.
        int i = R.id.item_playlist_card_image;
        ImageView imageView = ViewFinder.findDescendantView(rootView, R.id.item_playlist_card_image);
        if (imageView != null) {
            i = R.id.item_playlist_card_like_count;
            TextView textView = ViewFinder.findDescendantView(rootView, R.id.item_playlist_card_like_count);
            if (textView != null) {
                i = R.id.item_playlist_card_like_image;
                ImageView imageView2 = ViewFinder.findDescendantView(rootView, R.id.item_playlist_card_like_image);
                if (imageView2 != null) {
                    i = R.id.item_playlist_card_like_layout;
                    LinearLayout linearLayout = ViewFinder.findDescendantView(rootView, R.id.item_playlist_card_like_layout);
                    if (linearLayout != null) {
                        i = R.id.item_playlist_card_subtitle;
                        TextView textView2 = ViewFinder.findDescendantView(rootView, R.id.item_playlist_card_subtitle);
                        if (textView2 != null) {
                            i = R.id.item_playlist_card_title;
                            TextView textView3 = ViewFinder.findDescendantView(rootView, R.id.item_playlist_card_title);
                            if (textView3 != null) {
                                i = R.id.ranking_image;
                                ImageView imageView3 = ViewFinder.findDescendantView(rootView, R.id.ranking_image);
                                if (imageView3 != null) {
                                    i = R.id.ranking_layout;
                                    RelativeLayout relativeLayout = ViewFinder.findDescendantView(rootView, R.id.ranking_layout);
                                    if (relativeLayout != null) {
                                        i = R.id.ranking_others_image;
                                        ImageView imageView4 = ViewFinder.findDescendantView(rootView, R.id.ranking_others_image);
                                        if (imageView4 != null) {
                                            i = R.id.ranking_text;
                                            TextView textView4 = ViewFinder.findDescendantView(rootView, R.id.ranking_text);
                                            if (textView4 != null) {
                                                // Every required view was found; the root is passed
                                                // twice, filling both root and
                                                // autoGenPlaylistContentLayout.
                                                return new AutoGenPlaylistCardBinding(layout, layout, imageView, textView, imageView2, linearLayout, textView2, textView3, imageView3, relativeLayout, imageView4, textView4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the integer ID in i into
        // its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
