package unnamed;

import android.util.Log;

import com.lanretix.android.lismo.emd.exception.EmdException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {
  
  public static final String TAG = "fd1";

  
  private static final int BUF_SIZE = 8192;

  
  private static final int RET_EOF = -1;

  
  public StreamUtils() {  }

  /**
   * <p>Closes the given InputStream asynchronously on a new thread.</p>
   * 
   * @param inputStream to InputStream instance close the
   */
  public static void closeAsync(final InputStream inputStream) {

    if (inputStream == null) {
      return;
    }

    // Closing runs on its own thread so a blocking close does not stall the caller; a failed close
    // is only logged, never rethrown.
    final Thread thread = new Thread() {
      @Override
      public void run() {
        try {

          
          inputStream.close();
          EmdLog.logDebug(TAG, "asynchronousClose the input stream is closed asynchronously");
        } catch (IOException e) {
          EmdLog.logError(TAG, Log.getStackTraceString(e));
        }
      }
    };

    
    thread.start();
  }

  /**
   * <p>Returns the buffer size or, if smaller, the number of bytes still to be read.</p>
   * 
   * @param remainingBytes Total number of bytes to read
   * @param byteArrayLength The buffer size read with each loop
   * @param totalReadSize Total number of bytes read
   * @return readSize
   */
  
  public static int getReadableSize(final int remainingBytes, final int byteArrayLength,
                                     final int totalReadSize) {

    
    // Example: total 20000, already read 16384, buffer 8192 gives diff 3616, so 3616 bytes are
    // requested. readBytes calls this only while readTotal < total, so diff is positive there.
    final int diff = remainingBytes - totalReadSize;
    final int readSize = (diff > byteArrayLength) ? byteArrayLength : diff;

    EmdLog.logVerboseFormatted(TAG, "getReadableSize result : %s", readSize);
    return readSize;
  }

  /**
   * 
   * 
   * @param inputStream Response content data
   * @return readData
   */
  
  public static byte[] readAll(final InputStream inputStream) {

    if (inputStream == null) {
      throw new EmdException("InputStream is null.", ErrorCode.ERR_CD_IMCOMPLETE_RES);
    }

    byte[] readData;
    try {

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] data = new byte[BUF_SIZE];

        try {
            int count;
            // Reads until end of stream; the input stream itself is left open for the caller.
            while ((count = inputStream.read(data)) != RET_EOF) {
                bos.write(data, 0, count);
            }
        } finally {
            // Closing a ByteArrayOutputStream has no effect, so toByteArray below still works.
            bos.close();
        }

      readData = bos.toByteArray();

      EmdLog.logVerboseFormatted(TAG, "readAll result %d bytes", readData.length);
    } catch (IOException e) {
      EmdLog.logWarning(TAG, "readAll Response Data read failed");

      // Read failures surface as the read-failed code; a null stream instead gets the
      // incomplete-response code above.
      throw new EmdException(e, ErrorCode.ERR_CD_RESPONSE_DATA_READ_FAILED);
    } 

    return readData;
  }

  /**
   * 
   * 
   * @param inputStream Response content data
   * @param total Total number of bytes to read
   * @return readData A read data of the specified size becomes.
   */
  
  public static byte[] readBytes(final InputStream inputStream, final int total) {

    try {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      byte[] data = new byte[BUF_SIZE];

      int readTotal = 0;
      try {
        while (readTotal < total) {

          // Each read is capped at the bytes still owed, so nothing past total is consumed from
          // the stream.
          final int readSize = getReadableSize(total, BUF_SIZE, readTotal);

          final int count = inputStream.read(data, 0, readSize);
          // An early end of stream leaves fewer than total bytes, which the length check below
          // rejects.
          if (count == RET_EOF) {
            break;
          }
          bos.write(data, 0, count);
          readTotal += count;
        }
      } finally {
        bos.close();
      }

      final byte[] readData = bos.toByteArray();

      // Short reads throw. With total zero the result is empty and passes; a negative total yields
      // an empty array and throws.
      if (readData.length != total) {
        EmdLog.logWarning(TAG, "readBytes Readable sizes are less than the specified sizes. ");
        throw new EmdException("Readable sizes are less than the specified sizes.",
            ErrorCode.ERR_CD_IMCOMPLETE_RES);
      }

      EmdLog.logVerboseFormatted(TAG, "readBytes result %d bytes", readData.length);
      return readData;
    } catch (IOException e) {
      EmdLog.logWarning(TAG, "readBytes Response Data read failed");
      throw new EmdException(e, ErrorCode.ERR_CD_RESPONSE_DATA_READ_FAILED);
    }
  }
}
