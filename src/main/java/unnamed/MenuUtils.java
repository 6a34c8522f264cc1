/*
 * Offers menu preparation and update hooks whose bodies are empty, so calling either has no
 * effect.
 */
package unnamed;

import android.view.Menu;

public final class MenuUtils {
    public static void prepareMenu(OptionsMenuHost baseActivity, Menu menu) {}

    public static void updateMenu(OptionsMenuHost baseActivity, Menu menu) {}
}
