/*
 * Callback that stores a loaded bitmap on the NotificationInfo it was built with, then calls
 * MediaNotificationService.d with the service and that info, and finally
 * MediaNotificationService.e with the service.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.cast.framework.media.MediaNotificationService;

public final class MediaNotificationBitmapCallback implements BitmapResultCallback {

    public final MediaNotificationService service;
    public final NotificationInfo info;

    public MediaNotificationBitmapCallback(MediaNotificationService service, NotificationInfo info) {
        this.service = service;
        this.info = info;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        // Assigned first, so the info handed to d already carries the bitmap.
        info.bitmap = bitmap;

        MediaNotificationService.d(service, info);
        MediaNotificationService.e(service);
    }
}
