/*
 * View binding for the skip suggestion layout. inflate builds the layout and hands it to bind.
 * bind finds eight child views, namely the channel title, image, info layout, like count, like
 * image, no, play and text views, and keeps them in public fields. The root LinearLayout is stored
 * as both rootView and layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSkipSuggestionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView channelTitle;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout infoLayout;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView likeCount;
    @NonNull
    public final ImageView likeImage;
    @NonNull
    public final TextView no;
    @NonNull
    public final TextView play;
    @NonNull
    public final TextView text;

    /**
     * layout receives the same object as rootView when the binding comes from bind.
     */
    public ViewSkipSuggestionBinding(@NonNull LinearLayout rootView, @NonNull TextView skipSuggestionChannelTitle, @NonNull ImageView skipSuggestionImage, @NonNull RelativeLayout skipSuggestionInfoLayout, @NonNull LinearLayout skipSuggestionLayout, @NonNull TextView skipSuggestionLikeCount, @NonNull ImageView skipSuggestionLikeImage, @NonNull TextView skipSuggestionNo, @NonNull TextView skipSuggestionPlay, @NonNull TextView skipSuggestionText) {
        this.rootView = rootView;
        this.channelTitle = skipSuggestionChannelTitle;
        this.image = skipSuggestionImage;
        this.infoLayout = skipSuggestionInfoLayout;
        this.layout = skipSuggestionLayout;
        this.likeCount = skipSuggestionLikeCount;
        this.likeImage = skipSuggestionLikeImage;
        this.no = skipSuggestionNo;
        this.play = skipSuggestionPlay;
        this.text = skipSuggestionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The eight lookups run in a fixed order, and viewId is set before each one. Only the first
     * missing child is reported. For example, if both the no and play views are absent, the
     * message names skip_suggestion_no and the play lookup never runs.
     */
    @NonNull
    public static ViewSkipSuggestionBinding bind(@NonNull View view) {
        int viewId = R.id.skip_suggestion_channel_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.skip_suggestion_channel_title);
        if (textView != null) {
            viewId = R.id.skip_suggestion_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.skip_suggestion_image);
            if (imageView != null) {
                viewId = R.id.skip_suggestion_info_layout;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.skip_suggestion_info_layout);
                if (relativeLayout != null) {
                    // The root is cast only after the first three lookups succeed. A root that is
                    // not a LinearLayout throws ClassCastException at this point.
                    LinearLayout linearLayout = (LinearLayout) view;
                    viewId = R.id.skip_suggestion_like_count;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.skip_suggestion_like_count);
                    if (textView2 != null) {
                        viewId = R.id.skip_suggestion_like_image;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.skip_suggestion_like_image);
                        if (imageView2 != null) {
                            viewId = R.id.skip_suggestion_no;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.skip_suggestion_no);
                            if (textView3 != null) {
                                viewId = R.id.skip_suggestion_play;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.skip_suggestion_play);
                                if (textView4 != null) {
                                    viewId = R.id.skip_suggestion_text;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.skip_suggestion_text);
                                    if (textView5 != null) {
                                        // The root is passed twice, once as rootView and once as
                                        // layout.
                                        return new ViewSkipSuggestionBinding(linearLayout, textView, imageView, relativeLayout, linearLayout, textView2, imageView2, textView3, textView4, textView5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static ViewSkipSuggestionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewSkipSuggestionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToParent false so that layout params come from viewGroup. A
        // requested attach is then done by hand, which means viewGroup must be non-null whenever
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.view_skip_suggestion, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
