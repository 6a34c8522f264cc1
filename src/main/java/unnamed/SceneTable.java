/*
 * FlatBuffers accessor and writer for a seven-slot table: an int in slot 0, a boolean in slot 1,
 * shorts in slots 2 to 5, and an offset in slot 6. Static methods write a table into a
 * FlatBufferBuilder, either in one call through createTable or by startTable, the add methods and
 * endTable. Instance getters read from bb at bb_pos and return a default when a slot is absent.
 * The nested Builder reads one element of a vector of these tables.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class SceneTable extends Table {

    /**
     * View over a vector of table offsets. assign points it at a vector, and createTableAt turns
     * an element into a SceneTable.
     */
    public static final class Builder extends BaseVector {
        public Builder assign(int vectorOffset, int elementSize, ByteBuffer byteBuffer) {
            __reset(vectorOffset, elementSize, byteBuffer);
            return this;
        }

        public SceneTable createTable(int index) {
            return createTableAt(new SceneTable(), index);
        }

        /**
         * Passing in an existing SceneTable lets a caller reuse one object while stepping through
         * many elements.
         */
        public SceneTable createTableAt(SceneTable sceneTable, int index) {
            return sceneTable.init(SceneTable.readOffset(__element(index), this.bb), this.bb);
        }
    }

    public static void addBoolSlot1(FlatBufferBuilder builder, boolean value) {
        // The third argument is the default, and in FlatBuffers a value equal to the default is
        // normally not stored. The getter returns the same default, false, when the slot is
        // absent.
        builder.addBoolean(1, value, false);
    }

    public static void addIntSlot0(FlatBufferBuilder builder, int value) {
        builder.k(0, value, 0);
    }

    public static void addIntSlot6(FlatBufferBuilder builder, int offset) {
        builder.o(6, offset, 0);
    }

    public static void addShortSlot2(FlatBufferBuilder builder, short value) {
        builder.addShort(2, value, 0);
    }

    public static void addShortSlot3(FlatBufferBuilder builder, short value) {
        builder.addShort(3, value, 0);
    }

    public static void addShortSlot4(FlatBufferBuilder builder, short value) {
        builder.addShort(4, value, 0);
    }

    public static void addShortSlot5(FlatBufferBuilder builder, short value) {
        builder.addShort(5, value, 0);
    }

    /**
     * Elements are pushed from last to first because FlatBuffers fills its buffer back to front,
     * so the vector reads in the original order. An empty array gives a zero-length vector.
     */
    public static int createIntVector(FlatBufferBuilder builder, int[] data) {
        builder.h0(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.j(data[i]);
        }
        return builder.E();
    }

    /**
     * Slot 6 takes an offset, so its vector or sub-table must be written before this call. Fields
     * are added from widest to narrowest, 4-byte then 2-byte then 1-byte, so the builder needs
     * less alignment padding.
     */
    public static int createTable(FlatBufferBuilder builder, int intSlot0, boolean boolSlot1, short shortSlot2, short shortSlot3, short shortSlot4, short shortSlot5, int intSlot6) {
        builder.g0(7);
        addIntSlot6(builder, intSlot6);
        addIntSlot0(builder, intSlot0);
        addShortSlot5(builder, shortSlot5);
        addShortSlot4(builder, shortSlot4);
        addShortSlot3(builder, shortSlot3);
        addShortSlot2(builder, shortSlot2);
        addBoolSlot1(builder, boolSlot1);
        return endTable(builder);
    }

    public static int endTable(FlatBufferBuilder builder) {
        return builder.D();
    }

    public static SceneTable getRootAs(ByteBuffer byteBuffer) {
        return getRootAsInto(byteBuffer, new SceneTable());
    }

    /**
     * This switches the caller's buffer to little-endian and leaves it that way. The int at
     * position is added to position to find the table. For example, position 8 holding 12 puts the
     * table at 20.
     */
    public static SceneTable getRootAsInto(ByteBuffer byteBuffer, SceneTable sceneTable) {
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        return sceneTable.init(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
    }

    public static void startIntVector(FlatBufferBuilder builder, int numElements) {
        builder.h0(4, numElements, 4);
    }

    public static void startTable(FlatBufferBuilder builder) {
        builder.g0(7);
    }

    public static void registerVersion() {
        Constants.a();
    }

    /**
     * Slot 6 pairs with the value 16 passed to d, following 4 + 2 × slot, which holds for every
     * getter here. Element i is read 4 × i bytes past the start that l gives, so index 2 reads
     * start + 8. Keep index below getLength().
     */
    public int getIntAt(int index) {
        int d = d(16);
        if (d != 0) {
            return this.bb.getInt(l(d) + (index * 4));
        }
        return 0;
    }

    /**
     * Slot 6 is read three ways in this class: as an int vector, as these raw bytes, and as a
     * FlatBufferTable.
     */
    public ByteBuffer getByteBuffer() {
        return __vector_as_bytebuffer(16, 4);
    }

    public ByteBuffer getByteBufferInto(ByteBuffer byteBuffer) {
        return __vector_in_bytebuffer(byteBuffer, 16, 4);
    }

    public int getLength() {
        int d = d(16);
        if (d != 0) {
            return o(d);
        }
        return 0;
    }

    public FlatBufferTable getSubTable() {
        return getSubTableInto(new FlatBufferTable());
    }

    /**
     * Unlike the number getters, this returns null and not a default when slot 6 is absent.
     */
    public FlatBufferTable getSubTableInto(FlatBufferTable flatBufferTable) {
        int d = d(16);
        if (d != 0) {
            return flatBufferTable.putBuffer(l(d), this.bb);
        }
        return null;
    }

    public short getShortSlot3() {
        // 4 + 2 × 3 = 10 selects slot 3. An absent slot reads as 0.
        int d = d(10);
        if (d != 0) {
            ByteBuffer byteBuffer = this.bb;
            int i = this.bb_pos;
            return byteBuffer.getShort(d + i);
        }
        return (short) 0;
    }

    public boolean getBoolSlot1() {
        int d = d(6);
        ByteBuffer byteBuffer = this.bb;
        // Any non-zero byte reads as true, and an absent slot reads as false.
        return d != 0 && byteBuffer.get(d + this.bb_pos) != 0;
    }

    public short getShortSlot5() {
        int d = d(14);
        if (d != 0) {
            ByteBuffer byteBuffer = this.bb;
            int i = this.bb_pos;
            return byteBuffer.getShort(d + i);
        }
        return (short) 0;
    }

    public int getIntSlot0() {
        int d = d(4);
        if (d != 0) {
            ByteBuffer byteBuffer = this.bb;
            int i = this.bb_pos;
            return byteBuffer.getInt(d + i);
        }
        return 0;
    }

    public short getShortSlot2() {
        int d = d(8);
        if (d != 0) {
            ByteBuffer byteBuffer = this.bb;
            int i = this.bb_pos;
            return byteBuffer.getShort(d + i);
        }
        return (short) 0;
    }

    public short getShortSlot4() {
        int d = d(12);
        if (d != 0) {
            ByteBuffer byteBuffer = this.bb;
            int i = this.bb_pos;
            return byteBuffer.getShort(d + i);
        }
        return (short) 0;
    }

    /**
     * Returns this so that getRootAsInto and createTableAt can chain it.
     */
    public SceneTable init(int offset, ByteBuffer byteBuffer) {
        initBuffer(offset, byteBuffer);
        return this;
    }

    public void initBuffer(int offset, ByteBuffer byteBuffer) {
        g(offset, byteBuffer);
    }

    public static int readOffset(int offset, ByteBuffer byteBuffer) {
        return Table.c(offset, byteBuffer);
    }
}
