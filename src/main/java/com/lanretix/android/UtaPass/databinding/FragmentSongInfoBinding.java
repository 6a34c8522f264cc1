/*
 * Inflates or wraps the fragment_song_info layout and exposes its 31 required child views as final
 * fields, each typed to its view class. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up every id under that root in a fixed order, wraps eight included
 * layouts in their own binding classes and keeps the other 23 as plain views. Only when every
 * lookup succeeds does bind call the private constructor; otherwise it throws a
 * NullPointerException naming the first id it could not find. The finished object holds no mutable
 * state, and getRoot returns the FrameLayout it was built on.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.FavoriteIconTooltip;
import com.lanretix.android.UtaPass.view.playingindicator.TrialListenPlayButton;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and
 * assigned once, so a binding keeps pointing at the same view objects for its whole lifetime and
 * never looks them up again.
 */
public final class FragmentSongInfoBinding implements ViewBinding {
    /**
     * Set to the view passed to bind after it is cast to FrameLayout, so bind fails with
     * ClassCastException if the layout's root is of another class; getRoot returns this.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Not a raw view but a ViewButtonProcessingBinding built from the child with id
     * favorite_toast, so that layout's own children are reached through this object.
     */
    @NonNull
    public final ViewButtonProcessingBinding favoriteToast;

    /**
     * Binding for the child with id loading_layout, created in bind right after that child is
     * found.
     */
    @NonNull
    public final ViewLoadingBinding loadingLayout;

    /**
     * Binding for the child with id noAuthorizedViewLayout; the id is camel case, unlike most ids
     * here, and bind looks it up exactly as written.
     */
    @NonNull
    public final ViewNoAuthorizedBinding noAuthorizedViewLayout;

    /**
     * Typed ImageView because bind assigns the generic lookup result to an ImageView local, which
     * makes a view of an unrelated class under this id fail there with ClassCastException.
     */
    @NonNull
    public final ImageView songInfoActionDivider;

    /**
     * songInfoActionFavoriteImage and songInfoActionFavoriteText are looked up from the root, not
     * from inside this layout, so each is a separate reference and none is reached through this
     * one.
     */
    @NonNull
    public final LinearLayout songInfoActionFavorite;

    @NonNull
    public final ImageView songInfoActionFavoriteImage;

    @NonNull
    public final TextView songInfoActionFavoriteText;

    /**
     * songInfoActionRegister and its image and text fields follow the same pattern as the favorite
     * group above, each looked up separately from the root.
     */
    @NonNull
    public final LinearLayout songInfoActionRegister;

    @NonNull
    public final ImageView songInfoActionRegisterImage;

    @NonNull
    public final TextView songInfoActionRegisterText;

    /**
     * Looked up after both action groups and before the shade view, so it keeps its own place in
     * bind's fixed order.
     */
    @NonNull
    public final ConstraintLayout songInfoActionWrapper;

    /**
     * Declared as a plain View, so its lookup accepts a view of any class under this id.
     */
    @NonNull
    public final View songInfoAlphaAlphaGradientShade;

    @NonNull
    public final AppBarLayout songInfoAppbarLayout;

    @NonNull
    public final TextView songInfoArtistNameDuration;

    @NonNull
    public final ImageView songInfoCover;

    @NonNull
    public final ImageView songInfoCoverBlur;

    @NonNull
    public final CardView songInfoCoverContainer;

    @NonNull
    public final ConstraintLayout songInfoErrorView;

    @NonNull
    public final Toolbar songInfoErrorViewToolbar;

    /**
     * A project view class rather than a platform widget, so the view under this id has to be a
     * TrialListenPlayButton or one of its subclasses.
     */
    @NonNull
    public final TrialListenPlayButton songInfoPlayButton;

    @NonNull
    public final TextView songInfoRelatedPlaylistTitle;

    /**
     * Only the RecyclerView itself is held here; any adapter or layout manager is set elsewhere,
     * not in this class.
     */
    @NonNull
    public final RecyclerView songInfoRelatedPlaylists;

    @NonNull
    public final TextView songInfoSongName;

    @NonNull
    public final Toolbar songInfoToolbar;

