/*
 * Abstract iterator over a container addressed by position. Subclasses supply elementAt and
 * removeAt. The iterator keeps a cursor (index) and an end bound (limit) and lets next and remove
 * interleave.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nIndexBasedArrayIterator.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IndexBasedArrayIterator.kt\nandroidx/collection/IndexBasedArrayIterator\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,48:1\n1#2:49\n*E\n"})
public abstract class IndexBasedArrayIterator<T> implements Iterator<T>, KMutableIterator {
   public int index;
   public int limit;
   // Set by next and cleared by remove, so one remove is allowed per next.
   public boolean oneIsRemoved;

   public IndexBasedArrayIterator(int size) {
      this.limit = size;
   }

   public abstract T elementAt(int index);

   @Override
   public boolean hasNext() {
      return this.index < this.limit;
   }

   @Override
   public T next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         T element = this.elementAt(this.index);
         ++this.index;
         this.oneIsRemoved = true;
         return element;
      }
   }

   public abstract void removeAt(int index);

   @Override
   public void remove() {
      if (!this.oneIsRemoved) {
         throw new IllegalStateException("Call next() before removing an element.");
      } else {
         // The index steps back to the slot next just returned, and limit shrinks to match. For
         // example, with limit 3 after one next, removeAt(0) runs and index and limit become 0 and
         // 2.
         this.removeAt(--this.index);
         --this.limit;
         this.oneIsRemoved = false;
      }
   }
}
