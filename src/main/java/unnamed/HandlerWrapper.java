/*
 * Interface over a Looper-bound message handler. It covers sending empty or built messages, at a
 * delay, at an uptime or at the front of the queue. It also covers posting runnables with or
 * without a delay and removing queued messages or callbacks. The nested Message type knows its
 * target wrapper and can send itself there.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;

import android.os.Looper;
import androidx.annotation.Nullable;

@UnstableApi
public interface HandlerWrapper
{
    boolean sendEmptyMessageDelayed(final int msg, final int delayMs);
    
    boolean d(final int msg);
    
    Message obtainMessage(final int msg);
    
    Message obtainMessage(final int msg, final int arg1, final int arg2, @Nullable final Object obj);
    
    Message obtainMessage(final int msg, @Nullable final Object obj);
    
    Message obtainMessage(final int msg, final int arg1, final int arg2);
    
    Looper getLooper();
    
    boolean postDelayed(final Runnable runnable, final long delayMs);
    
    boolean b(final Runnable runnable);
    
    boolean k(final Runnable runnable);
    
    void removeCallbacksAndMessages(@Nullable final Object token);
    
    void removeMessages(final int msg);
    
    boolean l(final int msg);
    
    boolean sendEmptyMessageAtTime(final int msg, final long uptimeMs);
    
    boolean sendMessageAtFrontOfQueue(final Message message);
    
    public interface Message
    {
        HandlerWrapper getTarget();
        
        void sendToTarget();
    }
}
