/*
 * Deprecated interface of operations that each take a GoogleApiClient. signOut and revokeAccess
 * return a PendingResult of Status. silentSignIn returns an OptionalResult. One method builds an
 * Intent. getSignInResultFromIntent may return null.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Deprecated
public interface SignInApi {

    @NonNull
    String SIGN_IN_ACCOUNT_KEY = "signInAccount";
    @NonNull
    PendingResult<Status> signOut(@NonNull GoogleApiClient apiClient);
    @NonNull
    OptionalResult<SignInResult> silentSignIn(@NonNull GoogleApiClient apiClient);

    @NonNull
    Intent getSignInIntent(@NonNull GoogleApiClient apiClient);
    @Nullable
    SignInResult getSignInResultFromIntent(@NonNull android.content.Intent intent);
    @NonNull
    PendingResult<Status> revokeAccess(@NonNull GoogleApiClient apiClient);
}
