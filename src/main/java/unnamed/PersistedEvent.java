/*
 * A value object pairing a stored event with its numeric id and its PlaybackItem context. It
 * rejects nulls when built and equals any PersistedEventBase with the same three parts.
 */
package unnamed;

public final class PersistedEvent extends PersistedEventBase {
   public final long eventId;
   public final PlaybackItem transportContext;
   public final Event2 event;

   public PersistedEvent(long eventId, PlaybackItem transportContext, Event2 event) {
      this.eventId = eventId;
      // These null checks let equals, hashCode and toString use both fields without guarding
      // against null.
      if (transportContext == null) {
         throw new NullPointerException("Null transportContext");
      } else {
         this.transportContext = transportContext;
         if (event == null) {
            throw new NullPointerException("Null event");
         } else {
            this.event = event;
         }
      }
   }

   @Override
   public Event2 getEvent() {
      return this.event;
   }

   @Override
   public long getId() {
      return this.eventId;
   }

   @Override
   public PlaybackItem getTransportContext() {
      return this.transportContext;
   }

   @Override
   public boolean equals(Object other) {
      boolean same = true;
      if (other != this) {
         // Compares through the getters, so an instance of another PersistedEventBase subclass
         // with the same id, context and event is equal.
         if (other instanceof PersistedEventBase) {
            PersistedEventBase that = (PersistedEventBase)other;
            if (this.eventId == that.getId()
                  && this.transportContext.equals(that.getTransportContext())
                  && this.event.equals(that.getEvent())) {
               return same;
            }
         }

         return false;
      } else {
         return same;
      }
   }

   @Override
   public int hashCode() {
      long id = this.eventId;
      // Folds the 64-bit id into 32 bits: id 0x100000002 gives 2 ^ 1 = 3.
      int hash = (int)(id ^ id >>> 32);
      // Multiplying by 1000003 between fields makes the order of id, context and event affect the
      // hash.
      hash = (hash ^ 1000003) * 1000003;
      hash ^= this.transportContext.hashCode();
      hash = hash * 1000003 ^ this.event.hashCode();
      return hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("PersistedEvent{id=");
      builder.append(this.eventId).append(", transportContext=");
      builder.append(this.transportContext).append(", event=");
      return builder.append(this.event).append("}").toString();
   }
}
