package unnamed;

import android.os.RemoteException;

/**
 * Remote call that sends the stored feature strings to the cast service. The listener it passes
 * carries the task source and the completion object.
 */
public final class RemoteRegistrationCallback implements RemoteCall {
	public final TaskSource taskSource;
	public final String[] features;

	public RemoteRegistrationCallback(TaskSource taskSource, String[] features) {
		this.taskSource = taskSource;
		this.features = features;
	}

	@Override
	public final void accept(Object client, Object completion) throws RemoteException {
		TaskSource taskSource = this.taskSource;
		String[] features = this.features;
		// The casts require client to be a CastClient whose service is a CastServiceProxy, and
		// completion to be an Observable; anything else throws ClassCastException.
		RemoteClient remoteClient = (CastClient)client;
		Observable result = (Observable)completion;
		ActivityCreatedListener listener = new ActivityCreatedListener(taskSource, result);
		CastServiceProxy service = (CastServiceProxy)remoteClient.getService();
		service.sendRoutes(listener, features);
	}
}
