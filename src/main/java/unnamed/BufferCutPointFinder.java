/*
 * Chooses where to cut a buffer of parsed boxes. It walks the box list backwards while trailing
 * boxes are needed, counting those of type 6 or 3. It returns the end of the last unneeded box
 * only when at most one such frame trails and the kept prefix is short enough; otherwise it
 * returns the whole buffer limit. updateState stores a table built from type-1 boxes, and isNeeded
 * consults that table.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.List;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class BufferCutPointFinder {
    public static final int MAX_BUFFERED_FRAMES = 8;
    @Nullable
    public BoxParser.BoxTable parser;

    public int findCutPosition(ByteBuffer buffer, boolean y) {
        List<BoxParser.Box> boxList = BoxParser.parseBoxes(buffer);
        updateState(boxList);

        int pos = boxList.size() - 1;
        int bufferedFrames = 0;
        while (pos >= 0 && isNeeded(boxList.get(pos), y)) {
            if (boxList.get(pos).type == 6
                    || boxList.get(pos).type == 3) {
                bufferedFrames++;
            }
            pos--;
        }

        // Example: for boxes of types [1,2,6,2] where the last three are needed, pos ends at 0 and
        // bufferedFrames is 1. Since pos+1 is 1 and 1 < 8, the result is the limit of box 0's
        // data. If every box is needed, pos is -1 and the buffer's position is returned.
        if (bufferedFrames <= 1 && pos + 1 < MAX_BUFFERED_FRAMES) {
            return pos >= 0 ? boxList.get(pos).data.limit() : buffer.position();
        } else {
            return buffer.limit();
        }
    }

    /**
     * Drops the stored table, so isNeeded returns false for types 6 and 3 until a later type-1 box
     * arrives.
     */
    public void reset() {
        this.parser = null;
    }

    /**
     * When a list holds several type-1 boxes, the last one wins.
     */
    public final void updateState(List<BoxParser.Box> boxList) {
        for (int i = 0; i < boxList.size(); ++i) {
            if (boxList.get(i).type == 1) {
                this.parser = ((BoxParser.BoxTable) null).fromBox(boxList.get(i));
            }
        }
    }

    /**
     * Types 2 and 15 are always needed. Type 3 is never needed when fragmentedIo is false.
     * Otherwise, types 6 and 3 are needed only when a table is stored and the match is non-null
     * and non-empty. All other types are not needed.
     */
    public final boolean isNeeded(BoxParser.Box box, boolean fragmentedIo) {
        if (box.type == 2 || box.type == 15) {
            return true;
        } else if (box.type == 3 && !fragmentedIo) {
            return false;
        }

        if ((box.type == 6 || box.type == 3)
                && this.parser != null) {
            BoxParser.BoxMatch m = ((BoxParser.BoxMatch) null).match(parser, box);
            if (m != null && !m.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only refreshes the stored table from the buffer's boxes; no cut position is computed.
     */
    public void parse(ByteBuffer byteBuffer) {
        updateState(BoxParser.parseBoxes(byteBuffer));
    }
}
