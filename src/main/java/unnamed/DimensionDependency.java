/*
 * Dependency node for a widget run's width or height; its type is set by whether the run is
 * horizontal. Resolving it stores the value and updates every dependent.
 */
package unnamed;

public class DimensionDependency extends DependencyNode {

    public int dimension;

    public DimensionDependency(WidgetRun run) {
        super(run);
        if (run instanceof HorizontalWidgetRun) {
            type = Type.HORIZONTAL_DIMENSION;
        } else {
            type = Type.VERTICAL_DIMENSION;
        }
    }

    @Override
    public void resolve(int value) {
        // Later resolve calls are ignored, so the first value wins and dependents are notified
        // only once.
        if (resolved) {
            return;
        }

        resolved = true;
        this.value = value;

        for (Container dependent : dependents) {
            dependent.update(dependent);
        }
    }
}
