package com.lanretix.android.UtaPass;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/** What a user sees on a screen reached in a job test: the texts of the visible views, and the fragments shown. */
public final class ScreenTexts {
  private ScreenTexts() {}

  /** The texts of the visible text views under {@code view}, in layout order. */
  public static List<String> of(View view) {
    List<String> texts = new ArrayList<>();
    collect(view, texts);
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    if (view == null || view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
  }

  /** The visible text view showing that text under {@code view} (first in layout order), or null. */
  public static View find(View view, String text) {
    if (view == null || view.getVisibility() != View.VISIBLE) return null;
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The added fragment of that class under {@code manager} (its children included), or null. */
  public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
    for (Fragment fragment : manager.getFragments()) {
      if (type.isInstance(fragment)) return type.cast(fragment);
      if (fragment.isAdded()) {
        T child = fragment(fragment.getChildFragmentManager(), type);
        if (child != null) return child;
      }
    }
    return null;
  }
}
