/*
 * View binding for the library track row layout. inflate builds the row from its layout resource,
 * and bind resolves each required child view by ID once into final fields, so callers reach them
 * without repeated lookups. bind checks the children in a fixed order and stops at the first
 * missing one, throwing with that view's resource name, so any binding it returns has every field
 * set. The local track action area is held as its own LocalTrackActionBinding rather than as a
 * plain view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.EasySwipeMenuLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemLibraryLazyTrackBinding implements ViewBinding {
    @NonNull
    public final TextView deleteBtn;
    /**
     * A nested binding built from the wrapper view, not the view itself; reach the wrapper's
     * children through it.
     */
    @NonNull
    public final LocalTrackActionBinding localTrackActionView;
    @NonNull
    public final ImageView streamAudioImageBg;
    @NonNull
    public final AppCompatImageView streamAudioPlayImage;
    @NonNull
    public final ShapeableImageView libraryTrackIcon;
    @NonNull
    public final RelativeLayout libraryTrackLayout;
    @NonNull
    public final TextView librarySubtitle;
    @NonNull
    public final TextView libraryTitle;
    /**
     * Typed as plain View, so bind accepts whatever view type the layout uses here without a cast;
     * the same holds for the two mask fields below.
     */
    @NonNull
    public final View libraryYearLayout;
    @NonNull
    public final View grayOutInfoMask;
    @NonNull
    public final View needRedownloadMask;
    @NonNull
    public final ConstraintLayout libraryTrackIconLayout;
    @NonNull
    public final EasySwipeMenuLayout swipeMenuLayout;
    @NonNull
    public final ConstraintLayout swipeResultContent;
    /**
     * The row's outer LinearLayout, returned by getRoot; bind casts the view it is given to this
     * type.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Only assigns fields; bind supplies views it has already checked for null.
     */
    public ItemLibraryLazyTrackBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteBtn, @NonNull LocalTrackActionBinding itemDetailLocalTrackActionViewWrapper, @NonNull ImageView itemDetailStreamAudioImageBg, @NonNull AppCompatImageView itemDetailStreamAudioPlayImage, @NonNull ShapeableImageView itemLibraryLazyTrackIcon, @NonNull RelativeLayout itemLibraryLazyTrackLayout, @NonNull TextView itemLibraryLazyTrackSubtitle, @NonNull TextView itemLibraryLazyTrackTitle, @NonNull View itemLibraryLazyTrackYearLayout, @NonNull View itemTrackGrayOutInfoMask, @NonNull View itemTrackNeedRedownloadMask, @NonNull ConstraintLayout layoutLibraryLazyTrackIcon, @NonNull EasySwipeMenuLayout swipeMenuLayout, @NonNull ConstraintLayout swipeResultContent) {
        this.rootView = rootView;
        this.deleteBtn = deleteBtn;
        this.localTrackActionView = itemDetailLocalTrackActionViewWrapper;
        this.streamAudioImageBg = itemDetailStreamAudioImageBg;
        this.streamAudioPlayImage = itemDetailStreamAudioPlayImage;
        this.libraryTrackIcon = itemLibraryLazyTrackIcon;
        this.libraryTrackLayout = itemLibraryLazyTrackLayout;
        this.librarySubtitle = itemLibraryLazyTrackSubtitle;
        this.libraryTitle = itemLibraryLazyTrackTitle;
        this.libraryYearLayout = itemLibraryLazyTrackYearLayout;
        this.grayOutInfoMask = itemTrackGrayOutInfoMask;
        this.needRedownloadMask = itemTrackNeedRedownloadMask;
        this.libraryTrackIconLayout = layoutLibraryLazyTrackIcon;
        this.swipeMenuLayout = swipeMenuLayout;
        this.swipeResultContent = swipeResultContent;
    }

    /**
     * Returns the LinearLayout root, a narrower type than the View the ViewBinding contract asks
     * for.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent the inflater has no container to build layout params from, so the root's
     * layout attributes are not applied.
     */
    @NonNull
    public static ItemLibraryLazyTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLibraryLazyTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so inflate returns the new row itself, which bind needs;
        // true would make it return the parent instead. The parent is still passed so the row gets
        // layout params suited to it, and attaching is done by hand below.
        View inflate = inflater.inflate(R.layout.item_library_lazy_track, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Works on any already inflated view, not only ones from inflate, as long as it carries all
     * fourteen required IDs.
     */
    @NonNull
    public static ItemLibraryLazyTrackBinding bind(@NonNull View rootView) {
        // i is reassigned before each lookup, so after any failed step it holds the ID of the view
        // that was not found.
        int i = R.id.delete_btn;
        // Each cast below relies on the layout giving that ID a compatible view type; a mismatch
        // throws ClassCastException rather than the missing-view error.
        TextView textView = (TextView) ViewFinder.findDescendantView(rootView, R.id.delete_btn);
        if (textView != null) {
            i = R.id.item_detail_local_track_action_view_wrapper;
            View findDescendantView = ViewFinder.findDescendantView(rootView, R.id.item_detail_local_track_action_view_wrapper);
            if (findDescendantView != null) {
                // The found wrapper is turned into its nested binding here, before the remaining
                // lookups run.
                LocalTrackActionBinding bind = LocalTrackActionBinding.bind(findDescendantView);
                i = R.id.itemDetailStreamAudioImageBg;
                ImageView imageView = (ImageView) ViewFinder.findDescendantView(rootView, R.id.itemDetailStreamAudioImageBg);
                if (imageView != null) {
                    i = R.id.item_detail_stream_audio_play_image;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findDescendantView(rootView, R.id.item_detail_stream_audio_play_image);
                    if (appCompatImageView != null) {
                        i = R.id.item_library_lazy_track_icon;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findDescendantView(rootView, R.id.item_library_lazy_track_icon);
                        if (shapeableImageView != null) {
                            i = R.id.item_library_lazy_track_layout;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findDescendantView(rootView, R.id.item_library_lazy_track_layout);
                            if (relativeLayout != null) {
                                i = R.id.item_library_lazy_track_subtitle;
                                TextView textView2 = (TextView) ViewFinder.findDescendantView(rootView, R.id.item_library_lazy_track_subtitle);
                                if (textView2 != null) {
                                    i = R.id.item_library_lazy_track_title;
                                    TextView textView3 = (TextView) ViewFinder.findDescendantView(rootView, R.id.item_library_lazy_track_title);
                                    if (textView3 != null) {
                                        i = R.id.item_library_lazy_track_year_layout;
                                        View findDescendantView2 = ViewFinder.findDescendantView(rootView, R.id.item_library_lazy_track_year_layout);
                                        if (findDescendantView2 != null) {
                                            i = R.id.item_track_gray_out_info_mask;
                                            View findDescendantView3 = ViewFinder.findDescendantView(rootView, R.id.item_track_gray_out_info_mask);
                                            if (findDescendantView3 != null) {
                                                i = R.id.item_track_need_redownload_mask;
                                                View findDescendantView4 = ViewFinder.findDescendantView(rootView, R.id.item_track_need_redownload_mask);
                                                if (findDescendantView4 != null) {
                                                    i = R.id.layout_library_lazy_track_icon;
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findDescendantView(rootView, R.id.layout_library_lazy_track_icon);
                                                    if (constraintLayout != null) {
                                                        i = R.id.swipeMenuLayout;
                                                        EasySwipeMenuLayout easySwipeMenuLayout = (EasySwipeMenuLayout) ViewFinder.findDescendantView(rootView, R.id.swipeMenuLayout);
                                                        if (easySwipeMenuLayout != null) {
                                                            i = R.id.swipe_result_content;
                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findDescendantView(rootView, R.id.swipe_result_content);
                                                            if (constraintLayout2 != null) {
                                                                // Reached only when all fourteen lookups succeeded;
                                                                // the root cast throws ClassCastException if the
                                                                // view passed in is not a LinearLayout.
                                                                return new ItemLibraryLazyTrackBinding((LinearLayout) rootView, textView, bind, imageView, appCompatImageView, shapeableImageView, relativeLayout, textView2, textView3, findDescendantView2, findDescendantView3, findDescendantView4, constraintLayout, easySwipeMenuLayout, constraintLayout2);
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
        // Any failed lookup falls through to here. For example, if the title view is absent, i was
        // last set to the title's ID, so the message ends with that ID's full resource name from
        // getResourceName. Throwing means a partly filled binding is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
