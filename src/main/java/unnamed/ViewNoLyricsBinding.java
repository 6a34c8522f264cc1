/*
 * Gives typed access to the views of the view_no_lyrics layout: request and search texts, each
 * with action, content and subtitle. inflate builds the tree and hands it to bind, which looks up
 * six required TextViews by ID and throws if one is missing, so a binding is only built with every
 * view present. The root LinearLayout also fills noLyricsLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewNoLyricsBinding implements HasRootView {
    @NonNull
    public final LinearLayout noLyricsLayout;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView requestActionText;
    @NonNull
    public final TextView requestContentText;
    @NonNull
    public final TextView requestSubtitleText;
    @NonNull
    public final TextView searchActionText;
    @NonNull
    public final TextView searchContentText;
    @NonNull
    public final TextView searchSubtitleText;

    /**
     * Assigns the views without checks; only bind verifies they exist.
     */
    public ViewNoLyricsBinding(@NonNull LinearLayout rootView,
                                        @NonNull LinearLayout viewNoLyricsLayout,
                                        @NonNull TextView viewNoLyricsRequestAction,
                                        @NonNull TextView viewNoLyricsRequestContent,
                                        @NonNull TextView viewNoLyricsRequestSubtitle,
                                        @NonNull TextView viewNoLyricsSearchAction,
                                        @NonNull TextView viewNoLyricsSearchContent,
                                        @NonNull TextView viewNoLyricsSearchSubtitle) {
        this.root = rootView;
        this.noLyricsLayout = viewNoLyricsLayout;
        this.requestActionText = viewNoLyricsRequestAction;
        this.requestContentText = viewNoLyricsRequestContent;
        this.requestSubtitleText = viewNoLyricsRequestSubtitle;
        this.searchActionText = viewNoLyricsSearchAction;
        this.searchContentText = viewNoLyricsSearchContent;
        this.searchSubtitleText = viewNoLyricsSearchSubtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ViewNoLyricsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNoLyricsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view itself afterwards; the parent still
        // supplies layout params, and a true flag needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.view_no_lyrics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNoLyricsBinding bind(@NonNull View rootView) {
        // Throws ClassCastException before any lookup if the root is not a LinearLayout.
        LinearLayout layout = (LinearLayout) rootView;
        // id always holds the ID being looked up, so the exception names the first missing child in
        // lookup order.
        int id = R.id.view_no_lyrics_request_action;
        TextView textView = ViewFinder.findDescendantView(rootView, R.id.view_no_lyrics_request_action);
        if (textView != null) {
            id = R.id.view_no_lyrics_request_content;
            TextView textView2 = ViewFinder.findDescendantView(rootView, R.id.view_no_lyrics_request_content);
            if (textView2 != null) {
                id = R.id.view_no_lyrics_request_subtitle;
                TextView textView3 = ViewFinder.findDescendantView(rootView, R.id.view_no_lyrics_request_subtitle);
                if (textView3 != null) {
                    id = R.id.view_no_lyrics_search_action;
                    TextView textView4 = ViewFinder.findDescendantView(rootView, R.id.view_no_lyrics_search_action);
                    if (textView4 != null) {
                        id = R.id.view_no_lyrics_search_content;
                        TextView textView5 = ViewFinder.findDescendantView(rootView, R.id.view_no_lyrics_search_content);
                        if (textView5 != null) {
                            id = R.id.view_no_lyrics_search_subtitle;
                            TextView textView6 = ViewFinder.findDescendantView(rootView, R.id.view_no_lyrics_search_subtitle);
                            if (textView6 != null) {
                                // All six found; the root fills both root and noLyricsLayout.
                                return new ViewNoLyricsBinding(layout, layout, textView, textView2, textView3, textView4, textView5, textView6);
                            }
                        }
                    }
                }
            }
        }
        // Example: if the request texts are all found but search_action is not, id holds
        // view_no_lyrics_search_action and the message shows its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
