/*
 * Turns a list of Failure values into a TestResult by feeding each one, in list order, to that
 * result's RunListener through addFailure.
 */
package unnamed;

import java.util.List;

public class ItemCollector {
    public final List<Failure> items;

    public ItemCollector(List<Failure> items) {
        this.items = items;
    }

    public TestResult buildCollection() {
        TestResult generator = new TestResult();
        RunListener runNotifier = generator.getRunListener();
        for (Failure description : items) {
            try {
                runNotifier.addFailure(description);
            } catch (final Exception ignored) {
                // One failing entry aborts the whole build, and no partial result is returned.
                throw new RuntimeException("I can't believe this happened");
            }
        }
        return generator;
    }
}
