/*
 * Reads and writes whole JSON element trees through the ELEMENT adapter, turning low-level stream
 * errors into Gson's JsonSyntaxException or JsonIOException, and adapts any Appendable to a
 * Writer. AppendableWriter forwards every write to the Appendable, reusing one
 * CharArrayCharSequence so char arrays are passed on without copying.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

public final class JsonIo {
   /**
    * Throws on construction, so the class serves only through its static methods.
    */
   public JsonIo() {
      throw new UnsupportedOperationException();
   }

   public static JsonElement readLenient(JsonReader reader) throws JsonParseException {
      boolean isEmpty = true;
      try {
         // isEmpty turns false only after peek succeeds, which is what tells an EOFException with
         // no token apart from one thrown partway through reading.
         reader.peek();
         isEmpty = false;
         JsonElement element = JsonElementAdapters.ELEMENT.read(reader);
         return element;
      } catch (EOFException e) {
         // An empty document reads as null; running out of input inside a document is a syntax error
         if (!isEmpty) {
            throw new JsonSyntaxException(e);
         }
         return JsonNullValue.INSTANCE;
      } catch (MalformedJsonException e) {
         // The EOF and malformed cases are caught before the general IOException because both are
         // its subclasses. Number parsing failures are also reported as syntax errors, and any
         // other IOException becomes JsonIOException.
         throw new JsonSyntaxException(e);
      } catch (IOException e) {
         throw new JsonIOException(e);
      } catch (NumberFormatException e) {
         throw new JsonSyntaxException(e);
      }
   }

   public static void writeLenient(JsonElement element, JsonWriter writer) throws IOException {
      JsonElementAdapters.ELEMENT.write(writer, element);
   }

   public static Writer asWriter(Appendable appendable) {
      // Returns the argument itself when it already is a Writer, so no extra wrapping layer is
      // added.
      return (Writer)(appendable instanceof Writer ? (Writer)appendable : new AppendableWriter(appendable));
   }

   public static final class AppendableWriter extends Writer {
      /**
       * One instance is repointed at each incoming array rather than a new one being allocated per
       * call.
       */
      public final CharArrayCharSequence buffer = new AppendableWriter.CharArrayCharSequence();
      public final Appendable appendable;

      public AppendableWriter(Appendable appendable) {
         this.appendable = appendable;
      }

      public void write(char[] chars, int off, int len) throws IOException {
         this.buffer.setChars(chars);
         // Appendable.append takes an end index, not a length: off 2 with len 3 gives end 5, which
         // appends chars 2 to 4.
         this.appendable.append(this.buffer, off, off + len);
      }

      public Writer append(CharSequence charSequence) throws IOException {
         this.appendable.append(charSequence);
         return this;
      }

      public void write(int c) throws IOException {
         this.appendable.append((char)c);
      }

      public Writer append(CharSequence charSequence, int start, int end) throws IOException {
         this.appendable.append(charSequence, start, end);
         return this;
      }

      public void write(String str, int off, int len) throws IOException {
         Objects.requireNonNull(str);
         this.appendable.append(str, off, off + len);
      }

      /**
       * flush and close do nothing, so this writer never flushes or closes the Appendable.
       */
      public void flush() {
      }

      public void close() {
      }

      /**
       * length reports the whole array, not the window being written; the window is picked by the
       * start and end passed to append.
       */
      public static class CharArrayCharSequence implements CharSequence {
         public char[] chars;
         public String string;

         /**
          * Clearing the cached string keeps toString from returning the text of the previous
          * array.
          */
         public void setChars(char[] chars) {
            this.chars = chars;
            this.string = null;
         }

         public char charAt(int index) {
            return this.chars[index];
         }

         public int length() {
            return this.chars.length;
         }

         public CharSequence subSequence(int start, int end) {
            return new String(this.chars, start, end - start);
         }

         public String toString() {
            if (this.string == null) {
               this.string = new String(this.chars);
            }

            return this.string;
         }
      }
   }
}
