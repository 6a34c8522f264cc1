package com.lanretix.android.UtaPass.library;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;

import java.util.List;

/** The user's taps in the Library: the Library tab, then the shown item labelled with some words. */
public final class LibraryTaps {
  private LibraryTaps() {}

  /** Taps the view showing {@code text} under {@code root} (or the item around it that takes the click). */
  public static void tapText(View root, String text) throws InterruptedException {
    View view = ScreenTexts.find(root, text);
    assertNotNull("\"" + text + "\" is not shown", view);
    while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
    GuestStart.tap(view);
    GuestStart.settle();
  }

  /** The Library hub's page. */
  public static View hub(Activity main) {
    return ScreenTexts.fragment(((FragmentActivity) main).getSupportFragmentManager(), LibraryFragment.class).getView();
  }

  /** The Library tab, then its section labelled {@code section}. */
  public static void openSection(Activity main, String section) throws InterruptedException {
    GuestStart.tap(main.findViewById(R.id.main_tab_library));
    GuestStart.settle();
    tapText(hub(main), section);
  }

  /** As Android does after it killed the app: the shown page made anew from its class name and arguments; its texts. */
  public static List<String> rebuilt(Fragment shown) throws InterruptedException {
    FragmentManager manager = shown.getParentFragmentManager();
    Fragment copy = manager.getFragmentFactory().instantiate(shown.getClass().getClassLoader(), shown.getClass().getName());
    copy.setArguments(shown.getArguments());
    manager.beginTransaction().add(((View) shown.getView().getParent()).getId(), copy).commitNow();
    GuestStart.settle();
    List<String> texts = ScreenTexts.of(copy.getView());
    manager.beginTransaction().remove(copy).commitNow();
    GuestStart.settle();
    return texts;
  }
}
