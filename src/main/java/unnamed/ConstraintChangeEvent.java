/*
 * Event of kind CONSTRAINT_CHANGE carrying one enabled flag, which reset puts back to false.
 */
package unnamed;

public class ConstraintChangeEvent extends TypedEvent {

    public boolean enabled;

    public ConstraintChangeEvent() {
        super(EventKind.CONSTRAINT_CHANGE);
    }

    @Override
    public void reset() {
        enabled = false;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
