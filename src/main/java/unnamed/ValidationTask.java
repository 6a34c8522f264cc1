/*
 * A use case that runs a Boolean check and reports success when the check returns true, otherwise
 * an error.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ValidationTask extends BaseUseCase {
    @NotNull
    public final Action<Boolean> isValid;

    public ValidationTask(@NotNull Action<Boolean> isValid) {
        Intrinsics.checkNotNullParameter(isValid, "isValid");
        this.isValid = isValid;
    }

    @Override // unnamed.BaseUseCase
    public void execute() {
        if (this.isValid.invoke().booleanValue()) {
            notifySuccess();
        } else {
            // The error carries a plain Exception with no message. A null result from the check
            // throws on unboxing before either notification is sent.
            notifyError(new Exception());
        }
    }

    @NotNull
    public final Action<Boolean> getIsValid() {
        return this.isValid;
    }
}
