/*
 * Turns an account-removal callback into an AccountResult: a non-null account gives Status.R2 with
 * that account, and a null one gives the internal error status with a null account.
 */
package unnamed;

import android.accounts.Account;

import com.google.android.gms.common.api.Status;
import androidx.annotation.Nullable;

public final class AccountStatusHandler extends StubAccountAuthenticator {
  public final AccountCallback callback;

  public AccountStatusHandler(AccountCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onAccountRemoved(@Nullable Account account) {
    callback.complete(
        new AccountResult(
            account != null
                ? Status.R2
                : AccountApiImpl.getInternalErrorStatus(),
            account));
  }
}
