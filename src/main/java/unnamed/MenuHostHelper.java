/*
 * Keeps an ordered list of MenuProviders and fans menu callbacks out to them, running
 * invalidateMenuCallback whenever the list changes. A provider can be tied to a lifecycle through
 * a MenuLifecycleEntry that holds the observer. Each provider has at most one entry, because every
 * new binding detaches the previous one. The copy-on-write list lets the callback loops finish
 * even if a provider is removed meanwhile, since each loop walks a snapshot.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    public final Runnable invalidateMenuCallback;
    public final CopyOnWriteArrayList<MenuProvider> menuProviders = new CopyOnWriteArrayList<>();
    public final Map<MenuProvider, MenuLifecycleEntry> menuProviderLifecycles = new HashMap<>();

    /**
     * Holds a lifecycle and its observer; the observer is passed to lifecycle.c on construction,
     * and removeObserver passes it to lifecycle.g and then clears it.
     */
    public static class MenuLifecycleEntry {
        public final Lifecycle lifecycle;
        public LifecycleEventObserver observer;

        public MenuLifecycleEntry(Lifecycle lifecycle, LifecycleEventObserver observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
            lifecycle.c(observer);
        }

        public void removeObserver() {
            this.lifecycle.g(this.observer);
            this.observer = null;
        }
    }

    public MenuHostHelper(Runnable runnable) {
        this.invalidateMenuCallback = runnable;
    }

    public void addMenuProvider(MenuProvider menuProvider) {
        // There is no duplicate check: adding the same provider twice lists it twice, and one
        // removal drops only one copy.
        this.menuProviders.add(menuProvider);
        this.invalidateMenuCallback.run();
    }

    public void addMenuProviderWithOwner(final MenuProvider menuProvider, LifecycleOwner lifecycleOwner) {
        // The provider is added at once; its lifecycle observer only removes it, on ON_DESTROY.
        addMenuProvider(menuProvider);
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        // Any earlier lifecycle binding for this provider is detached first, so the map keeps one
        // entry per provider.
        MenuLifecycleEntry remove = this.menuProviderLifecycles.remove(menuProvider);
        if (remove != null) {
            remove.removeObserver();
        }
        this.menuProviderLifecycles.put(menuProvider, new MenuLifecycleEntry(lifecycle, (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                MenuHostHelper.this.removeMenuProvider(menuProvider);
            }
        }));
    }

    /**
     * Unlike addMenuProviderWithOwner, nothing is added now. The provider joins the list when the
     * event given by Event.l(state) arrives. On the event given by Event.g(state) it leaves the
     * list but keeps its lifecycle entry, so it can rejoin later. It is fully removed on
     * ON_DESTROY.
     */
    @SuppressLint("LambdaLast")
    public void addMenuProviderWithState(final MenuProvider menuProvider, LifecycleOwner lifecycleOwner, final Lifecycle.State state) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        MenuLifecycleEntry remove = this.menuProviderLifecycles.remove(menuProvider);
        if (remove != null) {
            remove.removeObserver();
        }
        this.menuProviderLifecycles.put(menuProvider, new MenuLifecycleEntry(lifecycle, (source, event) -> {
            if (event == Lifecycle.Event.l(state)) {
                MenuHostHelper.this.addMenuProvider(menuProvider);
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                MenuHostHelper.this.removeMenuProvider(menuProvider);
            } else if (event == Lifecycle.Event.g(state)) {
                MenuHostHelper.this.menuProviders.remove(menuProvider);
                MenuHostHelper.this.invalidateMenuCallback.run();
            }
        }));
    }

    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        for (MenuProvider menuProvider : this.menuProviders) {
            menuProvider.onCreateMenu(menu, menuInflater);
        }
    }

    public void onMenuClosed(Menu menu) {
        for (MenuProvider menuProvider : this.menuProviders) {
            menuProvider.b(menu);
        }
    }

    /**
     * Asks providers in insertion order and stops at the first that returns true; false means no
     * provider handled the item.
     */
    public boolean onMenuItemSelected(MenuItem menuItem) {
        for (MenuProvider menuProvider : this.menuProviders) {
            if (menuProvider.onMenuItemSelected(menuItem)) {
                return true;
            }
        }
        return false;
    }

    public void onPrepareMenu(Menu menu) {
        for (MenuProvider menuProvider : this.menuProviders) {
            menuProvider.a(menu);
        }
    }

    public void removeMenuProvider(MenuProvider menuProvider) {
        this.menuProviders.remove(menuProvider);
        // Also detaches any lifecycle observer, so a later lifecycle event cannot add the provider
        // back.
        MenuLifecycleEntry remove = this.menuProviderLifecycles.remove(menuProvider);
        if (remove != null) {
            remove.removeObserver();
        }
        this.invalidateMenuCallback.run();
    }
}
