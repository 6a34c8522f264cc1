package unnamed;

import android.annotation.SuppressLint;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TrimmingLruCache extends NH1<wp1, r43<?>> implements u62 {

    public u62.a listener;

    public TrimmingLruCache(long maxCapacity) {
        super(maxCapacity);
    }

    // Trim-memory levels: 40 background, 20 UI hidden, 15 running critical.
    @Override
    @SuppressLint("InlinedApi")
    public void a(int level) {
        // Level 40 and above takes the b() path. Levels 20 to 39 and exactly 15 call q with half
        // of e(). Every other level does nothing.
        if (level >= 40) {
            b();
        } else if ((level >= 20) || (level == 15)) {
            q(e() / 2L);
        }
    }

    @Override
    public void g(@NonNull u62.a listener) {
        this.listener = listener;
    }

    @Override
    public int m(@Nullable r43<?> data) {
        return data == null ? super.m(null) : data.c1();
    }

    @Override
    public void n(@NonNull wp1 item, @Nullable r43<?> data) {
        // Null data and an unset listener both skip the callback.
        if (listener != null && data != null) {
            listener.d(data);
        }
    }
}
