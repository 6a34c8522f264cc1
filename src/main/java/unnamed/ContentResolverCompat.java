/*
 * Runs ContentResolver queries with optional cancellation and reports a cancel as the androidx
 * OperationCanceledException rather than the platform one. The deprecated method unwraps its CF
 * handle with b() and forwards to queryWithCancellationSignal, which does the actual query.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

public final class ContentResolverCompat {

  @Deprecated
  public static Cursor queryWithCompatSignal(ContentResolver resolver, Uri uri,
                                             String[] projection, String selection, String[] selectionArgs, String sortOrder,
                                             /* nullable */
                                             CF cancellationHandle) {
    // A null handle becomes a null signal, so the query can't be cancelled. For a non-null handle,
    // the result of b() is cast to CancellationSignal.
    return queryWithCancellationSignal(
            resolver,
            uri,
            projection,
            selection,
            selectionArgs,
            sortOrder,
            cancellationHandle != null ? (CancellationSignal) cancellationHandle.b() : null);
  }

  public static Cursor queryWithCancellationSignal(ContentResolver resolver, Uri uri,
                                                   String[] projection, String selection, String[] selectionArgs, String sortOrder,
                                                   CancellationSignal cancellationSignal) {
    try {
      return resolver.query(
              uri,
              projection,
              selection,
              selectionArgs,
              sortOrder,
              cancellationSignal);
    } catch (Exception e) {
      // Only the platform cancellation exception is swapped, for a new androidx one without the
      // original's message or cause. Every other exception is rethrown unchanged.
      if (e instanceof android.os.OperationCanceledException) {
        throw new androidx.core.os.OperationCanceledException();
      }
      throw e;
    }
  }

}
