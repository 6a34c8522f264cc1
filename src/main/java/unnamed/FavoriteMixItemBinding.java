/*
 * View binding for a list item layout, holding references to the root ConstraintLayout and twelve
 * child views so callers avoid repeated lookups. inflate creates the layout and passes it to bind.
 * bind looks up every child by resource id and builds the binding only if all are found. A missing
 * child aborts with a NullPointerException naming the first id not found. All fields are final and
 * set once in the constructor, so a binding stays tied to the view tree it was made from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanretix.android.UtaPass.R;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FavoriteMixItemBinding implements HasRootView {
    /**
     * Banner image, the first view bind looks up.
     */
    @NotNull
    public final ImageView imgFavoriteMixBanner;
    @NotNull
    public final ImageView imgFavoriteMixPlaylist;
    /**
     * Four shortcut cover images, numbered 1 to 4 to match their resource ids. All four must exist
     * for bind to succeed.
     */
    @NotNull
    public final ImageView imgFavoriteMixShortcutCover1;
    @NotNull
    public final ImageView imgFavoriteMixShortcutCover2;
    @NotNull
    public final ImageView imgFavoriteMixShortcutCover3;
    @NotNull
    public final ImageView imgFavoriteMixShortcutCover4;
    /**
     * Root of the layout, returned by getRoot. bind casts the given view to ConstraintLayout, so a
     * root of another type fails with ClassCastException.
     */
    @NotNull
    public final ConstraintLayout rootView;
    /**
     * Banner subtitle and title text views, looked up after the cover images.
     */
    @NotNull
    public final TextView txtFavoriteMixBannerSubtitle;
    @NotNull
    public final TextView txtFavoriteMixBannerTitle;
    /**
     * Playlist title text view, the last text view bind looks up.
     */
    @NotNull
    public final TextView txtFavoriteMixPlaylistTitle;
    /**
     * Three container layouts, looked up last. A view with a matching id but a different type
     * fails at its cast in bind rather than with the missing-view error.
     */
    @NotNull
    public final ConstraintLayout viewFavoriteMixBanner;
    @NotNull
    public final ConstraintLayout viewFavoriteMixShortcut;
    @NotNull
    public final ConstraintLayout viewFavoriteMixShortcutCover;

    /**
     * Stores the views as given, with no lookup or null checks. bind is the path that verifies
     * every view exists.
     */
    public FavoriteMixItemBinding(@NotNull ConstraintLayout rootView, @NotNull ImageView imgFavoriteMixBanner, @NotNull ImageView imgFavoriteMixPlaylist, @NotNull ImageView imgFavoriteMixShortcutCover1, @NotNull ImageView imgFavoriteMixShortcutCover2, @NotNull ImageView imgFavoriteMixShortcutCover3, @NotNull ImageView imgFavoriteMixShortcutCover4, @NotNull TextView txtFavoriteMixBannerSubtitle, @NotNull TextView txtFavoriteMixBannerTitle, @NotNull TextView txtFavoriteMixPlaylistTitle, @NotNull ConstraintLayout viewFavoriteMixBanner, @NotNull ConstraintLayout viewFavoriteMixShortcut, @NotNull ConstraintLayout viewFavoriteMixShortcutCover) {
        this.rootView = rootView;
        this.imgFavoriteMixBanner = imgFavoriteMixBanner;
        this.imgFavoriteMixPlaylist = imgFavoriteMixPlaylist;
        this.imgFavoriteMixShortcutCover1 = imgFavoriteMixShortcutCover1;
        this.imgFavoriteMixShortcutCover2 = imgFavoriteMixShortcutCover2;
        this.imgFavoriteMixShortcutCover3 = imgFavoriteMixShortcutCover3;
        this.imgFavoriteMixShortcutCover4 = imgFavoriteMixShortcutCover4;
        this.txtFavoriteMixBannerSubtitle = txtFavoriteMixBannerSubtitle;
        this.txtFavoriteMixBannerTitle = txtFavoriteMixBannerTitle;
        this.txtFavoriteMixPlaylistTitle = txtFavoriteMixPlaylistTitle;
        this.viewFavoriteMixBanner = viewFavoriteMixBanner;
        this.viewFavoriteMixShortcut = viewFavoriteMixShortcut;
        this.viewFavoriteMixShortcutCover = viewFavoriteMixShortcutCover;
    }

    @NotNull
    public static FavoriteMixItemBinding bind(@NotNull View rootView) {
        // i holds the id currently being looked up, so when a lookup returns null the error can
        // name exactly that view.
        int i = R.id.img_favorite_mix_banner;
        // Lookups run in a fixed order and stop at the first null, so no later id is searched once
        // one is missing.
        ImageView imgFavoriteMixBanner = (ImageView) ViewFinder.findDescendantView(rootView, R.id.img_favorite_mix_banner);
        if (imgFavoriteMixBanner != null) {
            i = R.id.img_favorite_mix_playlist;
            ImageView imgFavoriteMixPlaylist = (ImageView) ViewFinder.findDescendantView(rootView, R.id.img_favorite_mix_playlist);
            if (imgFavoriteMixPlaylist != null) {
                i = R.id.img_favorite_mix_shortcut_cover_1;
                ImageView imgFavoriteMixShortcutCover1 = (ImageView) ViewFinder.findDescendantView(rootView, R.id.img_favorite_mix_shortcut_cover_1);
                if (imgFavoriteMixShortcutCover1 != null) {
                    i = R.id.img_favorite_mix_shortcut_cover_2;
                    ImageView imgFavoriteMixShortcutCover2 = (ImageView) ViewFinder.findDescendantView(rootView, R.id.img_favorite_mix_shortcut_cover_2);
                    if (imgFavoriteMixShortcutCover2 != null) {
                        i = R.id.img_favorite_mix_shortcut_cover_3;
                        ImageView imgFavoriteMixShortcutCover3 = (ImageView) ViewFinder.findDescendantView(rootView, R.id.img_favorite_mix_shortcut_cover_3);
                        if (imgFavoriteMixShortcutCover3 != null) {
                            i = R.id.img_favorite_mix_shortcut_cover_4;
                            ImageView imgFavoriteMixShortcutCover4 = (ImageView) ViewFinder.findDescendantView(rootView, R.id.img_favorite_mix_shortcut_cover_4);
                            if (imgFavoriteMixShortcutCover4 != null) {
                                i = R.id.txt_favorite_mix_banner_subtitle;
                                TextView txtFavoriteMixBannerSubtitle = (TextView) ViewFinder.findDescendantView(rootView, R.id.txt_favorite_mix_banner_subtitle);
                                if (txtFavoriteMixBannerSubtitle != null) {
                                    i = R.id.txt_favorite_mix_banner_title;
                                    TextView txtFavoriteMixBannerTitle = (TextView) ViewFinder.findDescendantView(rootView, R.id.txt_favorite_mix_banner_title);
                                    if (txtFavoriteMixBannerTitle != null) {
                                        i = R.id.txt_favorite_mix_playlist_title;
                                        TextView txtFavoriteMixPlaylistTitle = (TextView) ViewFinder.findDescendantView(rootView, R.id.txt_favorite_mix_playlist_title);
                                        if (txtFavoriteMixPlaylistTitle != null) {
                                            i = R.id.view_favorite_mix_banner;
                                            ConstraintLayout viewFavoriteMixBanner = (ConstraintLayout) ViewFinder.findDescendantView(rootView, R.id.view_favorite_mix_banner);
                                            if (viewFavoriteMixBanner != null) {
                                                i = R.id.view_favorite_mix_shortcut;
                                                ConstraintLayout viewFavoriteMixShortcut = (ConstraintLayout) ViewFinder.findDescendantView(rootView, R.id.view_favorite_mix_shortcut);
                                                if (viewFavoriteMixShortcut != null) {
                                                    i = R.id.view_favorite_mix_shortcut_cover;
                                                    ConstraintLayout viewFavoriteMixShortcutCover = (ConstraintLayout) ViewFinder.findDescendantView(rootView, R.id.view_favorite_mix_shortcut_cover);
                                                    if (viewFavoriteMixShortcutCover != null) {
                                                        // Reached only when all twelve lookups succeed.
                                                        return new FavoriteMixItemBinding((ConstraintLayout) rootView, imgFavoriteMixBanner, imgFavoriteMixPlaylist, imgFavoriteMixShortcutCover1, imgFavoriteMixShortcutCover2, imgFavoriteMixShortcutCover3, imgFavoriteMixShortcutCover4, txtFavoriteMixBannerSubtitle, txtFavoriteMixBannerTitle, txtFavoriteMixPlaylistTitle, viewFavoriteMixBanner, viewFavoriteMixShortcut, viewFavoriteMixShortcutCover);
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
        // Any null lookup falls through the nested ifs to here. getResourceName turns the saved id
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NotNull
    public static FavoriteMixItemBinding inflate(@NotNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NotNull
    public static FavoriteMixItemBinding inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself, so parent is used only for layout params. When
        // requested, the view is added by hand before binding; parent must then be non-null, or
        // addView throws NullPointerException.
        View view = inflater.inflate(R.layout.item_favorite_mix, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override // unnamed.HasRootView
    @NotNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to the constructor, which is the inflated view when the binding
        // comes from inflate.
        return this.rootView;
    }
}
