/*
 * Contract for login state: a session stream, a blocking readiness wait, and logout, session check
 * and sign-in methods that take a Continuation and return Object, as Kotlin suspend functions do.
 */
package unnamed;

import android.app.Activity;
import androidx.annotation.Nullable;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

public interface LoginRepository {

    @NotNull
    wA3<AuthState> observeSession();

    @Nullable
    Object logout(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object checkSession(@NotNull Continuation<? super Boolean> continuation);

    boolean waitForReady() throws InterruptedException;

    @Nullable
    Object signIn(@NotNull Activity activity, @NotNull Continuation<? super Result<LoginUser>> continuation);
}
