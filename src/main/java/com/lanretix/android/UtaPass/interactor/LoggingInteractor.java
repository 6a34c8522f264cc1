/*
 * Reports crash-related events through KKDebug. A CrashlyticsLogEvent sets its extra pairs as
 * Crashlytics custom keys, then has its exception logged. A failure inside an EventBus subscriber
 * is wrapped and logged, along with where the failing event was built when that is known. init
 * replays a CrashlyticsLogEvent that was posted as sticky before this interactor started, and each
 * handled log event is removed as sticky so it is reported once.
 */
package com.lanretix.android.UtaPass.interactor;

import android.util.Pair;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lanretix.android.UtaPass.common.event.CrashlyticsLogEvent;
import com.lanretix.android.UtaPass.common.event.StackTraceableEvent;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.SubscriberExceptionEvent;

import java.util.List;

import javax.inject.Inject;

public class LoggingInteractor extends Interactor {
    public final static String TAG = LoggingInteractor.class.getSimpleName();

    @Inject
    public LoggingInteractor(EventBus eventBus, UseCaseExecutor executor) {
        super(eventBus, executor);
    }

    @Override
    public void init() {
        super.init();

        // getStickyEvent returns null when nothing is stored; the null then throws inside onEvent
        // and the empty catch absorbs it, so init still completes.
        onEvent(eventBus.getStickyEvent(CrashlyticsLogEvent.class));
    }

    //region EventBus Event

    public void onEvent(CrashlyticsLogEvent event) {
        try {
            RuntimeException exception = event.getException();
            if (exception == null) {
                KKDebug.e(TAG, "null exception");
                // The event is cleared even when it has no exception, so a later init does not
                // replay it.
                eventBus.removeStickyEvent(event);
                return;
            }

            List<Pair<String, String>> additionalInformation = event.getAdditionalInformation();
            if (additionalInformation != null && !additionalInformation.isEmpty()) {
                for (Pair<String, String> pair : additionalInformation) {
                    // Keys are set before the exception is logged below; if two pairs share a key,
                    // the later pair's value wins.
                    FirebaseCrashlytics.getInstance().setCustomKey(pair.first, pair.second);
                }
            }

            KKDebug.e(exception);
            eventBus.removeStickyEvent(event);
        } catch (Exception ex) {
        }
    }

    public void onEvent(final SubscriberExceptionEvent event) {

        String eventConstructionStackTrace = StackTraceableEvent.getConstructionStackTrace(event.causingEvent);

        if (eventConstructionStackTrace != null) {
            KKDebug.e("ForceCrash", "where the event was constructed: \n" + eventConstructionStackTrace);
        }

        KKDebug.e(new RuntimeException(event.throwable));
    }

    //endregion
}
