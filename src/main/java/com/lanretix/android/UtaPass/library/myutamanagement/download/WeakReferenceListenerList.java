/*
 * Holds listeners by weak reference, so being registered here does not keep a listener alive, and
 * delivers callbacks to them on the main thread. add and remove lock the backing list, and loop
 * posts a task to the main looper that takes the same lock, drops entries whose referent was
 * collected and passes each live listener with the arguments to a CallbackExecutor. The class is
 * abstract with no abstract methods, so it is used through a subclass, which may be anonymous.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

abstract public class WeakReferenceListenerList<T>
{
    /**************************************************************************************************
    **************************************** Private Field ********************************************
    **************************************************************************************************/
    
    private ArrayList<WeakReference<T>> listenerList = new ArrayList<>();
    private Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    /**************************************************************************************************
    ****************************************** Life Cycle *********************************************
    **************************************************************************************************/

    public WeakReferenceListenerList()
    {
        super();
    }

    /**************************************************************************************************
    ******************************************* Function **********************************************
    **************************************************************************************************/

    public void add(T listener)
    {
        synchronized (listenerList)
        {
            // Does not check for duplicates, so a listener added twice is called twice per loop.
            listenerList.add(new WeakReference<>(listener));
        }
    }

    public void loop(final CallbackExecutor<T> callbackExecutor, final Object... arguments)
    {
        // loop returns before any callback runs, and a listener removed in the meantime is
        // skipped.
        mainThreadHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                synchronized (listenerList)
                {
                    Iterator<WeakReference<T>> iterator = listenerList.iterator();

                    while (iterator.hasNext())
                    {
                        T listener = iterator.next().get();

                        if (listener == null)
                        {
                            iterator.remove();
                        }
                        else
                        {
                            // The lock is held during the callback; a callback that adds or
                            // removes on this list alters it mid-iteration, and the iterator then
                            // throws ConcurrentModificationException when it next advances.
                            callbackExecutor.call(listener, arguments);
                        }
                    }
                }
            }
        });
    }

    public void remove(T listener)
    {
        synchronized (listenerList)
        {
            Iterator<WeakReference<T>> iterator = listenerList.iterator();
            T instance;

            while (iterator.hasNext())
            {
                instance = iterator.next().get();

                if (instance == null)
                {
                    iterator.remove();
                }
                else if (instance == listener)
                {
                    iterator.remove();
                    // Matches by identity and stops at the first hit; cleared entries met on the
                    // way are pruned.
                    break;
                }
            }
        }
    }

    public int size()
    {
        // Read without the lock, and counts cleared entries not yet pruned.
        return listenerList.size();
    }

    /**************************************************************************************************
    ******************************************* Interface *********************************************
    **************************************************************************************************/

    public interface CallbackExecutor<V>
    {
        void call(V instance, Object... arguments);
    }
}
