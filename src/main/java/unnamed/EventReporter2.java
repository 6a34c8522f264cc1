/*
 * Callback contract for reporting one event with a category, an action, a numeric value, a
 * required interactive ID, labels, a screen name and optional search content.
 */
package unnamed;

import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

public interface EventReporter2 {
    void reportEvent(@Nullable String eventCategory,
                     @Nullable String eventAction,
                     int valueForMob,
                     @NotNull String interactiveID,
                     @Nullable String labelForMob,
                     @Nullable String gaLabel,
                     @Nullable String GaScreen,
                     @Nullable SearchCategoryContent content);

}
