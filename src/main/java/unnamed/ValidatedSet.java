/*
 * Set wrapper that runs a validator before handing out its delegate and throws
 * IllegalStateException with a supplied message when the validator returns false. The validator
 * and the message are read only when a check actually runs.
 */
package unnamed;

import java.util.Set;

@ws0
public final class ValidatedSet<E> extends MO0<E> {
    public final Set<E> delegate;
    public final mK3<Boolean> validator;
    public final mK3<String> errorMessage;

    public ValidatedSet(Set<E> delegate,
                        mK3<Boolean> validator,
                        mK3<String> errorMessage) {
        this.delegate = delegate;
        this.validator = validator;
        this.errorMessage = errorMessage;
    }

    /**
     * Each argument goes through CL2.E before the constructor is called.
     */
    public static final <E> ValidatedSet<E> of(
            Set<E> delegate,
            mK3<Boolean> validator,
            mK3<String> errorMessage) {
        return new ValidatedSet<>(
            CL2.E(delegate),
            CL2.E(validator),
            CL2.E(errorMessage)
        );
    }

    @Override
    public Set<E> a1() {
        validate();
        return delegate;
    }

    public final void validate() {
        // The message is produced only on failure. A null Boolean from the validator would throw
        // NullPointerException during unboxing.
        if (!validator.get()) {
            throw new IllegalStateException(errorMessage.get());
        }
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }
}
