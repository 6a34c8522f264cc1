/*
 * Extension-style helpers over android.view.Menu: a membership test, indexed iteration, size
 * checks, a re-iterable Sequence and removal by item or by position. Every helper walks the menu
 * through size() and getItem(i), and every removal goes through removeItem with the item's id. The
 * Sequence and the iterator read the live menu, so they reflect changes made while walking.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

/* compiled from: Menu.kt */
@SourceDebugExtension({"SMAP\nMenu.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Menu.kt\nandroidx/core/view/MenuKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,95:1\n1#2:96\n*E\n"})
public final class MenuKt {
    // This is a linear scan by equals. An empty menu returns false without calling getItem.
    public static final boolean contains(@NotNull Menu menu, @NotNull MenuItem item) {
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(menu.getItem(i), item)) {
                return true;
            }
        }
        return false;
    }

    public static final void forEach(@NotNull Menu menu, @NotNull Function1<? super MenuItem, Unit> action) {
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            action.invoke(menu.getItem(i));
        }
    }

    // The index is boxed to Integer because Function2 takes object arguments.
    public static final void forEachIndexed(@NotNull Menu menu, @NotNull Function2<? super Integer, ? super MenuItem, Unit> action) {
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            action.invoke(Integer.valueOf(i), menu.getItem(i));
        }
    }

    @NotNull
    public static final MenuItem get(@NotNull Menu menu, int index) {
        return menu.getItem(index);
    }

    @NotNull
    public static final Sequence<MenuItem> getChildren(@NotNull final Menu menu) {
        // Each iterator() call builds a new MenuIterator, so the sequence can be walked more than
        // once, and every walk starts at position 0.
        return new Sequence<MenuItem>() {
            @Override
            public Iterator<MenuItem> iterator() {
                return MenuKt.iterator(menu);
            }
        };
    }

    public static final int getSize(@NotNull Menu menu) {
        return menu.size();
    }

    public static final boolean isEmpty(@NotNull Menu menu) {
        return menu.size() == 0;
    }

    public static final boolean isNotEmpty(@NotNull Menu menu) {
        return menu.size() != 0;
    }

    @NotNull
    public static final Iterator<MenuItem> iterator(@NotNull final Menu menu) {
        @SourceDebugExtension("SMAP\nMenu.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Menu.kt\nandroidx/core/view/MenuKt$iterator$1\n+ 2 Menu.kt\nandroidx/core/view/MenuKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,95:1\n87#2:96\n1#3:97\n*S KotlinDebug\n*F\n+ 1 Menu.kt\nandroidx/core/view/MenuKt$iterator$1\n*L\n78#1:96\n78#1:97\n*E\n")
        final class MenuIterator implements Iterator<MenuItem>, KMutableIterator {
            /**
             * Position of the next item to return. next moves it forward and remove moves it back.
             */
            public int index;

            @Override
            public MenuItem next() {
                // The post-increment reads the current position and then advances. A null item
                // becomes IndexOutOfBoundsException.
                MenuItem item = menu.getItem(index++);
                if (item == null) {
                    throw new IndexOutOfBoundsException();
                }
                return item;
            }

            @Override
            public boolean hasNext() {
                // Size is read on every call, so adding or removing items during iteration changes
                // the bound.
                return index < menu.size();
            }

            @Override
            public void remove() {
                // The pre-decrement targets the item last returned by next and steps back to its
                // position. For example, after next returns item 0, index is 1. remove then
                // deletes item 0 and sets index back to 0, so the next call reads position 0
                // again.
                MenuItem item = menu.getItem(--index);
                if (item != null) {
                    menu.removeItem(item.getItemId());
                } else {
                    throw new IndexOutOfBoundsException();
                }
            }
        }
        return new MenuIterator();
    }

    public static final void removeItem(@NotNull Menu menu, @NotNull MenuItem item) {
        // Removal matches by id, so any item object that carries the same id works.
        menu.removeItem(item.getItemId());
    }

    public static final void removeItemAt(@NotNull Menu menu, int index) {
        // Resolves the position to an item first, because Menu removes by id and not by index.
        MenuItem item = menu.getItem(index);
        if (item != null) {
            menu.removeItem(item.getItemId());
        } else {
            throw new IndexOutOfBoundsException();
        }
    }
}
