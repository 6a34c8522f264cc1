/*
 * A view binding for the chat photo layout that holds its root RelativeLayout, image and progress
 * bar. bind looks up both children by id and throws a NullPointerException naming the first one
 * missing. inflate inflates the layout and then binds it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewChatPhotoBinding implements HasRootView {
    @NonNull
    public final ImageView chatPhotoImage;
    @NonNull
    public final RelativeLayout chatPhotoLayout;
    @NonNull
    public final ProgressBar chatPhotoProgress;
    @NonNull
    public final RelativeLayout rootView;

    public ViewChatPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chatPhotoImage, @NonNull RelativeLayout chatPhotoLayout, @NonNull ProgressBar chatPhotoProgress) {
        super();
        this.rootView = rootView;
        this.chatPhotoImage = chatPhotoImage;
        this.chatPhotoLayout = chatPhotoLayout;
        this.chatPhotoProgress = chatPhotoProgress;
    }

    @NonNull
    public static ViewChatPhotoBinding bind(@NonNull View view) {
        int id;
        // The image is checked first, so when both children are missing the error names
        // chat_photo_image.
        ImageView chat_photo_image = (ImageView)ViewFinder.findDescendantView(view, R.id.chat_photo_image);
        if(chat_photo_image != null) {
            ProgressBar chat_photo_progress = (ProgressBar)ViewFinder.findDescendantView(view, R.id.chat_photo_progress);
            if(chat_photo_progress != null) {
                // The root is passed twice, as rootView and as chatPhotoLayout, so both fields
                // refer to the same view, cast to RelativeLayout.
                return new ViewChatPhotoBinding(((RelativeLayout)view), chat_photo_image, ((RelativeLayout)view), chat_photo_progress);
            }
            id = R.id.chat_photo_progress;
        }
        else {
            id = R.id.chat_photo_image;
        }
        // id holds the child that was missing, and its resource name becomes the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @NonNull
    public static ViewChatPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewChatPhotoBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated without attaching and is added by hand only when
        // attachToParent is true, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.view_chat_photo, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return ViewChatPhotoBinding.bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
