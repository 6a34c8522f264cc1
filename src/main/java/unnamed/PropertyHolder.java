/*
 * Keeps a current PropertyBundle and forwards every setter's value into it while holding one lock.
 * Readers fetch the current bundle through getBuffer. setConfiguration decides whether values
 * accumulate or restart. When TrackMapper.isSameTrack finds the configuration field and the new
 * value match, it updates the existing bundle. Otherwise it starts a fresh bundle holding only the
 * new configuration.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every access holds a single private lock. setConfiguration may replace the buffer object with a
 * new bundle.
 */
public final class PropertyHolder {
    private final Object lock = new Object();

    @NonNull
    public PropertyBundle buffer = new PropertyBundle();

    @Nullable
    public TrackInfo configuration;

    @NonNull
    public final PropertyBundle getBuffer() {
        PropertyBundle current;
        synchronized (lock) {
            current = this.buffer;
        }
        return current;
    }

    public final void setConfiguration(@Nullable TrackInfo config) {
        synchronized (lock) {
            if (TrackMapper.isSameTrack(this.configuration, config)) {
                this.buffer.setConfiguration(config);
            } else {
                // Values set on the old bundle do not carry over; only the new configuration is
                // applied to this one.
                PropertyBundle bundle = new PropertyBundle();
                bundle.setConfiguration(config);
                this.buffer = bundle;
            }
            KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        }
    }

    public final void setTagText(@Nullable String tag) {
        synchronized (lock) {
            this.buffer.setTagText(tag);
            KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        }
    }

    public final void setLabelText(@Nullable String label) {
        synchronized (lock) {
            this.buffer.setLabelText(label);
            KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        }
    }

    public final void setLevel(int level) {
        synchronized (lock) {
            this.buffer.setLevel(level);
            KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        }
    }

    public final void setSourceText(@Nullable String source) {
        synchronized (lock) {
            this.buffer.setSourceText(source);
            KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        }
    }

    public final void setFilter(@Nullable ScheduleList filter) {
        synchronized (lock) {
            this.buffer.setFilter(filter);
            KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        }
    }

    public final void setSpanText(@Nullable String span) {
        synchronized (lock) {
            this.buffer.setSpanText(span);
            KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        }
    }
}
