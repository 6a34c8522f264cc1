/*
 * Static helpers that set a menu item's content description or tooltip text by delegating to
 * ExtendedMenuItem, returning whatever MenuItem that call returns so calls can be chained.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemExtensionsKt {
    public static MenuItem setContentDescriptionCompat(final ExtendedMenuItem extendedMenuItem,
                                                       final CharSequence contentDescription) {

        return extendedMenuItem.setContentDescription(contentDescription);
    }

    public static MenuItem setTooltipTextCompat(final ExtendedMenuItem extendedMenuItem,
                                                final CharSequence tooltipText) {

        return extendedMenuItem.setTooltipText(tooltipText);
    }
}