    /**
     * Held as SeekBar, so any SeekBar subclass under this id satisfies the lookup.
     */
    @NonNull
    public final SeekBar songInfoTrialProgress;

    /**
     * The view under this id has to be a FavoriteIconTooltip, because bind assigns the lookup
     * result to a local of that type.
     */
    @NonNull
    public final FavoriteIconTooltip tooltipCardView;

    /**
     * Binding for the included view_login_layout, made by ViewLoginBinding.bind on the child view
     * that bind finds.
     */
    @NonNull
    public final ViewLoginBinding viewLoginLayout;

    @NonNull
    public final ViewNoLoginPermissionBinding viewNoLoginPermissionLayout;

    /**
     * viewNoLoginPermissionLayout and the three bindings after it each wrap one included layout,
     * and bind creates them in the order the fields are declared.
     */
    @NonNull
    public final ViewNoNetworkBinding viewNoNetworkLayout;

    @NonNull
    public final ViewServiceUnavailableBinding viewServiceUnavailableLayout;

    /**
     * Last id that bind checks, so a missing view_system_maintenance_layout is reported only after
     * all 30 earlier ids were found.
     */
    @NonNull
    public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;

    /**
     * The parameter order has to match the argument order in bind's single call. Several
     * parameters share a type (six ImageView or TextView, two Toolbar, two ConstraintLayout), so
     * swapping two of them still compiles but stores the wrong view in each field.
     */
    private FragmentSongInfoBinding(@NonNull FrameLayout rootView,
            @NonNull ViewButtonProcessingBinding favoriteToast,
            @NonNull ViewLoadingBinding loadingLayout,
            @NonNull ViewNoAuthorizedBinding noAuthorizedViewLayout,
            @NonNull ImageView songInfoActionDivider, @NonNull LinearLayout songInfoActionFavorite,
            @NonNull ImageView songInfoActionFavoriteImage,
            @NonNull TextView songInfoActionFavoriteText,
            @NonNull LinearLayout songInfoActionRegister,
            @NonNull ImageView songInfoActionRegisterImage,
            @NonNull TextView songInfoActionRegisterText,
            @NonNull ConstraintLayout songInfoActionWrapper,
            @NonNull View songInfoAlphaAlphaGradientShade,
            @NonNull AppBarLayout songInfoAppbarLayout,
            @NonNull TextView songInfoArtistNameDuration, @NonNull ImageView songInfoCover,
            @NonNull ImageView songInfoCoverBlur, @NonNull CardView songInfoCoverContainer,
            @NonNull ConstraintLayout songInfoErrorView, @NonNull Toolbar songInfoErrorViewToolbar,
            @NonNull TrialListenPlayButton songInfoPlayButton,
            @NonNull TextView songInfoRelatedPlaylistTitle,
            @NonNull RecyclerView songInfoRelatedPlaylists,
            @NonNull TextView songInfoSongName, @NonNull Toolbar songInfoToolbar,
            @NonNull SeekBar songInfoTrialProgress,
            @NonNull FavoriteIconTooltip tooltipCardView, @NonNull ViewLoginBinding viewLoginLayout,
            @NonNull ViewNoLoginPermissionBinding viewNoLoginPermissionLayout,
            @NonNull ViewNoNetworkBinding viewNoNetworkLayout,
            @NonNull ViewServiceUnavailableBinding viewServiceUnavailableLayout,
            @NonNull ViewSystemMaintenanceBinding viewSystemMaintenanceLayout) {
        // Each assignment copies a reference only; no view is changed, measured or attached here.
        this.rootView = rootView;
        // The stored object is the sub-binding, not the included layout's root view.
        this.favoriteToast = favoriteToast;
        this.loadingLayout = loadingLayout;
        this.noAuthorizedViewLayout = noAuthorizedViewLayout;
        this.songInfoActionDivider = songInfoActionDivider;
        this.songInfoActionFavorite = songInfoActionFavorite;
        this.songInfoActionFavoriteImage = songInfoActionFavoriteImage;
        this.songInfoActionFavoriteText = songInfoActionFavoriteText;
        this.songInfoActionRegister = songInfoActionRegister;
        this.songInfoActionRegisterImage = songInfoActionRegisterImage;
        this.songInfoActionRegisterText = songInfoActionRegisterText;
        this.songInfoActionWrapper = songInfoActionWrapper;
        this.songInfoAlphaAlphaGradientShade = songInfoAlphaAlphaGradientShade;
        this.songInfoAppbarLayout = songInfoAppbarLayout;
        this.songInfoArtistNameDuration = songInfoArtistNameDuration;
        this.songInfoCover = songInfoCover;
        this.songInfoCoverBlur = songInfoCoverBlur;
        this.songInfoCoverContainer = songInfoCoverContainer;
        this.songInfoErrorView = songInfoErrorView;
        this.songInfoErrorViewToolbar = songInfoErrorViewToolbar;
        this.songInfoPlayButton = songInfoPlayButton;
        this.songInfoRelatedPlaylistTitle = songInfoRelatedPlaylistTitle;
        this.songInfoRelatedPlaylists = songInfoRelatedPlaylists;
        this.songInfoSongName = songInfoSongName;
        this.songInfoToolbar = songInfoToolbar;
        this.songInfoTrialProgress = songInfoTrialProgress;
        this.tooltipCardView = tooltipCardView;
        this.viewLoginLayout = viewLoginLayout;
        this.viewNoLoginPermissionLayout = viewNoLoginPermissionLayout;
        this.viewNoNetworkLayout = viewNoNetworkLayout;
        this.viewServiceUnavailableLayout = viewServiceUnavailableLayout;
        this.viewSystemMaintenanceLayout = viewSystemMaintenanceLayout;
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root class
     * without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same instance on every call, the view that bind received.
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a parent and stays detached
     * until the caller adds getRoot() to a hierarchy.
     */
    @NonNull
    public static FragmentSongInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false keeps the null parent from being used for attachment.
        return inflate(inflater, null, false);
    }

