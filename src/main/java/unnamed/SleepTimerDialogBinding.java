/*
 * View binding for the sleep timer dialog layout, holding the root RelativeLayout, the progress
 * TextView and the SeekArc. inflate builds the layout without attaching it, adds it to the parent
 * if asked, and passes the result to bind. bind looks up both child views by id and throws a
 * NullPointerException naming the resource of the first one that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.SeekArc;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SleepTimerDialogBinding implements HasRootView
{
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView sleepTimerProgress;
    @NonNull
    public final SeekArc sleepTimerSeekArc;
    
    public SleepTimerDialogBinding(@NonNull final RelativeLayout rootView, @NonNull final TextView sleepTimerProgress, @NonNull final SeekArc sleepTimerSeekArc) {
        this.rootView = rootView;
        this.sleepTimerProgress = sleepTimerProgress;
        this.sleepTimerSeekArc = sleepTimerSeekArc;
    }
    
    @NonNull
    public static SleepTimerDialogBinding bind(@NonNull final View view) {
        // id holds the view currently being looked up, so the error names the one not found; the
        // arc is searched for only once the text view exists.
        int id = R.id.sleep_timer_progress;
        final TextView textView = (TextView)ViewFinder.findDescendantView(view, R.id.sleep_timer_progress);
        if (textView != null) {
            id = R.id.sleep_timer_seek_arc;
            final SeekArc seekArc = (SeekArc)ViewFinder.findDescendantView(view, R.id.sleep_timer_seek_arc);
            if (seekArc != null) {
                // The root is cast without a check, so bind needs a view that is a RelativeLayout,
                // or it throws ClassCastException.
                return new SleepTimerDialogBinding((RelativeLayout)view, textView, seekArc);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    @NonNull
    public static SleepTimerDialogBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static SleepTimerDialogBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflated with attach set to false so the parent only supplies layout params; attaching
        // is done by addView below, which needs a non-null parent.
        final View inflate = layoutInflater.inflate(R.layout.dialog_sleep_timer_setting, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
