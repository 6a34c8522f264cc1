/*
 * Shows a title in a TextView: c walks from b() to its MediaInfo, to that info's MediaMetadata, to
 * Wp5.a's result, and sets the text only when every step is non-null.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import androidx.annotation.NonNull;

public final class MediaTitleBinder extends k24 {
    public final TextView titleView;

    public MediaTitleBinder(@NonNull TextView titleView) {
        this.titleView = titleView;
    }

    @Override
    public final void c() {
        // If any step yields null, the view keeps whatever text it had before; it is not cleared.
        I13 controller = b();
        if (controller != null) {
            MediaInfo mediaInfo = controller.k();
            if (mediaInfo != null) {
                MediaMetadata mediaMetadata = mediaInfo.a3();
                if (mediaMetadata != null) {
                    String title = Wp5.a(mediaMetadata);
                    if (title != null) {
                        titleView.setText(title);
                    }
                }
            }
        }
    }
}