    /**
     * When parent is non-null, the inflater uses it to build the root's LayoutParams even when
     * attachToParent is false.
     */
    @NonNull
    public static FragmentSongInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so attachment happens only in the step below
        // and the view passed to bind is the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.fragment_song_info, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            // Adds the root after inflation, so bind runs on the root whether it was attached or
            // not.
            parent.addView(root);
        }
        // Any exception from bind, such as a missing required id, propagates from inflate after
        // the root may already have been added to parent.
        return bind(root);
    }

    /**
     * Works on a view tree that already exists, without inflating. All 31 ids must be found under
     * rootView and rootView must be a FrameLayout; otherwise this throws instead of returning a
     * partial binding.
     */
    @NonNull
    public static FragmentSongInfoBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; id holds the one that was not found.
        int id;
        // The labeled block is never left with break; when any lookup returns null, its if is
        // skipped and control falls through every closing brace to the code after the block.
        missingId: {
            // id is set before each lookup so that, if the lookup fails, id still names the view
            // that was not found.
            id = R.id.favorite_toast;
            View favoriteToast = ViewBindings.findChildViewById(rootView, id);
            if (favoriteToast != null) {
                // The sub-binding is built as soon as its view is found, so an exception from
                // ViewButtonProcessingBinding.bind propagates before any later id is checked.
                ViewButtonProcessingBinding binding_favoriteToast = ViewButtonProcessingBinding.bind(favoriteToast);
                // Example: if loading_layout is absent, favorite_toast has already been found and
                // bound, id now holds R.id.loading_layout, the null check fails and the resulting
                // message names loading_layout.
                id = R.id.loading_layout;
                View loadingLayout = ViewBindings.findChildViewById(rootView, id);
                if (loadingLayout != null) {
                    ViewLoadingBinding binding_loadingLayout = ViewLoadingBinding.bind(loadingLayout);
                    id = R.id.noAuthorizedViewLayout;
                    View noAuthorizedViewLayout = ViewBindings.findChildViewById(rootView, id);
                    if (noAuthorizedViewLayout != null) {
                        ViewNoAuthorizedBinding binding_noAuthorizedViewLayout = ViewNoAuthorizedBinding.bind(noAuthorizedViewLayout);
                        id = R.id.song_info_action_divider;
                        // The lookup is generic, so the cast to ImageView happens at this
                        // assignment; a view of another class under this id throws
                        // ClassCastException rather than reaching the null check.
                        ImageView songInfoActionDivider = ViewBindings.findChildViewById(rootView, id);
                        if (songInfoActionDivider != null) {
                            id = R.id.song_info_action_favorite;
                            LinearLayout songInfoActionFavorite = ViewBindings.findChildViewById(rootView, id);
                            if (songInfoActionFavorite != null) {
                                id = R.id.song_info_action_favorite_image;
                                ImageView songInfoActionFavoriteImage = ViewBindings.findChildViewById(rootView, id);
                                if (songInfoActionFavoriteImage != null) {
                                    id = R.id.song_info_action_favorite_text;
                                    TextView songInfoActionFavoriteText = ViewBindings.findChildViewById(rootView, id);
                                    if (songInfoActionFavoriteText != null) {
                                        id = R.id.song_info_action_register;
                                        LinearLayout songInfoActionRegister = ViewBindings.findChildViewById(rootView, id);
                                        if (songInfoActionRegister != null) {
                                            id = R.id.song_info_action_register_image;
                                            ImageView songInfoActionRegisterImage = ViewBindings.findChildViewById(rootView, id);
                                            if (songInfoActionRegisterImage != null) {
                                                id = R.id.song_info_action_register_text;
                                                TextView songInfoActionRegisterText = ViewBindings.findChildViewById(rootView, id);
                                                if (songInfoActionRegisterText != null) {
                                                    id = R.id.song_info_action_wrapper;
                                                    ConstraintLayout songInfoActionWrapper = ViewBindings.findChildViewById(rootView, id);
                                                    if (songInfoActionWrapper != null) {
                                                        id = R.id.song_info_alpha_alpha_gradient_shade;
                                                        // Assigned to a plain View local, so no class check
                                                        // can fail for this id.
                                                        View songInfoAlphaAlphaGradientShade = ViewBindings.findChildViewById(rootView, id);
                                                        if (songInfoAlphaAlphaGradientShade != null) {
                                                            id = R.id.song_info_appbar_layout;
                                                            AppBarLayout songInfoAppbarLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (songInfoAppbarLayout != null) {
                                                                id = R.id.song_info_artist_name_duration;
                                                                TextView songInfoArtistNameDuration = ViewBindings.findChildViewById(rootView, id);
                                                                if (songInfoArtistNameDuration != null) {
                                                                    id = R.id.song_info_cover;
                                                                    ImageView songInfoCover = ViewBindings.findChildViewById(rootView, id);
                                                                    if (songInfoCover != null) {
                                                                        id = R.id.song_info_cover_blur;
                                                                        ImageView songInfoCoverBlur = ViewBindings.findChildViewById(rootView, id);
                                                                        if (songInfoCoverBlur != null) {
                                                                            id = R.id.song_info_cover_container;
                                                                            CardView songInfoCoverContainer = ViewBindings.findChildViewById(rootView, id);
                                                                            if (songInfoCoverContainer != null) {
                                                                                id = R.id.song_info_error_view;
                                                                                ConstraintLayout songInfoErrorView = ViewBindings.findChildViewById(rootView, id);
                                                                                if (songInfoErrorView != null) {
                                                                                    id = R.id.song_info_error_view_toolbar;
                                                                                    Toolbar songInfoErrorViewToolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (songInfoErrorViewToolbar != null) {
                                                                                        id = R.id.song_info_play_button;
                                                                                        // A project view class, so this assignment throws
                                                                                        // ClassCastException when the view under this id is
                                                                                        // of another class.
                                                                                        TrialListenPlayButton songInfoPlayButton = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (songInfoPlayButton != null) {
                                                                                            id = R.id.song_info_related_playlist_title;
                                                                                            TextView songInfoRelatedPlaylistTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (songInfoRelatedPlaylistTitle != null) {
                                                                                                id = R.id.song_info_related_playlists;
                                                                                                RecyclerView songInfoRelatedPlaylists = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (songInfoRelatedPlaylists != null) {
                                                                                                    id = R.id.song_info_song_name;
                                                                                                    TextView songInfoSongName = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (songInfoSongName != null) {
                                                                                                        id = R.id.song_info_toolbar;
                                                                                                        Toolbar songInfoToolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (songInfoToolbar != null) {
                                                                                                            id = R.id.song_info_trial_progress;
                                                                                                            SeekBar songInfoTrialProgress = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (songInfoTrialProgress != null) {
                                                                                                                id = R.id.tooltipCardView;
                                                                                                                // Same typed assignment, to the project tooltip
                                                                                                                // class.
                                                                                                                FavoriteIconTooltip tooltipCardView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tooltipCardView != null) {
                                                                                                                    id = R.id.view_login_layout;
                                                                                                                    // Looked up as a plain View and only then wrapped by
                                                                                                                    // ViewLoginBinding.bind, so its class is never
                                                                                                                    // checked here.
                                                                                                                    View viewLoginLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (viewLoginLayout != null) {
                                                                                                                        ViewLoginBinding binding_viewLoginLayout = ViewLoginBinding.bind(viewLoginLayout);
                                                                                                                        id = R.id.view_no_login_permission_layout;
                                                                                                                        View viewNoLoginPermissionLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (viewNoLoginPermissionLayout != null) {
                                                                                                                            ViewNoLoginPermissionBinding binding_viewNoLoginPermissionLayout = ViewNoLoginPermissionBinding.bind(viewNoLoginPermissionLayout);
                                                                                                                            id = R.id.view_no_network_layout;
                                                                                                                            View viewNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (viewNoNetworkLayout != null) {
                                                                                                                                ViewNoNetworkBinding binding_viewNoNetworkLayout = ViewNoNetworkBinding.bind(viewNoNetworkLayout);
                                                                                                                                id = R.id.view_service_unavailable_layout;
                                                                                                                                View viewServiceUnavailableLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (viewServiceUnavailableLayout != null) {
                                                                                                                                    ViewServiceUnavailableBinding binding_viewServiceUnavailableLayout = ViewServiceUnavailableBinding.bind(viewServiceUnavailableLayout);
                                                                                                                                    id = R.id.view_system_maintenance_layout;
                                                                                                                                    // Last lookup; once it succeeds, every required view
                                                                                                                                    // has been found.
                                                                                                                                    View viewSystemMaintenanceLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (viewSystemMaintenanceLayout != null) {
                                                                                                                                        ViewSystemMaintenanceBinding binding_viewSystemMaintenanceLayout = ViewSystemMaintenanceBinding.bind(viewSystemMaintenanceLayout);
                                                                                                                                        // The cast of rootView happens only after all 31
                                                                                                                                        // lookups succeed, so a root of the wrong class is
                                                                                                                                        // reported after any missing id. The arguments
                                                                                                                                        // follow the constructor's parameter order one for
                                                                                                                                        // one.
                                                                                                                                        return new FragmentSongInfoBinding((FrameLayout) rootView, binding_favoriteToast, binding_loadingLayout, binding_noAuthorizedViewLayout, songInfoActionDivider, songInfoActionFavorite, songInfoActionFavoriteImage, songInfoActionFavoriteText, songInfoActionRegister, songInfoActionRegisterImage, songInfoActionRegisterText, songInfoActionWrapper, songInfoAlphaAlphaGradientShade, songInfoAppbarLayout, songInfoArtistNameDuration, songInfoCover, songInfoCoverBlur, songInfoCoverContainer, songInfoErrorView, songInfoErrorViewToolbar, songInfoPlayButton, songInfoRelatedPlaylistTitle, songInfoRelatedPlaylists, songInfoSongName, songInfoToolbar, songInfoTrialProgress, tooltipCardView, binding_viewLoginLayout, binding_viewNoLoginPermissionLayout, binding_viewNoNetworkLayout, binding_viewServiceUnavailableLayout, binding_viewSystemMaintenanceLayout);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a null check fails. id then holds the first missing id, and
        // getResourceName turns it into a package:type/entry name such as
        // com.lanretix.android.UtaPass:id/loading_layout. An id unknown to these resources makes
        // this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException with the resolved name appended, not as a
        // null return, so callers always get either a fully populated binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
