/*
 * Gives typed access to the children of the view_no_search_result layout. bind finds the content,
 * icon and title by id and throws on the first one missing. The layout field is not looked up: it
 * is the LinearLayout root itself, so it and rootView are always the same view. Both inflate
 * overloads end in bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewNoSearchResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView viewNoSearchResultContent;

    @NonNull
    public final ImageView viewNoSearchResultIcon;

    @NonNull
    public final LinearLayout viewNoSearchResultLayout;

    @NonNull
    public final TextView viewNoSearchResultTitle;

    public ViewNoSearchResultBinding(@NonNull LinearLayout rootView,
            @NonNull TextView viewNoSearchResultContent,
            @NonNull ImageView viewNoSearchResultIcon,
            @NonNull LinearLayout viewNoSearchResultLayout,
            @NonNull TextView viewNoSearchResultTitle) {
        this.rootView = rootView;
        this.viewNoSearchResultContent = viewNoSearchResultContent;
        this.viewNoSearchResultIcon = viewNoSearchResultIcon;
        this.viewNoSearchResultLayout = viewNoSearchResultLayout;
        this.viewNoSearchResultTitle = viewNoSearchResultTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches by hand. The parent still supplies the
        // root's layout params. When attachToParent is true, parent must not be null, or addView
        // throws.
        View root = inflater.inflate(R.layout.view_no_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNoSearchResultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup writes its id into id before searching, so a break carries out the id of the
        // view that failed. Example: if the icon is absent, id holds
        // R.id.view_no_search_result_icon and the title is never searched.
        missingId: {
            id = R.id.view_no_search_result_content;
            TextView viewNoSearchResultContent = ViewBindings.findChildViewById(rootView, id);
            if (viewNoSearchResultContent == null) {
                break missingId;
            }

            id = R.id.view_no_search_result_icon;
            ImageView viewNoSearchResultIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewNoSearchResultIcon == null) {
                break missingId;
            }

            // The root view doubles as this field, so the root must be a LinearLayout or the cast
            // throws ClassCastException.
            LinearLayout viewNoSearchResultLayout = (LinearLayout) rootView;

            id = R.id.view_no_search_result_title;
            TextView viewNoSearchResultTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewNoSearchResultTitle == null) {
                break missingId;
            }

            return new ViewNoSearchResultBinding((LinearLayout) rootView,
                    viewNoSearchResultContent, viewNoSearchResultIcon, viewNoSearchResultLayout,
                    viewNoSearchResultTitle);
        }
        // Reached only through a break; turns the saved id into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
