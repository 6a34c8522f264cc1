/*
 * Reads and writes a table with three fields in a little-endian binary buffer: an int version, a
 * vector of SceneTable items and a string name. Readers call getRootAs to place a FlatTable on the
 * buffer and then use the field accessors. Writers call either createTable, or startTable, the add
 * methods and endTable in turn, and then a finish method.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FlatTable extends XM3 {
  public static void ensureVersion() {
    BU.a();
  }

  public static FlatTable getRootAs(ByteBuffer bb) {
    return getRootAs(bb, new FlatTable());
  }

  public static FlatTable getRootAs(ByteBuffer bb, FlatTable obj) {
    bb.order(ByteOrder.LITTLE_ENDIAN);
    // The int at the buffer's current position is an offset to the root table, counted from that
    // position: with position 0 and a stored 12, the table starts at byte 12.
    return (obj.initAt((bb.getInt(bb.position()) + bb.position()), bb));
  }

  public static int indirect(int offset, ByteBuffer bb) {
    return XM3.c(offset, bb);
  }

  public void init(int i, ByteBuffer bb) {
    g(i, bb);
  }

  public FlatTable initAt(int _i, ByteBuffer bb) {
    init(_i, bb);
    return this;
  }

  public int version() {
    int __o = d(4);
    // A zero lookup result means the field is absent, so version reads as 0, name as null and
    // itemsCount as 0.
    return __o != 0 ? b.getInt(__o + a) : 0;
  }

  public String name() {
    int __o = d(8);
    return __o != 0 ? h(__o + a) : null;
  }

  public ByteBuffer nameAsByteBuffer() {
    return m(8, 1);
  }

  public ByteBuffer nameInByteBuffer(ByteBuffer _bb) {
    return n(_bb, 8, 1);
  }

  public SceneTable items(int j) {
    return items(new SceneTable(), j);
  }

  public SceneTable items(SceneTable obj, int j) {
    int o = d(6);
    // Item entries are 4 bytes apart, so element j is read at j·4 past the vector's start. An
    // absent vector gives null instead of throwing.
    return o != 0 ? obj.initAt(b((l(o) + j * 4)), b) : null;
  }

  public int itemsCount() {
    int o = d(6);
    return o != 0 ? o(o) : 0;
  }

  public SceneTable.Builder itemsBuilder() {
    return itemsBuilder(new SceneTable.Builder());
  }

  public SceneTable.Builder itemsBuilder(SceneTable.Builder builder) {
    int o = d(6);
    return o != 0 ? builder.initWith(l(o), 4, b) : null;
  }

  public static int createTable(bL0 builder, int version, int itemsOffset, int nameOffset) {
    // The 3 matches the field slots 0 to 2 that addVersion, addItems and addName write.
    builder.g0(3);
    FlatTable.addName(builder, nameOffset);
    FlatTable.addItems(builder, itemsOffset);
    FlatTable.addVersion(builder, version);
    return FlatTable.endTable(builder);
  }

  public static void startTable(bL0 builder) { builder.g0(3); }
  public static void addVersion(bL0 builder, int version) { builder.k(0, version, 0); }
  public static void addItems(bL0 builder, int itemsOffset) { builder.o(1, itemsOffset, 0); }
  public static void addName(bL0 builder, int nameOffset) { builder.o(2, nameOffset, 0); }
  public static int createItemsVector(bL0 builder, int[] data) { builder.h0(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.n(data[i]); return builder.E(); }
  public static void startItemsVector(bL0 builder, int numElems) { builder.h0(4, numElems, 4); }
  public static int endTable(bL0 builder) {
    int o = builder.D();
    return o;
  }
  public static void finishBuffer(bL0 builder, int offset) { builder.F(offset); }
  public static void finishSizePrefixedBuffer(bL0 builder, int offset) { builder.J(offset); }
  public static final class Builder extends gx {
    public FlatTable.Builder initWith(int j, int i, java.nio.ByteBuffer bb) { b(j, i, bb); return this; }

    public FlatTable __get(int j) { return __get(new FlatTable(), j); }
    public FlatTable __get(FlatTable obj, int j) {
      return obj.initAt(FlatTable.indirect(a(j), d), d);
    }
  }
}
