/*
 * Writes a run of count literal bytes, starting at offset in a shared buffer, to a bit writer,
 * each byte as 8 bits after a length header; toString shows the inclusive range, e.g. <10::14> for
 * offset 10 and count 5.
 */
package unnamed;

public final class ByteRun extends EncoderToken {
    public final short offset;
    public final short count;

    public ByteRun(EncoderToken data, int offsetLocal, int countLocal) {
        super(data);
        this.offset = (short) offsetLocal;
        this.count = (short) countLocal;
    }

    @Override
    public void writeRun(BitWriter writer, byte[] data) {
        for (int i = 0; i < this.count; i++) {
            // For count 40 this writes a 5-bit 31 and a 5-bit 31, then 31 bytes, then 31 and 9
            // before the last 9 bytes; counts over 62 get one 31 and a single 16-bit count−31.
            if (i == 0 || (31 == i && this.count <= 62)) {
                writer.appendBits(31, 5);
                if (this.count > 62) {
                    writer.appendBits(this.count - 31, 16);
                } else if (i == 0) {
                    writer.appendBits(Math.min((int) this.count, 31), 5);
                } else {
                    writer.appendBits(this.count - 31, 5);
                }
            }
            writer.appendBits(data[this.offset + i], 8);
        }
    }

    @Override
    public String toString() {
        return "<" + this.offset + "::" + ((this.offset + this.count) - 1) + ">";
    }
}
