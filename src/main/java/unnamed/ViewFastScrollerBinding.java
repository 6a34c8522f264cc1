/*
 * View binding for the fast scroller layout, holding its root view, the bubble text and the handle
 * image. bind looks up both children by id under a root view and throws if either is missing.
 * inflate adds the layout to a parent and binds against that parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;

public final class ViewFastScrollerBinding implements ViewBinding {

    @Nonnull
    public final View rootView;

    @Nonnull
    public final TextView fastScrollerBubble;
    @Nonnull
    public final ImageView fastScrollerHandle;

    public ViewFastScrollerBinding(@Nonnull View rootView, @Nonnull TextView fastScrollerBubble, @Nonnull ImageView fastScrollerHandle) {
        this.rootView = rootView;
        this.fastScrollerBubble = fastScrollerBubble;
        this.fastScrollerHandle = fastScrollerHandle;
    }

    @Nonnull
    public static ViewFastScrollerBinding bind(@Nonnull View rootView) {

        // id is updated before each lookup, so after a failed lookup it names the first view that
        // was not found.
        int id;
        missingId:
        {
            id = R.id.fast_scroller_bubble;
            TextView fastScrollerBubble = ViewBindings.findChildViewById(rootView, R.id.fast_scroller_bubble);
            if (fastScrollerBubble != null) {
                id = R.id.fast_scroller_handle;
                ImageView fastScrollerHandle = ViewBindings.findChildViewById(rootView, R.id.fast_scroller_handle);
                if (fastScrollerHandle != null) {
                    // Reached only when both views exist; every other path leaves the block and
                    // throws.
                    return new ViewFastScrollerBinding(rootView, fastScrollerBubble, fastScrollerHandle);
                }
            }
        }
        // Turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Nonnull
    public static ViewFastScrollerBinding inflate(@Nonnull LayoutInflater inflater, @Nonnull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout is attached to parent, so parent becomes the binding's root view.
        inflater.inflate(R.layout.view_fast_scroller, parent);
        return bind(parent);
    }

    @Override

    @Nonnull
    public View getRoot() {
        return rootView;
    }
}
