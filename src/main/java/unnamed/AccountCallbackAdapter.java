/*
 * Binds an AccountApi client and an Account so they can be used later in a remote call. accept
 * casts its two arguments to AccountServiceClient and Observable, then passes the account and a
 * new AccountResultCallback, which wraps the client and the observable, to the service's
 * sendRequest.
 */
package unnamed;

import android.accounts.Account;
import android.os.RemoteException;

public final class AccountCallbackAdapter implements RemoteCall {

  public final AccountApi client;
  public final Account account;

  public AccountCallbackAdapter(AccountApi client, Account account) {
    this.client = client;
    this.account = account;
  }

  @Override
  public final void accept(Object serviceClientObject, Object observableObject) throws RemoteException {
    AccountApi client = this.client;
    Account account = this.account;
    AccountServiceClient serviceClient = (AccountServiceClient) serviceClientObject;
    Observable observable = (Observable) observableObject;
    serviceClient.getService().sendRequest(new AccountResultCallback(client, observable), account);
  }

}
