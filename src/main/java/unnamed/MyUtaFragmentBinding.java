/*
 * Holds typed references to the views of the fragment_myuta layout. inflate creates that layout
 * and passes it to bind, which looks up every required child by id in a fixed order, binds
 * included sub-layouts through their own bind methods, and builds the object only when all are
 * found. The first id not found stops the lookup with a NullPointerException naming it. The root
 * view doubles as myutaCoordinatorLayout, so both fields hold the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;

public final class MyUtaFragmentBinding implements ViewBinding {
    /**
     * Binding of an included sub-layout, built by its own bind from the child found at
     * R.id.loading_layout; the other fields typed as bindings or selling-trigger layouts are built
     * the same way.
     */
    @Nonnull
    public final LoadingLayoutBinding loadingLayout;
    @Nonnull
    public final LocalTrackRootLayoutBinding localTrackLayout;

    @Nonnull
    public final TextView myutaAvailableQuotaCount;

    @Nonnull
    public final ImageView myutaAvailableQuotaIcon;

    @Nonnull
    public final TextView myutaAvailableQuotaTitle;

    /**
     * Same object as root, because bind passes the root view for both parameters.
     */
    @Nonnull
    public final CoordinatorLayout myutaCoordinatorLayout;

    @Nonnull
    public final NestedScrollView myutaErrorLayout;

    @Nonnull
    public final PlayModeBinding myutaPlayAction;

    @Nonnull
    public final TextView myutaToManagement;

    @Nonnull
    public final Toolbar myutaToolbar;

    /**
     * The layout's top view, returned by getRoot.
     */
    @Nonnull
    public final CoordinatorLayout root;

    @Nonnull
    public final ViewEmptyMyutaBinding viewEmptyMyutaLayout;

    @Nonnull
    public final LoginBinding viewLoginLayout;

    @Nonnull
    public final MyUtaGpSellingTriggerLayout viewMyUtaGpSellingTriggerLayout;

    @Nonnull
    public final MyUtaSellingTriggerLayout viewMyUtaSellingTriggerLayout;

    /**
     * Stores the given references without checks; bind is the path that ensures each one was
     * found.
     */
    public MyUtaFragmentBinding(@Nonnull CoordinatorLayout coordinatorLayout, @Nonnull LoadingLayoutBinding loadingLayoutBinding, @Nonnull LocalTrackRootLayoutBinding localTrackRootLayoutBinding, @Nonnull TextView textView, @Nonnull ImageView imageView, @Nonnull TextView textView2, @Nonnull CoordinatorLayout coordinatorLayout2, @Nonnull NestedScrollView nestedScrollView, @Nonnull PlayModeBinding playModeBinding, @Nonnull TextView textView3, @Nonnull Toolbar toolbar, @Nonnull ViewEmptyMyutaBinding viewEmptyMyutaBinding, @Nonnull LoginBinding loginBinding, @Nonnull MyUtaGpSellingTriggerLayout myUtaGpSellingTriggerLayout, @Nonnull MyUtaSellingTriggerLayout myUtaSellingTriggerLayout) {
        this.root = coordinatorLayout;
        this.loadingLayout = loadingLayoutBinding;
        this.localTrackLayout = localTrackRootLayoutBinding;
        this.myutaAvailableQuotaCount = textView;
        this.myutaAvailableQuotaIcon = imageView;
        this.myutaAvailableQuotaTitle = textView2;
        this.myutaCoordinatorLayout = coordinatorLayout2;
        this.myutaErrorLayout = nestedScrollView;
        this.myutaPlayAction = playModeBinding;
        this.myutaToManagement = textView3;
        this.myutaToolbar = toolbar;
        this.viewEmptyMyutaLayout = viewEmptyMyutaBinding;
        this.viewLoginLayout = loginBinding;
        this.viewMyUtaGpSellingTriggerLayout = myUtaGpSellingTriggerLayout;
        this.viewMyUtaSellingTriggerLayout = myUtaSellingTriggerLayout;
    }

    @Override
    @Nonnull
    public CoordinatorLayout getRoot() {
        return this.root;
    }

    @Nonnull
    public static MyUtaFragmentBinding inflate(@Nonnull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the result is detached and its root gets no layout params
        // from a parent.
        return inflate(layoutInflater, null, false);
    }

    @Nonnull
    public static MyUtaFragmentBinding inflate(@Nonnull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // from it; the view is then added by hand only when attachToParent is set, and binding is
        // the same in both cases.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_myuta, viewGroup, false);
        if (attachToParent) {
            // Requires viewGroup to be non-null whenever attachToParent is true.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Nonnull
    public static MyUtaFragmentBinding bind(@Nonnull View view) {
        // i always holds the id currently being looked up, so when a lookup returns null the
        // exception after the nest reports exactly that id.
        int i = R.id.loading_layout;
        // Each lookup uses ViewBindings.findChildViewById, which searches inside view for the id;
        // a null result skips every later lookup and falls through to the throw.
        View viewFindDescendantView = ViewBindings.findChildViewById(view, R.id.loading_layout);
        if (viewFindDescendantView != null) {
            // Nested bind calls can throw on their own if the included layout lacks one of its
            // required views.
            LoadingLayoutBinding loadingLayoutBinding = LoadingLayoutBinding.bind(viewFindDescendantView);
            // Example: with loading_layout present but local_track_layout absent, i becomes
            // R.id.local_track_layout here, the lookup returns null, and the thrown message names
            // local_track_layout.
            i = R.id.local_track_layout;
            View viewFindDescendantView2 = ViewBindings.findChildViewById(view, R.id.local_track_layout);
            if (viewFindDescendantView2 != null) {
                LocalTrackRootLayoutBinding localTrackRootLayoutBinding = LocalTrackRootLayoutBinding.bind(viewFindDescendantView2);
                i = R.id.myuta_available_quota_count;
                // The cast assumes the view under this id is a TextView; a different type raises
                // ClassCastException rather than the missing-view error.
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.myuta_available_quota_count);
                if (textView != null) {
                    i = R.id.myuta_available_quota_icon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.myuta_available_quota_icon);
                    if (imageView != null) {
                        i = R.id.myuta_available_quota_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.myuta_available_quota_title);
                        if (textView2 != null) {
                            // The root is cast without any lookup, so bind requires a
                            // CoordinatorLayout root; it serves as both root and
                            // myutaCoordinatorLayout.
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                            i = R.id.myuta_error_layout;
                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.myuta_error_layout);
                            if (nestedScrollView != null) {
                                i = R.id.myuta_play_action;
                                // Play action, empty state, login and both selling-trigger ids
                                // point at included layouts, so they are found as plain Views and
                                // wrapped by their bindings.
                                View viewFindDescendantView3 = ViewBindings.findChildViewById(view, R.id.myuta_play_action);
                                if (viewFindDescendantView3 != null) {
                                    PlayModeBinding playModeBinding = PlayModeBinding.bind(viewFindDescendantView3);
                                    i = R.id.myuta_to_management;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.myuta_to_management);
                                    if (textView3 != null) {
                                        i = R.id.myuta_toolbar;
                                        // The cast is to the AndroidX appcompat Toolbar, so the
                                        // layout must use that widget rather than the platform
                                        // Toolbar.
                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.myuta_toolbar);
                                        if (toolbar != null) {
                                            i = R.id.view_empty_myuta_layout;
                                            View viewFindDescendantView4 = ViewBindings.findChildViewById(view, R.id.view_empty_myuta_layout);
                                            if (viewFindDescendantView4 != null) {
                                                ViewEmptyMyutaBinding viewEmptyMyutaBindingBind = ViewEmptyMyutaBinding.bind(viewFindDescendantView4);
                                                i = R.id.view_login_layout;
                                                View viewFindDescendantView5 = ViewBindings.findChildViewById(view, R.id.view_login_layout);
                                                if (viewFindDescendantView5 != null) {
                                                    LoginBinding loginBindingBind = LoginBinding.bind(viewFindDescendantView5);
                                                    i = R.id.view_my_uta_gp_selling_trigger_layout;
                                                    View viewFindDescendantView6 = ViewBindings.findChildViewById(view, R.id.view_my_uta_gp_selling_trigger_layout);
                                                    if (viewFindDescendantView6 != null) {
                                                        MyUtaGpSellingTriggerLayout myUtaGpSellingTriggerLayoutBind = MyUtaGpSellingTriggerLayout.bind(viewFindDescendantView6);
                                                        i = R.id.view_my_uta_selling_trigger_layout;
                                                        View viewFindDescendantView7 = ViewBindings.findChildViewById(view, R.id.view_my_uta_selling_trigger_layout);
                                                        if (viewFindDescendantView7 != null) {
                                                            // Reached only when every id was found; the last
                                                            // sub-binding is built inline, and coordinatorLayout
                                                            // is passed twice to fill root and
                                                            // myutaCoordinatorLayout.
                                                            return new MyUtaFragmentBinding(coordinatorLayout, loadingLayoutBinding, localTrackRootLayoutBinding, textView, imageView, textView2, coordinatorLayout, nestedScrollView, playModeBinding, textView3, toolbar, viewEmptyMyutaBindingBind, loginBindingBind, myUtaGpSellingTriggerLayoutBind, MyUtaSellingTriggerLayout.bind(viewFindDescendantView7));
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
        // The message uses the resource name of i, for example "Missing required view with ID:
        // com.lanretix.android.UtaPass:id/myuta_toolbar" when the toolbar is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
