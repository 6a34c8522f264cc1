/*
 * Stores two separate repeat-mode values, a primary and a secondary, each read and written through
 * its own non-null getter and setter pair.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;

public interface RepeatModeRepository {
     void setPrimaryItem(@NotNull SeparateRepeatMode repeatMode);
     @NotNull
     SeparateRepeatMode getPrimaryItem();
     void setSecondaryItem(@NotNull SeparateRepeatMode repeatMode);
     @NotNull
     SeparateRepeatMode getSecondaryItem();
}
