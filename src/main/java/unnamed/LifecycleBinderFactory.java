/*
 * Static factories that build account, credentials and session clients, each in an Activity form
 * and a Context form. Every method wraps its argument with ActionDispatcher.of and pairs it with a
 * newly created second argument. That argument is a SingletonKey holding null for accounts, and a
 * default CredentialsClientOptions or SessionClientOptions otherwise. Nothing is cached, so each
 * call returns a new client.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;

public final class LifecycleBinderFactory {

    @NonNull
    public static AccountClient createAccountClientForActivity(@NonNull Activity activity) {
        // The Activity and Context variants differ only in which ActionDispatcher.of overload
        // receives the argument.
        return new AccountClientImpl(ActionDispatcher.of(activity), new SingletonKey(null));
    }

    @NonNull
    public static AccountClient createAccountClientForContext(@NonNull Context context) {
        return new AccountClientImpl(ActionDispatcher.of(context), new SingletonKey(null));
    }

    @NonNull
    public static CredentialsClient createCredentialsClientForActivity(@NonNull Activity activity) {
        return new CredentialsClientImpl(ActionDispatcher.of(activity), new CredentialsClientOptions());
    }

    @NonNull
    public static CredentialsClient createCredentialsClientForContext(@NonNull Context context) {
        return new CredentialsClientImpl(ActionDispatcher.of(context), new CredentialsClientOptions());
    }

    @NonNull
    public static SessionClient createSessionClientForActivity(@NonNull Activity activity) {
        return new SessionClientImpl(ActionDispatcher.of(activity), new SessionClientOptions());
    }

    @NonNull
    public static SessionClient createSessionClientForContext(@NonNull Context context) {
        return new SessionClientImpl(ActionDispatcher.of(context), new SessionClientOptions());
    }
}
