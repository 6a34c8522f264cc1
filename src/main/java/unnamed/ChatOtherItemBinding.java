package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;

public final class ChatOtherItemBinding implements HasRootView {
    @NonNull3
    public final TextView contentView;

    @NonNull3
    public final RelativeLayout dateLayout;

    @NonNull3
    public final TextView dateTitle;

    @NonNull3
    public final LinearLayout layout;

    @NonNull3
    public final TextView nameView;

    @NonNull3
    public final LinearLayout rootView;

    @NonNull3
    public final TextView timeView;

    public ChatOtherItemBinding(@NonNull3 LinearLayout rootView, @NonNull3 TextView chatOtherContent, @NonNull3 RelativeLayout chatOtherDateLayout, @NonNull3 TextView chatOtherDateTitle, @NonNull3 LinearLayout chatOtherLayout, @NonNull3 TextView chatOtherName, @NonNull3 TextView chatOtherTime) {
        this.rootView = rootView;
        this.contentView = chatOtherContent;
        this.dateLayout = chatOtherDateLayout;
        this.dateTitle = chatOtherDateTitle;
        this.layout = chatOtherLayout;
        this.nameView = chatOtherName;
        this.timeView = chatOtherTime;
    }

    @Override
    @NonNull3
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull3
    public static ChatOtherItemBinding bind(@NonNull3 View rootView) {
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
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @NonNull3
    public static ChatOtherItemBinding inflate(@NonNull3 LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull3
    public static ChatOtherItemBinding inflateWithParent(@NonNull3 LayoutInflater inflater, @Nullable5 ViewGroup parent, boolean attachToParent) {
         View rootView = inflater.inflate(R.layout.item_chat_by_other, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
