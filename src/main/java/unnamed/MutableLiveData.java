/*
 * LiveData subclass whose o and r overrides only forward to the superclass, with constructors that
 * start with or without a value.
 */
package unnamed;

public class MutableLiveData<T> extends androidx.lifecycle.LiveData<T> {
    public MutableLiveData(T value) {
        super(value);
    }

    public MutableLiveData() {
        super();
    }

    @Override
    public void o(T value) {
        super.o(value);
    }

    @Override
    public void r(T value) {
        super.r(value);
    }
}
