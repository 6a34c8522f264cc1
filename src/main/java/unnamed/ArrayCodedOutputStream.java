/*
 * Encodes protobuf wire-format data into a caller-supplied byte array, keeping the next free index
 * in position and the end of the writable region in limit. Field writers emit a varint tag,
 * (fieldNumber << 3) | wireType, and then hand the payload to a NoTag writer. Nested messages and
 * strings get a varint length prefix first. The low-level writers store bytes straight into the
 * array and turn an IndexOutOfBoundsException into a zzen, usually carrying position, limit and
 * the number of bytes attempted.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzen;

import java.io.IOException;
import java.util.Locale;

public final class ArrayCodedOutputStream extends CodedOutputStream {

   public final byte[] buffer;
   public int position;
   public final int limit;

   public ArrayCodedOutputStream(byte[] buffer, int offset, int length) {
      super(null);
      int bufferLength = buffer.length;
      // (length | bufferLength - length) is negative when length is negative or larger than
      // buffer.length. For example, length 12 on a 10-byte array gives -2. Writing always begins
      // at index 0.
      if ((length | bufferLength - length) < 0) {
         throw new IllegalArgumentException(String.format(Locale.US, "Array range is invalid. Buffer.length=%d, offset=%d, length=%d", Integer.valueOf(bufferLength), 0, Integer.valueOf(length)));
      }
      this.buffer = buffer;
      this.position = 0;
      this.limit = length;
   }

   @Override
   public final void writeUInt64NoTag(long value) throws IOException {
      int newPosition;
      int position = this.position;
      // This path is taken only when isUnsafeAvailable() is true and at least 10 bytes remain,
      // which is the most a 64-bit varint needs when split into 7-bit groups.
      if (CodedOutputStream.isUnsafeAvailable() && this.limit - position >= 10) {
         while (true) {
            // Each pass emits the low 7 bits with the high bit set until the rest fits in 7 bits.
            // The >>>= shift lets negative values terminate, so -1 takes all 10 bytes.
            if ((value & (-128)) == 0) {
               byte[] target = this.buffer;
               newPosition = position + 1;
               UnsafeUtil.s(target, position, (byte) value);
               break;
            } else {
               UnsafeUtil.s(this.buffer, position, (byte) ((((int) value) & 127) | 128));
               position++;
               value >>>= 7;
            }
         }
      } else {
         try {
            while (true) {
               if ((value & (~0x7F)) == 0) {
                  this.buffer[position] = (byte) value;
                  newPosition = position + 1;
                  break;
               } else {
                  this.buffer[position] = (byte) (((int) value & 127) | 128);
                  value >>>= 7;
                  position++;
               }
            }
         } catch (IndexOutOfBoundsException e) {
            // the reported position is one past the byte that did not fit
            throw new zzen(position + 1, this.limit, 1, e);
         }
      }
      // position is committed once, after the last byte, so a failure partway through a varint
      // leaves it at the start of the value.
      this.position = newPosition;
   }

   /**
    * Copies length bytes starting at index 0 of bytes, with no tag or length prefix. position
    * moves only after the copy succeeds.
    */
   public final void writeRawBytesInternal(byte[] bytes, int offset, int length) throws IOException {
      try {
         System.arraycopy(bytes, 0, this.buffer, this.position, length);
         this.position += length;
      } catch (IndexOutOfBoundsException e) {
         throw new zzen(this.position, this.limit, length, e);
      }
   }

   public final void writeMessageNoTag(MessageLite message) throws IOException {
      writeVarint32(message.j());
      message.p(this);
   }

   public final void writeMessageLite(ContainingType message) throws IOException {
      // The size prefix must equal the number of bytes writeTo then emits, because readers use it
      // to find where the nested message ends.
      writeVarint32(message.getSerializedSize());
      message.writeTo(this);
   }

   public final void writeStringNoTag(String value) throws IOException {
      int oldPosition = this.position;
      try {
         // A UTF-16 char takes at most 3 UTF-8 bytes, so length * 3 bounds the encoded size. For a
         // 40-char string both bounds (120 and 40) need a 1-byte prefix, so the prefix size is
         // settled before encoding.
         int maxLengthVarintSize = CodedOutputStream.computeVarintSize(value.length() * 3);
         int minLengthVarintSize = CodedOutputStream.computeVarintSize(value.length());
         if (minLengthVarintSize == maxLengthVarintSize) {
            // the length prefix size is known, so encode in place and write the prefix afterwards
            int start = oldPosition + minLengthVarintSize;
            this.position = start;
            int end = Utf8Encoder.encode(value, this.buffer, start, this.limit - start);
            // Rewinds to the reserved slot so writeVarint32 fills in the byte count end - start,
            // then jumps to end. The prefix fits exactly because both bounds agreed on its size.
            this.position = oldPosition;
            writeVarint32(end - oldPosition - minLengthVarintSize);
            this.position = end;
         } else {
            // For example, a 50-char string has bounds 150 and 50, which need 2 and 1 bytes. The
            // exact UTF-8 length is therefore computed first, which costs a second pass over the
            // string.
            writeVarint32(Utf8Encoder.encodedLength(value));
            byte[] target = this.buffer;
            int position = this.position;
            this.position = Utf8Encoder.encode(value, target, position, this.limit - position);
         }
      } catch (UnpairedSurrogateException e) {
         // Drops any partly written prefix or text before delegating to handleUnpairedSurrogate.
         this.position = oldPosition;
         handleUnpairedSurrogate(value, e);
      } catch (IndexOutOfBoundsException e2) {
         throw new zzen(e2);
      }
   }

   @Override
   public final int spaceLeft() {
      return this.limit - this.position;
   }

   @Override
   public final void writeRawByte(byte value) throws IOException {
      int newPosition;
      int position = this.position;
      try {
         newPosition = position + 1;
         // position is assigned only after the store succeeds, so an overflow leaves it unchanged.
         this.buffer[position] = value;
         this.position = newPosition;
      } catch (IndexOutOfBoundsException e) {
         throw new zzen(position + 1, this.limit, 1, e);
      }
   }

   @Override
   public final void writeBool(int fieldNumber, boolean value) throws IOException {
      // fieldNumber << 3 leaves wire type 0 (varint), and the bool follows as a single byte, 0 or
      // 1.
      writeVarint32(fieldNumber << 3);
      writeRawByte(value ? (byte) 1 : (byte) 0);
   }

   @Override
   public final void writeMessage(int fieldNumber, MessageLite messageLite) throws IOException {
      writeVarint32((fieldNumber << 3) | 2);
      writeMessageNoTag(messageLite);
   }

   @Override
   public final void writeFixed32(int fieldNumber, int value) throws IOException {
      writeVarint32((fieldNumber << 3) | 5);
      writeFixed32NoTag(value);
   }

   @Override
   public final void writeFixed32NoTag(int value) throws IOException {
      int position = this.position;
      try {
         byte[] target = this.buffer;
         // Little-endian order: 0x01020304 is stored as 04 03 02 01. position advances only after
         // all four stores, but bytes stored before an overflow stay in the buffer.
         target[position] = (byte) value;
         target[position + 1] = (byte) (value >> 8);
         target[position + 2] = (byte) (value >> 16);
         target[position + 3] = (byte) (value >> 24);
         this.position = position + 4;
      } catch (IndexOutOfBoundsException e) {
         throw new zzen(position, this.limit, 4, e);
      }
   }

   @Override
   public final void writeFixed64(int fieldNumber, long value) throws IOException {
      writeVarint32((fieldNumber << 3) | 1);
      writeFixed64NoTag(value);
   }

   @Override
   public final void writeFixed64NoTag(long value) throws IOException {
      int position = this.position;
      try {
         byte[] target = this.buffer;
         target[position] = (byte) value;
         target[position + 1] = (byte) (value >> 8);
         target[position + 2] = (byte) (value >> 16);
         target[position + 3] = (byte) (value >> 24);
         target[position + 4] = (byte) (value >> 32);
         target[position + 5] = (byte) (value >> 40);
         target[position + 6] = (byte) (value >> 48);
         target[position + 7] = (byte) (value >> 56);
         this.position = position + 8;
      } catch (IndexOutOfBoundsException e) {
         throw new zzen(position, this.limit, 8, e);
      }
   }

   @Override
   public final void writeUInt32(int fieldNumber, int value) throws IOException {
      writeVarint32(fieldNumber << 3);
      writeUInt32NoTag(value);
   }

   @Override
   public final void writeUInt32NoTag(int value) throws IOException {
      // A negative int is sign-extended to long, so -1 takes ten bytes here instead of the five
      // writeVarint32 would emit.
      if (value >= 0) {
         writeVarint32(value);
      } else {
         writeUInt64NoTag(value);
      }
   }

   @Override
   public final void writeByteArray(byte[] bytes, int offset, int length) throws IOException {
      writeRawBytesInternal(bytes, 0, length);
   }

   @Override
   public final void writeMessageWithSchema(int fieldNumber, ContainingType message, MessageSchema messageSchema) throws IOException {
      writeVarint32((fieldNumber << 3) | 2);
      // The length comes from the SchemaSized view of message for this schema and must match what
      // messageSchema.writeTo emits.
      writeVarint32(((SchemaSized) message).getSerializedSize(messageSchema));
      messageSchema.writeTo(message, this.a);
   }

   @Override
   public final void writeGroup(int fieldNumber, ContainingType message) throws IOException {
      // Writes a group as field 1: 11 is (1 << 3) | 3 (start group) and 12 is (1 << 3) | 4 (end
      // group). Between them, field 2 holds fieldNumber as a varint, and 26, (3 << 3) | 2, tags
      // field 3 as the length-delimited message.
      writeVarint32(11);
      writeTagValue(2, fieldNumber);
      writeVarint32(26);
      writeMessageLite(message);
      writeVarint32(12);
   }

   @Override
   public final void writeGroupBytes(int fieldNumber, MessageLite messageLite) throws IOException {
      writeVarint32(11);
      writeTagValue(2, fieldNumber);
      writeMessage(3, messageLite);
      writeVarint32(12);
   }

   @Override
   public final void writeString(int fieldNumber, String value) throws IOException {
      writeVarint32((fieldNumber << 3) | 2);
      writeStringNoTag(value);
   }

   @Override
   public final void writeTag(int fieldNumber, int wireType) throws IOException {
      writeVarint32((fieldNumber << 3) | wireType);
   }

   @Override
   public final void writeTagValue(int fieldNumber, int value) throws IOException {
      writeVarint32(fieldNumber << 3);
      writeVarint32(value);
   }

   @Override
   public final void writeVarint32(int value) throws IOException {
      int position = this.position;
      try {
        while (true) {
             // Example: 300 is written as 172 (44 | 128) and then 2. The unsigned shift lets
             // negative values finish after five bytes.
             if ((value & (~0x7F)) == 0) {
                 byte[] target = this.buffer;
                 int newPosition = position + 1;
                 target[position] = (byte) value;
                 this.position = newPosition;
                 return;
             }
             byte[] target = this.buffer;
             int nextPosition = position + 1;
             target[position] = (byte) ((value & 127) | 128);
             value >>>= 7;
             position = nextPosition;
        }
      } catch (IndexOutOfBoundsException e) {
         // the reported position is one past the byte that did not fit
         throw new zzen(position + 1, this.limit, 1, e);
      }
   }

   @Override
   public final void writeUInt64(int fieldNumber, long value) throws IOException {
      writeVarint32(fieldNumber << 3);
      writeUInt64NoTag(value);
   }
}
