/*
 * Read-only accessors for a message holding current and next song values, with presence checks for
 * each.
 */
package unnamed;

public interface MediaStatus2 extends MessageLiteOrBuilder2 {

  boolean hasCurrentSong();

  TimeValue getCurrentSong();

  TimeValue getNextSong();

  boolean hasNextSong();
}
