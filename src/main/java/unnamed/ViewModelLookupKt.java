/*
 * Inline helper that null-checks the receiver and returns a ViewModel of reified type VM; the
 * marker lets each inlined call site substitute its own class.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelLookupKt {
    @uK1
    public static final <VM extends ViewModel> VM viewModel(androidx.lifecycle.E $this$viewModel) {
        Intrinsics.checkNotNullParameter($this$viewModel, "<this>");
        Intrinsics.reifiedOperationMarker(4, "VM");
        return (VM) $this$viewModel.c(m03.d(ViewModel.class));
    }
}
