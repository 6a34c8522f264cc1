/*
 * Delivers drops and clipboard pastes to a view's content receiver through
 * ViewCompat.performReceiveContent when running below API 31, and returns false on API 31 and up.
 * onDragEvent declines drags started in this app, views with no receive-content MIME types and
 * views with no Activity in their context chain. It then accepts drag start for views that are not
 * TextViews and turns drops into ContentPayloads through Api24Impl. onPaste does the same for the
 * paste and paste-as-plain-text menu items, reading the primary clip.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.util.Log;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.annotation.RequiresApi;

/**
 * Delivers dropped and pasted content to views on API levels below 31.
 */
public final class ReceiveContentCompat {

    public static final String TAG = "ReceiveContent";

    /**
     * Handles a drag event for the given view.
     */
    public static boolean onDragEvent(@NonNull View view, @NonNull DragEvent event) {
        if (Build.VERSION.SDK_INT >= 31) {
            return false;
        }
        // Drag local state and requestDragAndDropPermissions need API 24, so older devices get
        // false.
        if (Build.VERSION.SDK_INT < 24) {
            return false;
        }
        if (event.getLocalState() != null) {
            // Drags started inside this app are left to the framework.
            return false;
        }

        if (ViewCompat.getReceiveContentMimeTypes(view) == null) {
            // Without a content receiver the framework default applies.
            return false;
        }

        // An Activity is needed because requestDragAndDropPermissions is an Activity method;
        // findActivity unwraps the view's context to reach it.
        Activity activity = findActivity(view);
        if (activity == null) {
            Log.i(TAG, "Can't handle drop: no activity: view=" + view);
            return false;
        }

        // Returning true to ACTION_DRAG_STARTED signs the view up for the rest of the drag; a
        // TextView gets false at this stage.
        if (event.getAction() == DragEvent.ACTION_DRAG_STARTED) {
            return !(view instanceof TextView);
        }

        if (event.getAction() == DragEvent.ACTION_DROP) {
            if (view instanceof android.widget.TextView) {
                return Api24Impl.handleTextViewDrop(event, (android.widget.TextView) view, activity);
            } else {
                return Api24Impl.handleViewDrop(event, view, activity);
            }
        }
        // Any other action, such as drag entered, location, exited or ended, returns false.
        return false;
    }

    /**
     * Handles a paste context menu item for the given text view.
     */
    public static boolean onPaste(@NonNull TextView view, int id) {
        if (Build.VERSION.SDK_INT >= 31) {
            return false;
        }
        if (ViewCompat.getReceiveContentMimeTypes(view) == null) {
            return false;
        }
        // Other menu ids return false so the caller keeps handling them.
        if (id != android.R.id.paste && id != android.R.id.pasteAsPlainText) {
            return false;
        }
        // With no clipboard service or an empty clip, nothing is delivered, yet true is still
        // returned below, so the menu item counts as handled.
        ClipboardManager cm = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm == null ? null : cm.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            // Source 1 is the clipboard; flag 1 is set for plain-text paste.
            ContentPayload payload = new ContentPayload.Builder(clip, 1)
                    .setFlags(id != android.R.id.paste ? 1 : 0)
                    .build();
            ViewCompat.performReceiveContent(view, payload);
        }
        return true;
    }

    @Nullable
    public static Activity findActivity(@NonNull View view) {
        Context context = view.getContext();
        // Follows getBaseContext through wrappers until it reaches an Activity. It returns null as
        // soon as it reaches a context that is not a ContextWrapper, such as when the view was
        // built from the application context.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @RequiresApi(Build.VERSION_CODES.N)
    public static final class Api24Impl {

        @DoNotInlineMethod
        public static boolean handleTextViewDrop(@NonNull DragEvent event, @NonNull android.widget.TextView view, @NonNull Activity activity) {
            // Requesting drop permissions before reading the clip data lets the receiver open
            // content URIs that the ClipData carries from another app.
            activity.requestDragAndDropPermissions(event);
            // Turns the drop coordinates into a text offset and places the cursor there, so
            // inserted content lands where it was dropped.
            int dropPosition = view.getOffsetForPosition(event.getX(), event.getY());
            // The batch edit groups the cursor move and the insert, and the finally block keeps
            // beginBatchEdit and endBatchEdit balanced even if delivery throws.
            view.beginBatchEdit();
            try {
                // Assumes the TextView's text is Spannable; plain text would throw
                // ClassCastException here.
                Selection.setSelection((Spannable) view.getText(), dropPosition);
                // Source 3 is drag and drop.
                ContentPayload payload = new ContentPayload.Builder(event.getClipData(), 3).build();
                ViewCompat.performReceiveContent(view, payload);
            } finally {
                view.endBatchEdit();
            }
            return true;
        }

        @DoNotInlineMethod
        public static boolean handleViewDrop(@NonNull DragEvent event, @NonNull View view, @NonNull Activity activity) {
            activity.requestDragAndDropPermissions(event);
            ContentPayload payload = new ContentPayload.Builder(event.getClipData(), 3).build();
            ViewCompat.performReceiveContent(view, payload);
            return true;
        }
    }

}
