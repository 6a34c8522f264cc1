/*
 * Shows one chat photo loaded by Glide, either as a sized thumbnail or filling its parent, and
 * reports upload status for DJ messages. setChatPhoto shows the progress bar and starts a bitmap
 * load into the shared photoTarget. On success, setRoundedBitmap draws the bitmap, sizes
 * photoLayout from its aspect ratio, hides the progress bar and posts ChatRoomEvent code 0. On
 * failure, only the progress bar is hidden. Both outcomes pass a status string to resetDjMessage,
 * which writes it into the message given to setChatMessageInfo when that message is a DJ one.
 */
package com.lanretix.android.UtaPass.chatroom.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseCustomView;
import com.lanretix.android.UtaPass.common.util.ImageUtil;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.data.model.ChatMessageInfo;
import com.lanretix.android.UtaPass.event.ChatRoomEvent;

import de.greenrobot.event.EventBus;

public class ChatPhotoView extends LinearLayout implements BaseCustomView {

    @BindView(R.id.chat_photo_image) ImageView photoView;
    @BindView(R.id.chat_photo_progress) ProgressBar progressBar;
    @BindView(R.id.chat_photo_layout) RelativeLayout photoLayout;
    /**
     * Set by setChatPhoto and read when the load finishes. True draws the raw bitmap at
     * MATCH_PARENT; false wraps it through LayoutUtil and applies the PhotoSize rules.
     */
    private Boolean isFullScreen = false;
    private ChatMessageInfo chatMessageInfo = null;

    /**
     * Target thumbnail dimensions in dp units, passed through LayoutUtil.convertDpToPixel when the
     * box is sized.
     */
    class PhotoSize {
        public static final int VERTICAL_HEIGHT = 179;
        public static final int HORIZONTAL_WIDTH =  180;
        public static final int SQUARE =  101;
        public static final int SQUARE_VIEWER = 360;

        private PhotoSize() { }
    }


    public ChatPhotoView(Context context) {
        super(context);
        onCreateView();
    }

