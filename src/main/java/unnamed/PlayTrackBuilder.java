/*
 * Mutable builder around a PlayTrack message held in the inherited instance field. Each mutator
 * calls copyOnWrite() first, then changes instance through a static PlayTrack helper, and returns
 * this so calls chain. Readers go straight to instance with no copy. Usable builders come from the
 * AccessMarker constructor, which starts from PlayTrack.getDefaultInstance().
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import com.lanretix.android.UtaPass.data.manager.MediaManagerDelegate.PlayTrack;

public final class PlayTrackBuilder extends BaseTask3 implements PlayTrackOrBuilder {
   // Stub constructor; always throws.
   public PlayTrackBuilder() {
      super(null);
      throw null;
   }

   public final o75 getItem(int index) {
      return ((PlayTrack)this.instance).getItem(index);
   }

   /**
    * Despite its name this appends: it calls PlayTrack.addItem, so the list grows by one instead
    * of replacing an entry; setItemAt is the replacing form.
    */
   public final PlayTrackBuilder setItem(o75 item) {
      this.copyOnWrite();
      PlayTrack.addItem((PlayTrack)this.instance, item);
      return this;
   }

   /**
    * itemBuilder is built at call time and its result is appended, the same way setItem appends.
    */
   public final PlayTrackBuilder setItemBuilder(RecordBuilder itemBuilder) {
      this.copyOnWrite();
      PlayTrack.addItem((PlayTrack)this.instance, (o75)itemBuilder.build());
      return this;
   }

   public final PlayTrackBuilder setItemAt(int index, o75 item) {
      this.copyOnWrite();
      PlayTrack.setItem((PlayTrack)this.instance, index, item);
      return this;
   }

   public final PlayTrackBuilder setItemBuilderAt(int index, RecordBuilder itemBuilder) {
      this.copyOnWrite();
      PlayTrack.setItem((PlayTrack)this.instance, index, (o75)itemBuilder.build());
      return this;
   }

   /**
    * Wrapped as unmodifiable, so callers must go through the mutators to change items.
    */
   public final List getItemsList() {
      return Collections.unmodifiableList(((PlayTrack)this.instance).getItemsList());
   }

   public final PlayTrackBuilder addAllItems(Iterable items) {
      this.copyOnWrite();
      PlayTrack.addAllItems((PlayTrack)this.instance, items);
      return this;
   }

   public final PlayTrackBuilder clearItems() {
      this.copyOnWrite();
      PlayTrack.clearItems((PlayTrack)this.instance);
      return this;
   }

   public final boolean hasName() {
      return ((PlayTrack)this.instance).hasName();
   }

   public final String getName() {
      return ((PlayTrack)this.instance).getName();
   }

   public final PlayTrackBuilder setName(String name) {
      this.copyOnWrite();
      PlayTrack.setName((PlayTrack)this.instance, name);
      return this;
   }

   public final int getCount() {
      return ((PlayTrack)this.instance).getCount();
   }

   public final PlayTrackBuilder setCount(int count) {
      this.copyOnWrite();
      PlayTrack.setCount((PlayTrack)this.instance, count);
      return this;
   }

   public final long getTimestamp() {
      return ((PlayTrack)this.instance).getTimestamp();
   }

   public final PlayTrackBuilder setTimestamp(long timestamp) {
      this.copyOnWrite();
      PlayTrack.setTimestamp((PlayTrack)this.instance, timestamp);
      return this;
   }

   public final long getDuration() {
      return ((PlayTrack)this.instance).getDuration();
   }

   public final PlayTrackBuilder setDuration(long duration) {
      this.copyOnWrite();
      PlayTrack.setDuration((PlayTrack)this.instance, duration);
      return this;
   }

   /**
    * The marker argument is not used; it only sets this constructor apart from the throwing
    * no-argument one.
    */
   public PlayTrackBuilder(AccessMarker marker) {
      super(PlayTrack.getDefaultInstance());
   }
}
