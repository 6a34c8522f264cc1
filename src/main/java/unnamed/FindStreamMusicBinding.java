/*
 * Holds typed references to the views of the fragment_find_stream_music layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up nine required descendants
 * by id and builds the holder only when every one is found. The first missing view stops the
 * lookup with a NullPointerException that names its resource. The root itself is cast to
 * CoordinatorLayout and exposed through getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FindStreamMusicBinding implements HasRootView {
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RecyclerView autoCompleteView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout streamMusicLayout;
    @NonNull
    public final TextView nextMenu;
    @NonNull
    public final Toolbar searchToolbar;
    @NonNull
    public final TextView searchingText;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the given views as they are, without null checks; bind null-checks each view before
     * calling this.
     */
    public FindStreamMusicBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull RecyclerView autoCompleteView, @NonNull LinearLayout contentLayout,
            @NonNull RelativeLayout streamMusicLayout, @NonNull TextView nextMenu, @NonNull Toolbar searchToolbar,
            @NonNull TextView searchingText, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.autoCompleteView = autoCompleteView;
        this.contentLayout = contentLayout;
        this.streamMusicLayout = streamMusicLayout;
        this.nextMenu = nextMenu;
        this.searchToolbar = searchToolbar;
        this.searchingText = searchingText;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Narrows the root type to CoordinatorLayout, so callers get the layout root without a cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
     */
    @NonNull
    public static FindStreamMusicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FindStreamMusicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // The parent is passed only for layout params. attachToRoot is false so the layout root is
        // returned rather than the parent. When attachToParent is true, viewGroup must not be null,
        // or addView throws.
        View inflate = layoutInflater.inflate(R.layout.fragment_find_stream_music, viewGroup, false);
        // Attaching happens before bind, so the parent already holds the view during the lookups,
        // and a failing bind leaves it attached.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FindStreamMusicBinding bind(@NonNull View view) {
        // i always holds the id of the view being looked up, so a null lookup makes the exception
        // below name exactly that id. For example, if the app bar and the autocomplete list are
        // found but the content layout is not, i is findStreamMusicContentLayout when the chain
        // falls through.
        int i = R.id.findStreamMusicAppBarLayout;
        // Each result is cast to its expected widget type, so a view with the right id but another
        // type throws ClassCastException instead of the missing-view error.
        AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findDescendantView(view, R.id.findStreamMusicAppBarLayout);
        if (appBarLayout != null) {
            i = R.id.findStreamMusicAutoCompleteView;
            RecyclerView viewById = (RecyclerView) ViewFinder.findDescendantView(view, R.id.findStreamMusicAutoCompleteView);
            if (viewById != null) {
                i = R.id.findStreamMusicContentLayout;
                LinearLayout viewById2 = (LinearLayout) ViewFinder.findDescendantView(view, R.id.findStreamMusicContentLayout);
                if (viewById2 != null) {
                    i = R.id.findStreamMusicLayout;
                    RelativeLayout viewById3 = (RelativeLayout) ViewFinder.findDescendantView(view, R.id.findStreamMusicLayout);
                    if (viewById3 != null) {
                        i = R.id.findStreamMusicNextMenu;
                        TextView viewById4 = (TextView) ViewFinder.findDescendantView(view, R.id.findStreamMusicNextMenu);
                        if (viewById4 != null) {
                            i = R.id.findStreamMusicSearchToolbar;
                            Toolbar viewById5 = (Toolbar) ViewFinder.findDescendantView(view, R.id.findStreamMusicSearchToolbar);
                            if (viewById5 != null) {
                                i = R.id.findStreamMusicSearchingText;
                                TextView viewById6 = (TextView) ViewFinder.findDescendantView(view, R.id.findStreamMusicSearchingText);
                                if (viewById6 != null) {
                                    i = R.id.findStreamMusicTabLayout;
                                    TabLayout viewById7 = (TabLayout) ViewFinder.findDescendantView(view, R.id.findStreamMusicTabLayout);
                                    if (viewById7 != null) {
                                        i = R.id.findStreamMusicViewpager;
                                        ViewPager viewById8 = (ViewPager) ViewFinder.findDescendantView(view, R.id.findStreamMusicViewpager);
                                        if (viewById8 != null) {
                                            // Reached only when all nine lookups succeed. The root
                                            // is cast to CoordinatorLayout here, so a layout whose
                                            // root is another type throws ClassCastException after
                                            // every lookup has passed.
                                            return new FindStreamMusicBinding((CoordinatorLayout) view, appBarLayout,
                                                    viewById, viewById2, viewById3, viewById4, viewById5, viewById6,
                                                    viewById7, viewById8);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through the nested ifs to here, and getResourceName turns the
        // recorded id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(i)));
    }
}
