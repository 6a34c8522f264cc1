/*
 * Forwards callbacks from the stub base class to a delegate, passing arguments and results through
 * unchanged. getLifecycle is the only override that does not forward a call: it returns the
 * delegate itself wrapped by ObjectWrapperUtil.
 */
package unnamed;

import android.os.Bundle;

public final class ServiceCallbackAdapter extends CallbackStub {
    /**
     * Receives every forwarded call and is set once in the constructor.
     */
    public final CallbackDelegate delegate;

    public ServiceCallbackAdapter(CallbackDelegate delegate, CallbackHost host) {
        this.delegate = delegate;
    }

    @Override
    public final void setUserVisibleHint(boolean visible) {
        this.delegate.setUserVisibleHint(visible);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.delegate.onCreate(bundle);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        this.delegate.onSaveInstanceState(bundle);
    }

    @Override
    public final long getItemId() {
        return this.delegate.getItemId();
    }

    @Override
    public final IObjectWrapper getLifecycle() {
        return ObjectWrapperUtil.wrap(this.delegate);
    }

    @Override
    public final void onViewCreated(Bundle bundle) {
        this.delegate.onViewCreated(bundle);
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        this.delegate.onViewStateRestored(bundle);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        this.delegate.onActivityCreated(bundle);
    }
}