    public ChatPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onCreateView();
    }

    public ChatPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onCreateView();
    }

    @Override
    public void onCreateView() {
        inflate(getContext(), R.layout.view_chat_photo, this);
        ButterKnife.bind(this);
    }


    @Override
    public void onDestroyView() {
        // Clearing the target cancels a pending load and triggers onLoadCleared, which empties the
        // image view.
        Glide.with(this).clear(photoTarget);
    }

    /** DJ message **/
    public void setChatMessageInfo(ChatMessageInfo info) {
        chatMessageInfo = info;
        // Shows the uploading text at once; it is replaced by the success or failure text when the
        // load ends.
        resetDjMessage(getContext().getResources().getString(R.string.uploading_photo));
    }

    public void setChatPhoto(String uri , boolean fullScreen) {
        isFullScreen = fullScreen;
        // Blanking the old image and showing the progress bar first keeps a reused view from
        // showing the previous photo while the new one loads.
        photoView.setImageResource(android.R.color.transparent);
        progressBar.setVisibility(VISIBLE);
        // Loading into the same photoTarget again replaces any request still pending on it, so
        // only the latest uri ends up displayed.
        Glide.with(getContext()).asBitmap().load(uri).into(photoTarget);
    }




    /** get the bitmap currently shown in the photo view **/
    public Bitmap getChatBitmap() {
        // Works only while the drawable is a BitmapDrawable, such as the one setImageBitmap makes
        // in full-screen mode; any other drawable type makes this cast throw.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) photoView.getDrawable();
        return bitmapDrawable.getBitmap();
    }


    private SimpleTarget<Bitmap> photoTarget = new SimpleTarget<Bitmap>() {
        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            progressBar.setVisibility(GONE);
            resetDjMessage(getContext().getResources().getString(R.string.upload_photo_fail));
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
            setRoundedBitmap(resource);
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
            super.onLoadCleared(placeholder);
            // photoView is null once the binding is undone, so a clear that arrives after that
            // returns early.
            if (photoView == null) {
                return;
            }

            if (isFullScreen) {
                photoView.setImageBitmap(null);
            } else {
                photoView.setImageDrawable(null);
            }
        }
    };


    private void setRoundedBitmap(Bitmap resource) {

        if (isFullScreen) {
            photoView.setImageBitmap(resource);
        } else {
            photoView.setImageDrawable(LayoutUtil.getRectangleDrawable(getContext(), resource));
        }

        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        int setPhotoWidth;
        int setPhotoHeight;

        int bitmapWidth = resource.getWidth();
        int bitmapHeight = resource.getHeight();

        if (isFullScreen) {
            setPhotoWidth = FrameLayout.LayoutParams.MATCH_PARENT;
            setPhotoHeight = FrameLayout.LayoutParams.MATCH_PARENT;
        } else {
            // Square bitmaps get a fixed box of PhotoSize.SQUARE on each side.
            if (bitmapWidth == bitmapHeight) { // square.
                setPhotoWidth = LayoutUtil.convertDpToPixel(getContext(), isFullScreen ? PhotoSize.SQUARE_VIEWER : PhotoSize.SQUARE);
                setPhotoHeight =  LayoutUtil.convertDpToPixel(getContext(), isFullScreen ? PhotoSize.SQUARE_VIEWER : PhotoSize.SQUARE);
            } else if (bitmapWidth > bitmapHeight) { // horizontal.
                setPhotoWidth = LayoutUtil.convertDpToPixel(getContext(), PhotoSize.HORIZONTAL_WIDTH);
                // at least 1 so that images narrower than the target width do not divide by zero
                int horizontalScale =  Math.max(1, bitmapWidth / PhotoSize.HORIZONTAL_WIDTH) ;
                // Example: a 1080x720 bitmap gives scale 1080/180 = 6 and height 720/6 = 120, for
                // a 180 by 120 box. Integer division makes a 1000x700 bitmap give scale 5 and
                // height 140.
                int horizontalHeight = bitmapHeight / horizontalScale;
                setPhotoHeight = LayoutUtil.convertDpToPixel(getContext(), horizontalHeight);
            } else { // vertical
                setPhotoHeight = LayoutUtil.convertDpToPixel(getContext(), PhotoSize.VERTICAL_HEIGHT);
                // at least 1 so that images shorter than the target height do not divide by zero
                int verticalScale = Math.max(1, bitmapHeight / PhotoSize.VERTICAL_HEIGHT);
                // Example: a 720x1280 bitmap gives scale 1280/179 = 7 and width 720/7 = 102, for a
                // 102 by 179 box. A 100x150 bitmap keeps scale 1 and a width of 100.
                int verticalWidth = bitmapWidth / verticalScale;
                setPhotoWidth = LayoutUtil.convertDpToPixel(getContext(),verticalWidth);
            }
        }

        // The cast to LinearLayout.LayoutParams requires photoLayout's parent in the inflated
        // layout to be a LinearLayout.
        LayoutParams linearLayoutParams = (LayoutParams) photoLayout.getLayoutParams();
        linearLayoutParams.width = setPhotoWidth;
        linearLayoutParams.height = setPhotoHeight;
        photoLayout.setLayoutParams(linearLayoutParams);
        photoLayout.requestLayout();


        photoLayout.setBackgroundColor(Color.TRANSPARENT);
        progressBar.setVisibility(GONE);
        resetDjMessage(getContext().getResources().getString(R.string.upload_photo_success));

        // Posted only after a successful load, once the progress bar is hidden and the status text
        // is updated.
        EventBus.getDefault().post(new ChatRoomEvent(0));
    }

    /** if the message is sent by DJ, update the upload status in the dj message box. */
    private void resetDjMessage(String message) {

        // A view that was never given a message, as in ChatCameraPreviewer, shows no status text.
        if (chatMessageInfo == null) {
            return;
        }

        if (chatMessageInfo.isDj()) {
            KKDebug.i("ChatPhotoView.DJ.message: " + message);
            chatMessageInfo.getMyBoxMessage().setText(message);
        }
    }

    @Override
    public void refresh() {
    }
}
