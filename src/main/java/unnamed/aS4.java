/*
 * Three handlers each take a CastSeekBar; the first also gets progress and a from-user flag.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

public class aS4 {

    public void a(CastSeekBar bar, int progress, boolean fromUser) {
        throw null;
    }

    public void b(CastSeekBar bar) {
        throw null;
    }

    public void c(CastSeekBar bar) {
        throw null;
    }
}
