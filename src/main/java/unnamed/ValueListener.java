/*
 * Callback interface for changes to names, sizes, state and volume.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ValueListener {

    /**
     * SizeDef and StateDef have source retention, so neither survives compilation.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface SizeDef {

    }

    @Retention(RetentionPolicy.SOURCE)
    @interface StateDef {

    }

    void onNamesChanged(String[] names, @ValueKind int kind);

    void onSizeChanged(int index, int size, @IntRange(from = 0) int count);

    void onStateChanged(int state);

    void onVolumeChanged(float volume);
}
