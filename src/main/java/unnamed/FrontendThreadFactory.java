/*
 * Wraps the default thread factory from Executors. Each thread it creates keeps the default
 * settings, but every one gets the same fixed name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Frontend API のスレッドを生成するファクトリ
 */
public final class FrontendThreadFactory implements ThreadFactory {

    public final ThreadFactory defaultFactory;


    public FrontendThreadFactory(ActionTarget actionTarget) {
        defaultFactory = Executors.defaultThreadFactory();
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread fapiThread = defaultFactory.newThread(r);
        fapiThread.setName("ScionFrontendApi");
        return fapiThread;
    }
}
