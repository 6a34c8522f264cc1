/*
 * Builds Google Play services account calls and hands them to the given client. Each call method
 * wraps its argument in a call object made with this instance, AccountApis.API and the client. It
 * then passes that object to the client's m and returns what m returns. setEnabled does the same
 * but drops that result.
 */
package unnamed;

import android.accounts.Account;

import com.google.android.gms.common.api.Status;

public final class AccountApiImpl implements AccountApi {
  public static final Status INTERNAL_ERROR_STATUS = new Status(13);

  public static Status getInternalErrorStatus() {
    return INTERNAL_ERROR_STATUS;
  }

  @Override
  public final void setEnabled(com.google.android.gms.common.api.c googleApiClient, boolean  mode) {
		setEnabledWithResult(googleApiClient, mode);
  }

  @Override
  public final dB2<v53> setEnabledWithResult(com.google.android.gms.common.api.c client, boolean mode) {
    return client.m(new SetEnabledCall(this, AccountApis.API, client, mode));
  }

  @Override
  public final dB2<AccountApi.AccountResult> addAccount(com.google.android.gms.common.api.c client, String accountId) {
    return client.m(new AddAccountCall(this, AccountApis.API, client, accountId));
  }

  @Override
  public final dB2<v53> removeAccount(com.google.android.gms.common.api.c client, Account account) {
    return client.m(new RemoveAccountCall(this, AccountApis.API, client, account));
  }
}
