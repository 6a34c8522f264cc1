/*
 * Wraps an EventStore and forwards most calls to it unchanged, passing null to the base
 * constructor. The typed getters are the only methods with logic of their own: each asks the
 * delegate's getValue for one fixed type code and casts the result. getAllUserProperties calls
 * getUserProperties with a null origin and event. No state is kept here besides the delegate
 * reference.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class DelegatingEventStore extends EventStoreBase {
    public final EventStore delegate;

    public DelegatingEventStore(EventStore delegate) {
        super(null);
        ActionDispatcher.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final int getMaxUserProperties(String event) {
        return this.delegate.getMaxUserProperties(event);
    }

    @Override
    public final long generateEventId() {
        return this.delegate.generateEventId();
    }

    @Override
    public final void logEvent(String origin, String event, Bundle data, long timestampMillis) {
        this.delegate.logEvent(origin, event, data, timestampMillis);
    }

    @Override
    public final void logEvent(String origin, String event, Bundle data) {
        this.delegate.logEvent(origin, event, data);
    }

    @Override
    public final void beginExposure(String event) {
        this.delegate.beginExposure(event);
    }

    @Override
    public final void endExposure(String event) {
        this.delegate.endExposure(event);
    }

    @Override
    public final void setEventLogger(EventLogger listener) {
        this.delegate.setEventLogger(listener);
    }

    @Override
    public final List getConditionalProperties(String origin, String event) {
        return this.delegate.getConditionalProperties(origin, event);
    }

    @Override
    public final Map getUserProperties(String origin, String event, boolean includeParams) {
        return this.delegate.getUserProperties(origin, event, includeParams);
    }

    @Override
    public final void addCallback(EventCallback conditionalUserProperty) {
        this.delegate.addCallback(conditionalUserProperty);
    }

    @Override
    public final void setConditionalProperty(Bundle bundle) {
        this.delegate.setConditionalProperty(bundle);
    }

    @Override
    public final void clearConditionalProperty(String origin, String name, Bundle bundle) {
        this.delegate.clearConditionalProperty(origin, name, bundle);
    }

    @Override
    public final void removeCallback(EventCallback conditionalUserProperty) {
        this.delegate.removeCallback(conditionalUserProperty);
    }

    @Override
    public final Boolean getBooleanValue() {
        // For code 4 the delegate must return a Boolean or null; any other type makes this cast
        // throw ClassCastException.
        return (Boolean)this.delegate.getValue(4);
    }

    @Override
    public final String getScreenName() {
        return this.delegate.getScreenName();
    }

    @Override
    public final String getScreenClass() {
        return this.delegate.getScreenClass();
    }

    @Override
    public final String getAppId() {
        return this.delegate.getAppId();
    }

    @Override
    public final Object getValue(int typeCode) {
        return this.delegate.getValue(typeCode);
    }

    @Override
    public final String getInstanceId() {
        return this.delegate.getInstanceId();
    }

    @Override
    public final Double getDoubleValue() {
        // Same pattern: code 2 must yield a Double or null.
        return (Double)this.delegate.getValue(2);
    }

    @Override
    public final Integer getIntegerValue() {
        // Code 3 must yield an Integer or null.
        return (Integer)this.delegate.getValue(3);
    }

    @Override
    public final Long getLongValue() {
        // Code 1 must yield a Long or null.
        return (Long)this.delegate.getValue(1);
    }

    @Override
    public final String getStringValue() {
        // Code 0 must yield a String or null.
        return (String)this.delegate.getValue(0);
    }

    @Override
    public final Map getAllUserProperties(boolean includeInternal) {
        // The null origin and event go straight through, and the delegate decides what they
        // select; includeInternal fills the includeParams slot.
        return this.delegate.getUserProperties(null, null, includeInternal);
    }
}
