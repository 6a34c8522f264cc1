/*
 * View binding for a chat item layout: it inflates the layout or wraps an existing root view,
 * looks up five required child views by id, and exposes them with the root as final fields. Both
 * inflate methods inflate without attaching, optionally add the view themselves, and end in bind,
 * so every path shares the same lookups and the same failure on a missing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChatOtherItemBinding implements HasRootView {
    @NonNull
    public final TextView contentView;

    @NonNull
    public final RelativeLayout dateLayout;

    @NonNull
    public final TextView dateTitle;

    /**
     * Holds the same object as rootView, because bind passes the cast root for both constructor
     * arguments.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView timeView;

    public ChatOtherItemBinding(@NonNull LinearLayout rootView, @NonNull TextView chatOtherContent, @NonNull RelativeLayout chatOtherDateLayout, @NonNull TextView chatOtherDateTitle, @NonNull LinearLayout chatOtherLayout, @NonNull TextView chatOtherName, @NonNull TextView chatOtherTime) {
        this.rootView = rootView;
        this.contentView = chatOtherContent;
        this.dateLayout = chatOtherDateLayout;
        this.dateTitle = chatOtherDateTitle;
        this.layout = chatOtherLayout;
        this.nameView = chatOtherName;
        this.timeView = chatOtherTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in a fixed order (content, date layout, date title, name, time) and stop at the
     * first null; missingId records that id, so the exception names the earliest missing view even
     * when later ones are absent too.
     */
    @NonNull
    public static ChatOtherItemBinding bind(@NonNull View rootView) {
        int missingId;

        TextView chatOtherContent = (TextView) ViewFinder.findDescendantView(rootView, R.id.chat_other_content);
        if (chatOtherContent == null) {
            missingId = R.id.chat_other_content;
        } else {
            RelativeLayout chatOtherDateLayout = (RelativeLayout) ViewFinder.findDescendantView(rootView, R.id.chat_other_date_layout);
            if (chatOtherDateLayout == null) {
                missingId = R.id.chat_other_date_layout;
            } else {
                TextView chatOtherDateTitle = (TextView) ViewFinder.findDescendantView(rootView, R.id.chat_other_date_title);
                if (chatOtherDateTitle == null) {
                    missingId = R.id.chat_other_date_title;
                } else {
                    // The root itself serves as the layout; this cast throws ClassCastException if
                    // the root is not a LinearLayout, reached only after the first three lookups
                    // succeed.
                    LinearLayout layout = (LinearLayout) rootView;
                    TextView chatOtherName = (TextView) ViewFinder.findDescendantView(rootView, R.id.chat_other_name);
                    if (chatOtherName == null) {
                        missingId = R.id.chat_other_name;
                    } else {
                        TextView chatOtherTime = (TextView) ViewFinder.findDescendantView(rootView, R.id.chat_other_time);
                        if (chatOtherTime == null) {
                            missingId = R.id.chat_other_time;
                        } else {
                            return new ChatOtherItemBinding(layout, chatOtherContent, chatOtherDateLayout, chatOtherDateTitle, layout, chatOtherName, chatOtherTime);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ChatOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ChatOtherItemBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
         // The parent is passed so the root gets layout parameters from it, while attaching is
         // left to the next step.
         View rootView = inflater.inflate(R.layout.item_chat_by_other, parent, false);
        // With attachToParent true and a null parent, addView throws NullPointerException; inflate
        // avoids this by passing false.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
