/*
 * Abstract collection view that forwards contains, isEmpty, p and size to whatever getDelegate
 * returns. Java serialization never writes the view itself. writeReplace swaps in a
 * CollectionSerializedForm holding the delegate, and readObject refuses to build an instance
 * straight from a stream.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

@ElementsCheck
@GwtCompatible(serializable = true, emulated = true)
public abstract class SerializableCollectionView<E> extends com.google.common.collect.I<E> {

	public abstract com.google.common.collect.G<E> getDelegate();

	@EmulationMarker
	@EmulatedField
	private void readObject(ObjectInputStream stream) throws InvalidObjectException {
		throw new InvalidObjectException("Use SerializedForm");
	}

	@Override
	public boolean contains(@Lazy2 Object object) {
		return this.getDelegate().contains(object);
	}

	@Override
	public boolean isEmpty() {
		return this.getDelegate().isEmpty();
	}

	@Override
	public boolean p() {
		return this.getDelegate().p();
	}

	@Override
	public int size() {
		return this.getDelegate().size();
	}

	@Override
	@EmulationMarker
	@EmulatedField
	public Object writeReplace() {
		return new SerializableCollectionView.CollectionSerializedForm(this.getDelegate());
	}

	@EmulationMarker
	@EmulatedField
	public static class CollectionSerializedForm implements Serializable {
		public final com.google.common.collect.G<?> collection;
		public static final long serialVersionUID = 0L;

		public CollectionSerializedForm(com.google.common.collect.G<?> collection) {
			this.collection = collection;
		}

		/**
		 * On deserialization the form is replaced by the result of calling g() on the stored
		 * delegate, not by the form object itself.
		 */
		public Object readResolve() {
			return this.collection.g();
		}
	}
}
