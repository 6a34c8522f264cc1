/*
 * Stores a FullyDrawnReporterOwner on a view as a tag under the ResourceIds8.ViewIds.first key,
 * and finds it again. The setter writes the tag on one view only. The getter checks that view and
 * then each ancestor that is a View, so an owner set on a parent is found from any of its
 * descendants.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import kotlin.jvm.JvmName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FullyDrawnReporterViewKt {
	// Walks up the view hierarchy and returns the first owner stored as a tag, or null.
	@JvmName(name = "get")
	@NullableResult
	public static final FullyDrawnReporterOwner getFullyDrawnReporterOwner(@NotNull View view) {
		Intrinsics.checkNotNullParameter(view, "<this>");
		while (view != null) {
			Object tag = view.getTag(ResourceIds8.ViewIds.first);
			FullyDrawnReporterOwner fullyDrawnReporterOwner = tag instanceof FullyDrawnReporterOwner ? (FullyDrawnReporterOwner)tag : null;
			if (fullyDrawnReporterOwner != null) {
				return fullyDrawnReporterOwner;
			}
			ViewParent viewParent = ViewParents.parentOf(view);
			// A parent that is null or is not a View ends the loop, and the getter then returns
			// null.
			view = viewParent instanceof View ? (View)viewParent : null;
		}

		return null;
	}

	@JvmName(name = "set")
	public static final void setFullyDrawnReporterOwner(@NotNull View view, @NotNull FullyDrawnReporterOwner fullyDrawnReporterOwner) {
		Intrinsics.checkNotNullParameter(view, "<this>");
		Intrinsics.checkNotNullParameter(fullyDrawnReporterOwner, "fullyDrawnReporterOwner");
		view.setTag(ResourceIds8.ViewIds.first, fullyDrawnReporterOwner);
	}
}
