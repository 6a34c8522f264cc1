/*
 * Wraps an existing result launcher together with its contract and one fixed input, so callers can
 * launch with a KotlinUnit instead of the real input. launch forwards the stored input and the
 * options to the wrapped launcher. unregister is passed straight through. The output contract is a
 * LauncherIntentContract that points back at this object, so it builds intents and parses results
 * through callerContract and input.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

/**
 * A launcher for a contract with Activity Result to launch another activity.
 * @param <I> caller input
 * @param <O> caller output
 */
public final class ActivityContractLauncher<I, O> extends ResultLauncher<KotlinUnit> {
    @NotNull
    public final ResultLauncher<I> launcher;
    @NotNull public final ResultContract<I, O> callerContract;
    public final I input;
    @NotNull public final Lazy4<LauncherIntentContract> lazyOutputContract;
    @NotNull public final ResultContract<KotlinUnit, O> outputContract;

    public ActivityContractLauncher(
            @NotNull ResultLauncher<I> launcher,
            @NotNull ResultContract<I, O> callerContract,
            I input) {
        super();
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        Intrinsics.checkNotNullParameter(callerContract, "callerContract");
        this.launcher = launcher;
        this.callerContract = callerContract;
        this.input = input;
        // The next line reads this lazy value right away, so the LauncherIntentContract is created
        // during construction and that same instance is kept in outputContract, which
        // getOutputContract returns.
        this.lazyOutputContract = Lazies.lazy(new IntentContractInitializer());
        this.outputContract = getLazyOutputContract();
    }

    @NotNull
    @Override
    public ResultContract<KotlinUnit, O> getOutputContract() {
        return this.outputContract;
    }

    @Override
    public void launch(@NotNull KotlinUnit input, @Nullable LaunchOptions options) {
        // The KotlinUnit argument is only null-checked; the stored input, not this one, is what
        // reaches the wrapped launcher.
        Intrinsics.checkNotNullParameter(input, "input");
        this.launcher.launch(this.input, options);
    }

    @Override
    public void unregister() {
        this.launcher.unregister();
    }

    @NotNull
    public final ResultContract<I, O> getCallerContract() {
        return this.callerContract;
    }

    public final I getInput() {
        return this.input;
    }

    public final ResultContract<KotlinUnit, O> getLazyOutputContract() {
        return this.lazyOutputContract.getValue();
    }

    final class IntentContractInitializer extends Lambda<LauncherIntentContract> implements Action<LauncherIntentContract> {
        public IntentContractInitializer() {
            super(0);
        }

        @Override
        public final LauncherIntentContract invoke() {
            return new LauncherIntentContract(ActivityContractLauncher.this);
        }
    }
}
