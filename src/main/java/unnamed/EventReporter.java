/*
 * Declares the callbacks for reporting a use case's start, stop, pause and resume, its errors and
 * numbered issues, and free log lines, plus an on/off switch.
 */
package unnamed;

public interface EventReporter {
    void reportStart(BaseUseCase useCase, String... info);

    void reportStop(BaseUseCase useCase, String... info);

    void reportResume(BaseUseCase useCase, String... info);

    void reportError(BaseUseCase useCase, String message, String... info);

    void reportPause(BaseUseCase useCase, String... info);

    void reportLog(String... info);

    void reportIssue(BaseUseCase useCase, int errorCode, String... info);

    void setEnabled(boolean isLog);
}
