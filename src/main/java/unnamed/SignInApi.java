package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

/**
 * Deprecated sign-in contract built on GoogleApiClient.
 */
@Deprecated
public interface SignInApi {

    @NonNull3
    String SIGN_IN_ACCOUNT_KEY = "signInAccount";
    @NonNull3
    PendingResult<Status> signOut(@NonNull3 GoogleApiClient apiClient);
    @NonNull3
    OptionalResult<SignInResult> silentSignIn(@NonNull3 GoogleApiClient apiClient);

    @NonNull3
    Intent getSignInIntent(@NonNull3 GoogleApiClient apiClient);
    /**
     * Returns null when the intent carries no sign-in result.
     */
    @Nullable5
    SignInResult getSignInResultFromIntent(@NonNull3 android.content.Intent intent);
    @NonNull3
    PendingResult<Status> revokeAccess(@NonNull3 GoogleApiClient apiClient);
}
