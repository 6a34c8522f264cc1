/*
 * Collects EventBus options as public fields with fluent setters; build passes the builder itself
 * to the EventBus constructor, which reads them. installDefaultEventBus builds once more and
 * publishes the result as the process-wide default, failing if one already exists.
 */
package unnamed;

import de.greenrobot.event.EventBusException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventBusBuilder {
    /**
     * A single cached thread pool, created with the class and shared by every builder that keeps
     * the default executor, and so by every bus built from such builders.
     */
    public static final ExecutorService DEFAULT_EXECUTOR_SERVICE = Executors.newCachedThreadPool();

    /**
     * Every flag starts true except throwSubscriberException, which defaults to false.
     */
    public boolean eventInheritance = true;
    public boolean logNoSubscriberMessages = true;
    public boolean logSubscriberExceptions = true;
    public boolean sendNoSubscriberEvent = true;
    public boolean sendSubscriberExceptionEvent = true;
    public boolean throwSubscriberException;

    /**
     * Null until skipMethodVerificationFor is first called; duplicate classes are kept.
     */
    public List<Class<?>> skippedMethodVerificationForClasses;
    public ExecutorService executorService = DEFAULT_EXECUTOR_SERVICE;

    /**
     * Each call creates a separate bus from the builder's current values.
     */
    public EventBus build() {
        return new EventBus(this);
    }

    public EventBusBuilder skipMethodVerificationFor(Class<?> clazz) {
        if (skippedMethodVerificationForClasses == null) {
            skippedMethodVerificationForClasses = new ArrayList<Class<?>>();
        }
        skippedMethodVerificationForClasses.add(clazz);
        return this;
    }

    public EventBusBuilder logNoSubscriberMessages(boolean logNoSubscriberMessages) {
        this.logNoSubscriberMessages = logNoSubscriberMessages;
        return this;
    }

    public EventBusBuilder logSubscriberExceptions(boolean logSubscriberExceptions) {
        this.logSubscriberExceptions = logSubscriberExceptions;
        return this;
    }

    public EventBusBuilder sendNoSubscriberEvent(boolean sendNoSubscriberEvent) {
        this.sendNoSubscriberEvent = sendNoSubscriberEvent;
        return this;
    }

    public EventBusBuilder sendSubscriberExceptionEvent(boolean sendSubscriberExceptionEvent) {
        this.sendSubscriberExceptionEvent = sendSubscriberExceptionEvent;
        return this;
    }

    public EventBusBuilder eventInheritance(boolean eventInheritance) {
        this.eventInheritance = eventInheritance;
        return this;
    }

    public EventBusBuilder throwSubscriberException(boolean throwSubscriberException) {
        this.throwSubscriberException = throwSubscriberException;
        return this;
    }

    public EventBusBuilder executorService(ExecutorService executorService) {
        this.executorService = executorService;
        return this;
    }

    /**
     * Installs the default EventBus using this builder's values. Must be
     * done only once before the first usage of the default EventBus.
     *
     * @throws de.greenrobot.event.EventBusException
     *             if there's already a default EventBus instance in place
     */
    public EventBus installDefaultEventBus() {
        // Holding the EventBus class monitor makes the null check and the assignment one step for
        // every caller that locks the same monitor.
        synchronized (EventBus.class) {
            if (EventBus.defaultInstance != null) {
                throw new EventBusException("Default instance already exists." +
                        " It may be only set once before it's used the first time to ensure consistent behavior.");
            }
            EventBus.defaultInstance = build();
            return EventBus.defaultInstance;
        }
    }
}
