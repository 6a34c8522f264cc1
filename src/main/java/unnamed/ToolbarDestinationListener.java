/*
 * Applies navigation title and icon updates to a Toolbar held through a weak reference, so this
 * listener does not keep the toolbar reachable. On a destination change, it defers to the base
 * listener while the toolbar still exists. Once the toolbar has been collected, it removes itself
 * from the controller instead. setTitle and setNavigationIcon do nothing when the toolbar is gone.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nToolbarOnDestinationChangedListener.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ToolbarOnDestinationChangedListener.kt\nandroidx/navigation/ui/ToolbarOnDestinationChangedListener\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,66:1\n1#2:67\n*E\n")
public final class ToolbarDestinationListener extends AppBarDestinationListener {
    @NotNull
    public final WeakReference<Toolbar> toolbarRef;

    public ToolbarDestinationListener(@NotNull Toolbar toolbar, @NotNull AppBarConfiguration configuration) {
        super(contextOf(toolbar, configuration), configuration);
        this.toolbarRef = new WeakReference<>(toolbar);
    }

    /**
     * Called inside the super(...) argument so the null checks run before the base constructor;
     * the base receives the toolbar's own context.
     */
    private static Context contextOf(Toolbar toolbar, AppBarConfiguration configuration) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Context context = toolbar.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "toolbar.context");
        return context;
    }

    @Override
    public void onDestinationChanged(@NotNull androidx.navigation.NavController controller, @NotNull androidx.navigation.NavDestination destination, @Nullable Bundle arguments) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Toolbar toolbar = (Toolbar)this.toolbarRef.get();
        // The toolbar has been collected, so the listener unregisters itself and later destination
        // changes no longer reach it.
        if (toolbar == null) {
            controller.removeOnDestinationChangedListener(this);
        } else {
            super.onDestinationChanged(controller, destination, arguments);
        }

    }

    @Override
    public void setNavigationIcon(@Nullable Drawable icon, @StringRes int contentDescription) {
        Toolbar $this$setNavigationIcon_u24lambda_u240 = (Toolbar)this.toolbarRef.get();
        if ($this$setNavigationIcon_u24lambda_u240 != null) {
            // Read before setNavigationIcon replaces the icon: animation runs only when a shown
            // icon is being removed, and setting or replacing an icon updates without animation.
            boolean animate = icon == null && $this$setNavigationIcon_u24lambda_u240.getNavigationIcon() != null;
            $this$setNavigationIcon_u24lambda_u240.setNavigationIcon(icon);
            $this$setNavigationIcon_u24lambda_u240.setNavigationContentDescription(contentDescription);
            if (animate) {
                // Runs after the new icon and content description are in place.
                ViewTransitions.animate($this$setNavigationIcon_u24lambda_u240);
            }
        }

    }

    @Override
    public void setTitle(@Nullable CharSequence title) {
        // If the toolbar has been collected, the title is dropped silently.
        Toolbar $this$setTitle_u24lambda_u241 = (Toolbar)this.toolbarRef.get();
        if ($this$setTitle_u24lambda_u241 != null) {
            $this$setTitle_u24lambda_u241.setTitle(title);
        }

    }
}
