/*
 * Walks an EventStore's segment offsets and emits each non-empty segment as a TimedEventGroup of
 * events, start time and duration. emitSegmentsInRange starts at the index from indexForTime, may
 * split the segment holding the start time, and can wrap round to end there.
 */
package unnamed;

import java.util.List;

@InternalApi
public class SegmentUtils {

    public static void emitSegmentsInRange(EventStore box, ChunkDecoder.Range range, ValueSink<TimedEventGroup> emit) {
        boolean splitFirst;
        int startInd = indexForTime(box, range.startTime);
        // Example: offsets 0, 10, 20, 30, start 15 at index 2 with events: a piece (15, 5) is
        // emitted, then segments from 2; with endInclusive, segment 0 and a piece (10, 5).
        if (range.startTime == -9223372036854775807L || startInd >= box.size()) {
            splitFirst = false;
        } else {
            List<Event2> events = box.listEntries(range.startTime);
            long segmentStartTime = box.getOffset(startInd);
            if (events.isEmpty() || range.startTime >= segmentStartTime) {
                splitFirst = false;
            } else {
                splitFirst = true;
                emit.accept(new TimedEventGroup(events, range.startTime, segmentStartTime - range.startTime));
            }
        }
        for (int i = startInd; i < box.size(); i++) {
            emitSegment(box, i, emit);
        }
        if (range.endInclusive) {
            // After a split the wrap stops one index earlier, so that segment is emitted only as
            // the tail piece.
            int endSegmentIndex = splitFirst ? startInd - 1 : startInd;
            for (int i2 = 0; i2 < endSegmentIndex; i2++) {
                emitSegment(box, i2, emit);
            }
            if (splitFirst) {
                emit.accept(new TimedEventGroup(box.listEntries(range.startTime), box.getOffset(endSegmentIndex), range.startTime - box.getOffset(endSegmentIndex)));
            }
        }
    }

    public static void emitSegment(EventStore box, int ind, ValueSink<TimedEventGroup> emit) {
        long startTime = box.getOffset(ind);
        List<Event2> events = box.listEntries(startTime);
        if (events.isEmpty()) {
            return;
        }
        // The last offset only closes the segment before it, so it must carry no events or
        // IllegalStateException is thrown.
        if (ind == box.size() - 1) {
            throw new IllegalStateException();
        }
        long offset = box.getOffset(ind + 1);
        long offset2 = box.getOffset(ind);
        long duration = offset - offset2;
        // Zero or negative lengths are dropped.
        if (duration > 0) {
            emit.accept(new TimedEventGroup(events, startTime, duration));
        }
    }

    public static int indexForTime(EventStore box, long time) {
        // -9223372036854775807L marks an unset time
        if (time == -9223372036854775807L) {
            return 0;
        }
        int index = box.findIndex(time);
        if (index == -1) {
            index = box.size();
        }
        // If the entry just before index starts exactly at time, that entry is returned instead; a
        // findIndex result of -1 means past the end.
        return (index <= 0 || box.getOffset(index - 1) != time) ? index : index - 1;
    }
}
