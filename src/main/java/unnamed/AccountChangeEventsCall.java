/*
 * Sends one account-change-events request to the auth service and reports the outcome through a
 * task completion. accept wraps the stored AuthClient and the completion in an
 * AccountChangeEventsCallback and passes that callback, with the stored request, to the service.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.AccountChangeEventsRequest;

public final class AccountChangeEventsCall
        implements ClientCall {
    public final AuthClient taskSource;
    public final AccountChangeEventsRequest request;

    public AccountChangeEventsCall(AuthClient taskSource, AccountChangeEventsRequest request) {
        this.taskSource = taskSource;
        this.request = request;
    }

    @Override
    public final void accept(Object client, Object source) throws RemoteException {
        AuthClient taskSource = this.taskSource;
        AccountChangeEventsRequest request = this.request;
        // Both casts throw ClassCastException for other argument types, and a RemoteException from
        // the service call reaches the caller.
        RemoteClient adapter = (AuthServiceClient) client;
        TaskCompletion complete = (TaskCompletion) source;
        AccountChangeEventsCallback callback = new AccountChangeEventsCallback(taskSource, complete);
        ((AuthService) adapter.getService()).getAccountChangeEvents(callback, request);
    }
}
