package unnamed;

import android.content.Intent;

import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult;
import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A client for saving account-linking tokens and passwords.
 */
public interface CredentialsClient extends com.google.android.gms.common.api.d<SaveApiOptions> {
	/**
	 * Saves an account-linking token.
	 *
	 * @param request the {@link SaveAccountLinkingTokenRequest} to send
	 * @return a {@link Task} completing with the {@link SaveAccountLinkingTokenResult}
	 */
	@NonNull
	Task<SaveAccountLinkingTokenResult> saveAccountLinkingToken(@NonNull SaveAccountLinkingTokenRequest request);
	
	/**
	 * Retrieves the {@link Status} of the operation associated with the specified {@link Intent}.
	 *
	 * @param intent an {@link Intent}, which may be {@code null}
	 * @return a {@link Status} object that corresponds to the result of the operation
	 */
	@NonNull
	Status parseSaveResult(@Nullable Intent intent);
	
	/**
	 * Saves a password.
	 *
	 * @param request the {@link SavePasswordRequest} to send
	 * @return a {@link Task} completing with the {@link SavePasswordResult}
	 */
	@Deprecated
	@NonNull
	Task<SavePasswordResult> savePassword(@NonNull SavePasswordRequest request);
}
