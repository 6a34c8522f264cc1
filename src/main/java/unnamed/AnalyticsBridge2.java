/*
 * Bridges breadcrumb sinks and breadcrumb events to an analytics connector that may arrive after
 * construction. Until the connector's producer delivers it, sinks go to a placeholder registrar
 * and are remembered in a pending list, and events go to the initial event handler. When the
 * connector arrives, a listener is registered on it. Only if that registration succeeds are the
 * pending sinks copied into a new breadcrumb logger and both volatile fields swapped under the
 * instance lock. The relays from createEventLogger and createListenerRelay read those fields on
 * every call, so they follow the swap.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AnalyticsBridge2 {

    /**
     * Source of the connector; listenForConnector passes it the callback that does all the wiring.
     */
    public final Producer<AnalyticsConnector> connectorProvider;
    // Set in the constructor and replaced in listenForConnector once the analytics connector is available.
    public volatile BreadcrumbRegistrar listener;
    /**
     * Sinks registered while the placeholder registrar is current; they are copied into the
     * breadcrumb logger when the connector is wired. Both lambdas lock the enclosing instance, so
     * this list is only touched under one monitor.
     */
    @GuardedBy("this")
    public final List<BreadcrumbSink> pendingListeners;
    // Set in the constructor and replaced in listenForConnector once the analytics connector is available.
    public volatile BreadcrumbEventHandler eventLogger;

    /**
     * Registers the handler under the "clx" origin first and falls back to "crash" when that
     * returns null, warning only if the fallback succeeds. Returns null when neither origin
     * accepts it, which listenForConnector treats as a listener already being registered.
     */
    @Nullable
    public static AnalyticsConnector.Listener registerCrashlyticsListener(
            @NonNull AnalyticsConnector analyticsConnector,
            @NonNull AnalyticsConnectorRegistration crashlyticsHandler) {
        AnalyticsConnector.Listener listener =
                analyticsConnector.registerListener("clx", crashlyticsHandler);
        if (listener == null) {
            CrashlyticsLogger.getInstance().debug("Could not register AnalyticsConnectorListener with Crashlytics origin.");
            listener = analyticsConnector.registerListener("crash", crashlyticsHandler);
            if (listener != null) {
                CrashlyticsLogger.getInstance().warn(
                                "A new version of the Google Analytics for Firebase SDK is now available."
                                        + " For improved performance and compatibility with Crashlytics,"
                                        + " please update to the latest version."
                        );
            }
        }
        return listener;
    }


    public AnalyticsBridge2(Producer<AnalyticsConnector> connectorProvider) {
        // Starts with a NoOpBreadcrumbRegistrar, the type createListenerRelay tests for to decide
        // whether a sink must be kept pending.
        this(connectorProvider, new NoOpBreadcrumbRegistrar(), new CrashlyticsAnalyticsListener());
    }

    public AnalyticsBridge2(
            Producer<AnalyticsConnector> connectorProvider,
            @NonNull BreadcrumbRegistrar listener,
            @NonNull BreadcrumbEventHandler eventLogger) {
        this.connectorProvider = connectorProvider;
        this.listener = listener;
        this.pendingListeners = new ArrayList<>();
        this.eventLogger = eventLogger;

        // Runs last so every field is assigned before the producer's callback can touch them;
        // listenForConnector is final, so a subclass cannot replace it while the object is still
        // being built.
        listenForConnector();
    }

    /**
     * Returns a {@link BreadcrumbEventHandler} that forwards breadcrumb events to the current event
     * logger.
     */
    public BreadcrumbEventHandler createEventLogger() {
        // The lambda reads the volatile field at each call instead of capturing its value, so a
        // handler created before the connector arrives switches to the debounced logger
        // afterwards.
        return (String name, Bundle params) -> eventLogger.onEvent(name, params);
    }

    /**
     * Returns a {@link BreadcrumbRegistrar} that registers breadcrumb sinks with the current
     * listener, keeping them pending until the analytics connector is available.
     */
    public BreadcrumbRegistrar createListenerRelay() {
        return (BreadcrumbSink sink) -> {
            // Inside the lambda, this is the bridge itself, the same monitor listenForConnector
            // holds while copying pending sinks, so a sink either lands in the list before the
            // copy or sees the new listener.
            synchronized (this) {
                if (listener instanceof NoOpBreadcrumbRegistrar) {
                    pendingListeners.add(sink);
                }

                // Reached in both cases, so a pending sink is also passed to the placeholder
                // registrar.
                listener.register(sink);
            }
        };
    }

    public final void listenForConnector() {
        connectorProvider.produce(
                provider -> {
                    CrashlyticsLogger.getInstance().debug("AnalyticsConnector now available.");
                    // The local eventLogger and listener declared here shadow the fields; the
                    // fields are written only through this.
                    AnalyticsConnector analyticsConnector = provider.get();
                    ClxEventLogger eventLogger = new ClxEventLogger(analyticsConnector);
                    AnalyticsConnectorRegistration crashlyticsHandler =
                            new AnalyticsConnectorRegistration();
                    AnalyticsConnector.Listener registration = registerCrashlyticsListener(analyticsConnector, crashlyticsHandler);
                    if (registration != null) {
                        CrashlyticsLogger.getInstance().debug("Registered Firebase Analytics listener.");
                        FirebaseBreadcrumbLogger listener = new FirebaseBreadcrumbLogger();

                        // Wraps the connector-backed logger with a 500 millisecond setting before
                        // it becomes the current event logger.
                        DebouncedEventLogger debouncedEventLogger =
                                new DebouncedEventLogger(
                                        eventLogger, 500, TimeUnit.MILLISECONDS);
                        synchronized (this) {
                            // Copying before the field swap, while holding the lock, keeps a sink
                            // registered concurrently from being missed.
                            for (BreadcrumbSink sink : pendingListeners) {
                                listener.addSink(sink);
                            }

                            crashlyticsHandler.setSink(listener);
                            crashlyticsHandler.setHandler(debouncedEventLogger);

                            this.listener = listener;
                            this.eventLogger = debouncedEventLogger;
                        }
                    } else {
                        // On this path both fields keep their constructor values, and pending
                        // sinks stay in the list.
                        CrashlyticsLogger.getInstance().warn(
                                        "Could not register Firebase Analytics listener; a listener is already"
                                                + " registered.");
                    }
                });
    }

}
