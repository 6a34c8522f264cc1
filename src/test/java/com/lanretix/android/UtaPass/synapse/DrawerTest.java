package com.lanretix.android.UtaPass.synapse;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The toolbar's "Menu" opens the side drawer, whose list, as this version of the program builds it, holds the
 * app's own Settings entry (other services have no entry in it; Debug shows only in debug builds).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class)
public class DrawerTest {

  @Test
  public void theDrawerListsSettingsOnly() throws Exception {
    MainActivity main = GuestStart.openMain();
    DrawerPages.openDrawer(main);
    RecyclerView list = main.findViewById(R.id.drawer_recycler_view);
    assertEquals(1, list.getAdapter().getItemCount());
    List<String> titles = new ArrayList<>();
    collect(list, titles);
    assertEquals(List.of(main.getString(R.string.settings)), titles);
  }

  private static void collect(View view, List<String> titles) {
    if (view.getId() == R.id.item_drawer_default_section_title) titles.add(((TextView) view).getText().toString());
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), titles);
    }
  }
}
