/*
 * Runs test classes or requests through one shared RunNotifier and returns a TestResult. The
 * static helpers each build a fresh runner. Every run path ends in runStatement, which registers
 * the result's listener, passes the runner's source to the notifier, binds the runner, and then
 * removes that listener. The command-line path also prints a version line and adds a text
 * listener.
 */
package unnamed;

import org.junit.runner.JUnitCommandLineParseResult;

public class TestRunner {
    public final RunNotifier notifier = new RunNotifier();

    public static RunnerFactory newRequest() {
        return new RunnerFactory();
    }

    public static void runFromCommandLine(String... args) {
        // The process exit code is 1 when the result's n() is false, and 0 otherwise.
        System.exit(!new TestRunner().runCommandLine(new SystemConsole(), args).n() ? 1 : 0);
    }

    public static TestResult runRequest(RunnerFactory factory, Class<?>... classes) {
        return new TestRunner().runWithRequest(factory, classes);
    }

    public static TestResult runClasses(Class<?>... classes) {
        return runRequest(newRequest(), classes);
    }

    public void addListener(RunListener runListener) {
        this.notifier.d(runListener);
    }

    public String getVersion() {
        return VersionInfo2.getVersion();
    }

    public void removeListener(RunListener runListener) {
        this.notifier.p(runListener);
    }

    public TestResult runWithRequest(RunnerFactory factory, Class<?>... classes) {
        return runRunner(TestRequest.createSuite(factory, classes));
    }

    public TestResult runRunner(TestRequest request) {
        return runStatement(request.getRunner());
    }

    /**
     * The listener from the result is registered on the shared notifier before the run. It is
     * removed in finally, so a run that throws does not leave it attached for later runs on this
     * runner.
     */
    public TestResult runStatement(TestExecutor runner) {
        TestResult testResult = new TestResult();
        RunListener listener = testResult.g();
        this.notifier.c(listener);
        try {
            this.notifier.k(runner.getSource());
            runner.bind(this.notifier);
            this.notifier.j(testResult);
            return testResult;
        } finally {
            removeListener(listener);
        }
    }

    public TestResult runWrapped(TaskStep step) {
        return runStatement(new StatementWrapper(step));
    }

    public TestResult runClassesWithDefault(Class<?>... classes) {
        return runWithRequest(newRequest(), classes);
    }

    /**
     * Prints the version header, parses the arguments, and adds a text listener writing to the
     * given output. That listener is not removed afterwards, unlike the result listener.
     */
    public TestResult runCommandLine(CommandLineOutput commandLineOutput, String... args) {
        commandLineOutput.getOutput().println("JUnit version " + VersionInfo2.getVersion());
        JUnitCommandLineParseResult launch = JUnitCommandLineParseResult.parse(args);
        addListener(new TextListenerAdapter(commandLineOutput));
        return runRunner(launch.c(newRequest()));
    }
}
