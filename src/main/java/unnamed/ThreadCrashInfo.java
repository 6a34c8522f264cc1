/*
 * Serializable crash record, built once from a ThreadSnapshot and an AppContext and then read only
 * through getters. The constructor looks up optional context entries by key: coroutine id,
 * exception type and process info. Each matching field stays null when its entry is absent.
 * Message, stack trace and timestamp come from the snapshot. Thread state and name come from the
 * snapshot's last observed thread and are null when there is none.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@InternalApi
public final class ThreadCrashInfo implements Serializable {
   @NonNull
   public final String message;
   @Nullable
   public final String exceptionName;
   @NonNull
   public final List<StackTraceElement> stackTrace;
   @Nullable
   public final Long threadId;
   @Nullable
   public final String threadName;
   @Nullable
   public final String threadState;
   @Nullable
   public final String processName;
   /**
    * This is a primitive long taken from the snapshot, so unlike the nullable fields it always has
    * a value.
    */
   public final long timestamp;

   public ThreadCrashInfo(@NonNull ThreadSnapshot snapshot, @NonNull AppContext context) {
      CoroutineId coroutineId = context.get(CoroutineId.KEY);
      // threadId holds the CoroutineId value, not Thread.getId(). It stays null when the context
      // has no CoroutineId entry.
      this.threadId = coroutineId != null ? Long.valueOf(coroutineId.getCoroutineIdValue()) : null;

      ExceptionTypeInfo exceptionType = context.get(ExceptionTypeInfo.KEY);
      this.exceptionName = exceptionType != null ? exceptionType.toString() : null;

      ProcessInfo2 processInfo = context.get(ProcessInfo2.KEY);
      this.processName = processInfo != null ? processInfo.getProcessNameValue() : null;

      this.message = snapshot.getMessage();
      Thread thread = snapshot.lastObservedThread;
      // The state resolves to null in two cases: there is no last observed thread, or getState()
      // returns null. Otherwise it is the enum constant's name, for example RUNNABLE.
      String val;
      if (thread != null) {
         Thread.State state = thread.getState();
         if (state != null) {
            val = state.toString();
         } else {
            val = null;
         }
      } else {
         val = null;
      }

      this.threadState = val;
      thread = snapshot.lastObservedThread;
      // The name is taken from the value of lastObservedThread read just above, and is null when
      // that value is null.
      this.threadName = thread != null ? thread.getName() : null;
      this.stackTrace = snapshot.getStackTrace();
      this.timestamp = snapshot.timestamp;
   }

   @Nullable
   public final Long getThreadId() {
      return this.threadId;
   }

   @Nullable
   public final String getExceptionName() {
      return this.exceptionName;
   }

   @NonNull
   public final List<StackTraceElement> getStackTrace() {
      return this.stackTrace;
   }

   @Nullable
   public final String getThreadName() {
      return this.threadName;
   }

   @Nullable
   public final String getThreadState() {
      return this.threadState;
   }

   @Nullable
   public final String getProcessName() {
      return this.processName;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   @NonNull
   public final String getMessage() {
      return this.message;
   }
}
