/*
 * Holds typed references to the views of the fragment_library layout, so callers do not have to
 * look them up repeatedly. inflate creates the layout and hands its root to bind. bind looks up
 * each child by id, wraps the two included sub-layouts in their own binding classes, and passes
 * everything to the constructor. Binding stops at the first absent required view and raises a
 * NullPointerException naming its id. The two nullable LinearLayout fields are looked up without
 * that check. Beyond these references the instance keeps no state.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.AutoSplitTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LibraryFragmentBinding implements HasRootView
{
    /**
     * This is the view passed to bind, cast to FrameLayout. It is the root itself, not a child
     * found by id.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RecyclerView historyPlaylistsRecyclerview;
    @NonNull
    public final RecyclerView historyTracksRecyclerview;
    /**
     * A nested binding built over the view with id icon_favorite_mix_badge. That view's own
     * children are reached through this object, not through this class.
     */
    @NonNull
    public final ViewFavoriteMixBadgeBinding iconFavoriteMixBadge;
    @NonNull
    public final TextView libraryHistoryTrackSeeAll;
    @NonNull
    public final LinearLayout librarySectionHistory;
    @NonNull
    public final ImageView librarySectionHistoryDividerLine;
    @NonNull
    public final ImageView librarySectionHistoryImg;
    @NonNull
    public final LinearLayout librarySectionHistoryPlaylists;
    @NonNull
    public final TextView librarySectionHistoryText;
    @NonNull
    public final LinearLayout librarySectionHistoryTracks;
    @NonNull
    public final ConstraintLayout librarySectionLiked;
    @NonNull
    public final RelativeLayout librarySectionMyuta;
    @NonNull
    public final ImageView librarySectionMyutaImg;
    @NonNull
    public final TextView librarySectionMyutaSubtitle;
    @NonNull
    public final TextView librarySectionMyutaTitle;
    @NonNull
    public final LinearLayout librarySectionMyutaTitleLayout;
    @NonNull
    public final RelativeLayout librarySectionPlaylists;
    /**
     * bind casts the found view to this subclass, so a plain TextView under that id fails with
     * ClassCastException.
     */
    @NonNull
    public final AutoSplitTextView librarySectionPlaylistsTitle;
    @NonNull
    public final RelativeLayout librarySectionPurchased;
    @NonNull
    public final ImageView librarySectionPurchasedImg;
    @NonNull
    public final TextView librarySectionPurchasedSubtitle;
    @NonNull
    public final RelativeLayout librarySectionTracks;
    @NonNull
    public final LinearLayout librarySectionTracksGroup;
    /**
     * Looked up with no null check and no id tracking. It is null whenever the layout has no view
     * with id linearLayout, so check it before use.
     */
    @Nullable
    public final LinearLayout linearLayout;
    /**
     * Same optional lookup as linearLayout, for id linearLayout2.
     */
    @Nullable
    public final LinearLayout linearLayout2;
    /**
     * A nested binding over the view_no_history_layout view. bind creates it last, inside the
     * constructor call.
     */
    @NonNull
    public final ViewNoHistoryBinding viewNoHistoryLayout;

    /**
     * Stores each reference as given. bind passes arguments in field order, so adding or removing
     * a view means changing the fields, this parameter list and bind's final call together.
     */
    public LibraryFragmentBinding(@NonNull final FrameLayout rootView, @NonNull final RecyclerView historyPlaylistsRecyclerview, @NonNull final RecyclerView historyTracksRecyclerview, @NonNull final ViewFavoriteMixBadgeBinding iconFavoriteMixBadge, @NonNull final TextView libraryHistoryTrackSeeAll, @NonNull final LinearLayout librarySectionHistory, @NonNull final ImageView librarySectionHistoryDividerLine, @NonNull final ImageView librarySectionHistoryImg, @NonNull final LinearLayout librarySectionHistoryPlaylists, @NonNull final TextView librarySectionHistoryText, @NonNull final LinearLayout librarySectionHistoryTracks, @NonNull final ConstraintLayout librarySectionLiked, @NonNull final RelativeLayout librarySectionMyuta, @NonNull final ImageView librarySectionMyutaImg, @NonNull final TextView librarySectionMyutaSubtitle, @NonNull final TextView librarySectionMyutaTitle, @NonNull final LinearLayout librarySectionMyutaTitleLayout, @NonNull final RelativeLayout librarySectionPlaylists, @NonNull final AutoSplitTextView librarySectionPlaylistsTitle, @NonNull final RelativeLayout librarySectionPurchased, @NonNull final ImageView librarySectionPurchasedImg, @NonNull final TextView librarySectionPurchasedSubtitle, @NonNull final RelativeLayout librarySectionTracks, @NonNull final LinearLayout librarySectionTracksGroup, @Nullable final LinearLayout linearLayout, @Nullable final LinearLayout linearLayout2, @NonNull final ViewNoHistoryBinding viewNoHistoryLayout) {
        this.rootView = rootView;
        this.historyPlaylistsRecyclerview = historyPlaylistsRecyclerview;
        this.historyTracksRecyclerview = historyTracksRecyclerview;
        this.iconFavoriteMixBadge = iconFavoriteMixBadge;
        this.libraryHistoryTrackSeeAll = libraryHistoryTrackSeeAll;
        this.librarySectionHistory = librarySectionHistory;
        this.librarySectionHistoryDividerLine = librarySectionHistoryDividerLine;
        this.librarySectionHistoryImg = librarySectionHistoryImg;
        this.librarySectionHistoryPlaylists = librarySectionHistoryPlaylists;
        this.librarySectionHistoryText = librarySectionHistoryText;
        this.librarySectionHistoryTracks = librarySectionHistoryTracks;
        this.librarySectionLiked = librarySectionLiked;
        this.librarySectionMyuta = librarySectionMyuta;
        this.librarySectionMyutaImg = librarySectionMyutaImg;
        this.librarySectionMyutaSubtitle = librarySectionMyutaSubtitle;
        this.librarySectionMyutaTitle = librarySectionMyutaTitle;
        this.librarySectionMyutaTitleLayout = librarySectionMyutaTitleLayout;
        this.librarySectionPlaylists = librarySectionPlaylists;
        this.librarySectionPlaylistsTitle = librarySectionPlaylistsTitle;
        this.librarySectionPurchased = librarySectionPurchased;
        this.librarySectionPurchasedImg = librarySectionPurchasedImg;
        this.librarySectionPurchasedSubtitle = librarySectionPurchasedSubtitle;
        this.librarySectionTracks = librarySectionTracks;
        this.librarySectionTracksGroup = librarySectionTracksGroup;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.viewNoHistoryLayout = viewNoHistoryLayout;
    }

    /**
     * Looks up each required child of view by id in a fixed order, with one nested null check per
     * view. The first null result skips every later lookup and falls through to the throw at the
     * end. Each lookup casts to the field's type, so a view that exists under the id but has
     * another class raises ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static LibraryFragmentBinding bind(@NonNull final View view) {
        // Id of the view being looked up, reported if it is missing
        int id = R.id.history_playlists_recyclerview;
        // A null result from ViewFinder counts as missing. id was set just above, so a failure
        // here reports history_playlists_recyclerview.
        final RecyclerView historyPlaylistsRecyclerview = (RecyclerView)ViewFinder.findDescendantView(view, R.id.history_playlists_recyclerview);
        if (historyPlaylistsRecyclerview != null) {
            id = R.id.history_tracks_recyclerview;
            final RecyclerView historyTracksRecyclerview = (RecyclerView)ViewFinder.findDescendantView(view, R.id.history_tracks_recyclerview);
            if (historyTracksRecyclerview != null) {
                id = R.id.icon_favorite_mix_badge;
                // Fetched as a plain View, because only the binding built over it is kept.
                final View descendantView = ViewFinder.findDescendantView(view, R.id.icon_favorite_mix_badge);
                if (descendantView != null) {
                    // The nested binding is created as soon as its view is found, before any later
                    // lookup. Any exception from ViewFavoriteMixBadgeBinding.bind propagates out
                    // of this method unchanged.
                    final ViewFavoriteMixBadgeBinding bind = ViewFavoriteMixBadgeBinding.bind(descendantView);
                    // Each required lookup records its id here before searching. When the nesting
                    // unwinds without returning, id therefore always names the view that was not
                    // found.
                    id = R.id.library_history_track_see_all;
                    final TextView textView = (TextView)ViewFinder.findDescendantView(view, R.id.library_history_track_see_all);
                    if (textView != null) {
                        id = R.id.library_section_history;
                        final LinearLayout linearLayout = (LinearLayout)ViewFinder.findDescendantView(view, R.id.library_section_history);
                        if (linearLayout != null) {
                            id = R.id.library_section_history_divider_line;
                            final ImageView imageView = (ImageView)ViewFinder.findDescendantView(view, R.id.library_section_history_divider_line);
                            if (imageView != null) {
                                id = R.id.library_section_history_img;
                                final ImageView imageView2 = (ImageView)ViewFinder.findDescendantView(view, R.id.library_section_history_img);
                                if (imageView2 != null) {
                                    id = R.id.library_section_history_playlists;
                                    final LinearLayout linearLayout2 = (LinearLayout)ViewFinder.findDescendantView(view, R.id.library_section_history_playlists);
                                    if (linearLayout2 != null) {
                                        id = R.id.library_section_history_text;
                                        final TextView textView2 = (TextView)ViewFinder.findDescendantView(view, R.id.library_section_history_text);
                                        if (textView2 != null) {
                                            id = R.id.library_section_history_tracks;
                                            final LinearLayout linearLayout3 = (LinearLayout)ViewFinder.findDescendantView(view, R.id.library_section_history_tracks);
                                            if (linearLayout3 != null) {
                                                // Example: if library_section_liked is absent, the
                                                // ten lookups before it succeed and id stays at
                                                // R.id.library_section_liked. The method then throws
                                                // with that name, and the views after it are never
                                                // searched.
                                                id = R.id.library_section_liked;
                                                final ConstraintLayout constraintLayout = (ConstraintLayout)ViewFinder.findDescendantView(view, R.id.library_section_liked);
                                                if (constraintLayout != null) {
                                                    id = R.id.library_section_myuta;
                                                    final RelativeLayout relativeLayout = (RelativeLayout)ViewFinder.findDescendantView(view, R.id.library_section_myuta);
                                                    if (relativeLayout != null) {
                                                        id = R.id.library_section_myuta_img;
                                                        final ImageView imageView3 = (ImageView)ViewFinder.findDescendantView(view, R.id.library_section_myuta_img);
                                                        if (imageView3 != null) {
                                                            id = R.id.library_section_myuta_subtitle;
                                                            final TextView textView3 = (TextView)ViewFinder.findDescendantView(view, R.id.library_section_myuta_subtitle);
                                                            if (textView3 != null) {
                                                                id = R.id.library_section_myuta_title;
                                                                final TextView textView4 = (TextView)ViewFinder.findDescendantView(view, R.id.library_section_myuta_title);
                                                                if (textView4 != null) {
                                                                    id = R.id.library_section_myuta_title_layout;
                                                                    final LinearLayout linearLayout4 = (LinearLayout)ViewFinder.findDescendantView(view, R.id.library_section_myuta_title_layout);
                                                                    if (linearLayout4 != null) {
                                                                        id = R.id.library_section_playlists;
                                                                        final RelativeLayout relativeLayout2 = (RelativeLayout)ViewFinder.findDescendantView(view, R.id.library_section_playlists);
                                                                        if (relativeLayout2 != null) {
                                                                            id = R.id.library_section_playlists_title;
                                                                            final AutoSplitTextView autoSplitTextView = (AutoSplitTextView)ViewFinder.findDescendantView(view, R.id.library_section_playlists_title);
                                                                            if (autoSplitTextView != null) {
                                                                                id = R.id.library_section_purchased;
                                                                                final RelativeLayout relativeLayout3 = (RelativeLayout)ViewFinder.findDescendantView(view, R.id.library_section_purchased);
                                                                                if (relativeLayout3 != null) {
                                                                                    id = R.id.library_section_purchased_img;
                                                                                    final ImageView imageView4 = (ImageView)ViewFinder.findDescendantView(view, R.id.library_section_purchased_img);
                                                                                    if (imageView4 != null) {
                                                                                        id = R.id.library_section_purchased_subtitle;
                                                                                        final TextView textView5 = (TextView)ViewFinder.findDescendantView(view, R.id.library_section_purchased_subtitle);
                                                                                        if (textView5 != null) {
                                                                                            id = R.id.library_section_tracks;
                                                                                            final RelativeLayout relativeLayout4 = (RelativeLayout)ViewFinder.findDescendantView(view, R.id.library_section_tracks);
                                                                                            if (relativeLayout4 != null) {
                                                                                                id = R.id.library_section_tracks_group;
                                                                                                final LinearLayout linearLayout5 = (LinearLayout)ViewFinder.findDescendantView(view, R.id.library_section_tracks_group);
                                                                                                if (linearLayout5 != null) {
                                                                                                    // Optional views. id is left unchanged and no null
                                                                                                    // check follows, so their absence neither stops
                                                                                                    // binding nor changes the error message. If present,
                                                                                                    // they must still be LinearLayouts or the cast
                                                                                                    // fails.
                                                                                                    final LinearLayout linearLayout6 = (LinearLayout)ViewFinder.findDescendantView(view, R.id.linearLayout);
                                                                                                    final LinearLayout linearLayout7 = (LinearLayout)ViewFinder.findDescendantView(view, R.id.linearLayout2);
                                                                                                    // The last required view. Its nested binding is
                                                                                                    // built inside the constructor call below.
                                                                                                    id = R.id.view_no_history_layout;
                                                                                                    final View descendantView2 = ViewFinder.findDescendantView(view, R.id.view_no_history_layout);
                                                                                                    if (descendantView2 != null) {
                                                                                                        // Reached only when every required view was found.
                                                                                                        // The root is cast to FrameLayout here, so a layout
                                                                                                        // with another root class throws ClassCastException.
                                                                                                        return new LibraryFragmentBinding((FrameLayout)view, historyPlaylistsRecyclerview, historyTracksRecyclerview, bind, textView, linearLayout, imageView, imageView2, linearLayout2, textView2, linearLayout3, constraintLayout, relativeLayout, imageView3, textView3, textView4, linearLayout4, relativeLayout2, autoSplitTextView, relativeLayout3, imageView4, textView5, relativeLayout4, linearLayout5, linearLayout6, linearLayout7, ViewNoHistoryBinding.bind(descendantView2));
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
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name for the id recorded above.
        final String resourceName = view.getResources().getResourceName(id);
        // Reached only after some branch above found a null. The message is the fixed prefix
        // followed by that resource name; in the traced case it ends in id/library_section_liked.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and stays
     * detached. The caller must add it to a hierarchy.
     */
    @NonNull
    public static LibraryFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the view itself when attachToParent is set.
     * This way bind receives the inflated root and not the parent, which inflating with
     * attachToRoot true would return. Passing viewGroup still lets the inflater build layout
     * params for the root. If attachToParent is true and viewGroup is null, addView is called on
     * null and throws NullPointerException.
     */
    @NonNull
    public static LibraryFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_library, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same FrameLayout that was passed to bind, typed narrowly so callers need no
     * cast.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
