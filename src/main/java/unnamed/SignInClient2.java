/*
 * Wraps Google sign-in calls in a GoogleApi client and picks one of three sign-in paths from a
 * state value. That value is resolved once and cached in a static field shared by all instances.
 * getSignInIntent chooses its intent by that state. revokeAccess, signOut and silentSignIn each
 * pass whether the state is 3 to SignInOperations and turn the returned pending result into a
 * Task.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.tasks.Task;
import androidx.annotation.NonNull;

@Deprecated
public class SignInClient2 extends GoogleApi<GoogleSignInOptions> {

  /**
   * Shared by all instances; silentSignIn uses it to turn its pending result into a
   * GoogleSignInAccount.
   */
  public static final SignInResultConverter accountParser = new SignInResultConverter(null);

  /**
   * 1 marks the state as not yet resolved; getSignInState replaces it with 2, 3 or 4 on its first
   * call.
   */
  @GuardedBy
  public static int signInState = 1;

  public SignInClient2(@NonNull Activity activity, GoogleSignInOptions extendedOptions) {
    super(activity, SignInApis.GOOGLE_SIGN_IN_API, extendedOptions, new ApiErrorMapper());
  }

  /**
   * Unlike the Activity constructor, this one wraps the error mapper in GoogleApi.Settings.
   */
  public SignInClient2(@NonNull Context context, GoogleSignInOptions clientOptions) {
    super(context, SignInApis.GOOGLE_SIGN_IN_API, clientOptions,
        new GoogleApi.Settings.Builder().setMapper(new ApiErrorMapper()).build());
  }

  @NonNull
  public Task<Void> revokeAccess() {
    return PendingResultTasks.toVoidTask(
        SignInOperations.revokeAccess(asGoogleApiClient(), getApplicationContext(), getSignInState() == 3));
  }

  @NonNull
  public Intent getSignInIntent() {
    Context context = getApplicationContext();
    int signInState = getSignInState();
    // States 3 and 4 select their own intents; 2 and any other value except 0 fall through to the
    // default intent.
    switch (signInState) {
      case 0:
        throw null;
      case 3:
        return SignInOperations.getFallbackSignInIntent(context, getApiOptions());
      case 4:
        return SignInOperations.getPlayServicesSignInIntent(context, getApiOptions());
      default:
        return SignInOperations.getDefaultSignInIntent(context, getApiOptions());
    }
  }

  @NonNull
  public Task<Void> signOut() {
    return PendingResultTasks.toVoidTask(
        SignInOperations.signOut(asGoogleApiClient(), getApplicationContext(), getSignInState() == 3));
  }

  @NonNull
  public Task<GoogleSignInAccount> silentSignIn() {
    return PendingResultTasks.toResponseTask(
        SignInOperations.silentSignIn(asGoogleApiClient(), getApplicationContext(), getApiOptions(),
            getSignInState() == 3),
        accountParser);
  }

  /**
   * Resolves and caches which sign-in implementation is usable: 2 = default, 3 = fallback module,
   * 4 = Google Play services.
   */
  public final synchronized int getSignInState() {
    int state = signInState;
    if (state == 1) {
      Context context = getApplicationContext();
      PlayServicesAvailability googleApiAvailability = PlayServicesAvailability.getInstance();
      int availabilityCode = googleApiAvailability.checkAvailability(context, 12451000);
      // A code of 0 selects state 4. For example, a nonzero code with a resolution intent gives 2,
      // and a nonzero code with no intent and a nonzero module result gives 3.
      if (availabilityCode == 0) {
        state = 4;
        signInState = 4;
      } else if (googleApiAvailability.getErrorResolutionIntent(context, availabilityCode, null) != null
          || DynamiteModule.a(context, "com.google.android.gms.auth.api.fallback") == 0) {
        state = 2;
        signInState = 2;
      } else {
        signInState = 3;
        state = 3;
      }
    }
    return state;
  }
}
