package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;

/**
 * Holds the views of item_auto_gen_playlist_card_view. The root LinearLayout also fills
 * autoGenPlaylistContentLayout.
 */
public final class AutoGenPlaylistCardBinding implements HasRootView {
    @sm2
    public final LinearLayout autoGenPlaylistContentLayout;
    @sm2
    public final LinearLayout root;
    @sm2
    public final ImageView playlistCardImage;
    @sm2
    public final TextView playlistCardLikeCount;
    @sm2
    public final ImageView playlistCardLikeImage;
    @sm2
    public final LinearLayout playlistCardLikeLayout;
    @sm2
    public final TextView playlistCardSubtitle;
    @sm2
    public final TextView playlistCardTitle;
    @sm2
    public final ImageView rankingImage;
    @sm2
    public final RelativeLayout rankingLayout;
    @sm2
    public final ImageView rankingOthersImage;
    @sm2
    public final TextView rankingText;

    /**
     * Arguments are assigned by position, and bind passes them in this order. There are four
     * ImageViews, four TextViews and three LinearLayouts, so reordering either side silently swaps
     * views of the same type without any error.
     */
    public AutoGenPlaylistCardBinding(@sm2 LinearLayout rootView,
                                       @sm2 LinearLayout itemAutoGenPlaylistContentLayout,
                                       @sm2 ImageView itemPlaylistCardImage,
                                       @sm2 TextView itemPlaylistCardLikeCount,
                                       @sm2 ImageView itemPlaylistCardLikeImage,
                                       @sm2 LinearLayout itemPlaylistCardLikeLayout,
                                       @sm2 TextView itemPlaylistCardSubtitle,
                                       @sm2 TextView itemPlaylistCardTitle,
                                       @sm2 ImageView rankingImage,
                                       @sm2 RelativeLayout rankingLayout,
                                       @sm2 ImageView rankingOthersImage,
                                       @sm2 TextView rankingText) {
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
    @sm2
    public LinearLayout getRoot() {
        return this.root;
    }

    @sm2
    public static AutoGenPlaylistCardBinding inflate(@sm2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @sm2
    public static AutoGenPlaylistCardBinding inflate(@sm2 LayoutInflater inflater, @lp2 ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false, so bind receives the inflated root rather than the
        // parent. Attaching is done explicitly below.
        View root = inflater.inflate(R.layout.item_auto_gen_playlist_card_view, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @sm2
    public static AutoGenPlaylistCardBinding bind(@sm2 View rootView) {
        // The root must itself be a LinearLayout. Any other type throws ClassCastException before
        // the child lookups start.
        LinearLayout layout = (LinearLayout) rootView;
        // i is updated before each lookup, so if one fails, the exception names that ID. Lookups
        // run from card image through like count, like image, like layout, subtitle, title,
        // ranking image, ranking layout and ranking others image to ranking text. Only the first
        // missing view is reported.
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
                                                // The root is passed twice: once as root and once as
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
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
