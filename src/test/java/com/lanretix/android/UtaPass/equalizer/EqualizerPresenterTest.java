package com.lanretix.android.UtaPass.equalizer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.MediaManagerDelegate;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.AudioEqualizerUseCase;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Equalizer presets: the picked preset reaches the player and is restored on the next visit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EqualizerPresenterTest {

  public static class Recorder {
    public final List<AudioActionEvent.SetEqualizer> applied = new ArrayList<>();

    public void onEvent(AudioActionEvent.SetEqualizer event) {
      applied.add(event);
    }
  }

  private final List<Integer> checked = new ArrayList<>();
  private final EqualizerContract.View2 view = (EqualizerContract.View2) Proxy.newProxyInstance(
      EqualizerContract.View2.class.getClassLoader(), new Class<?>[] {EqualizerContract.View2.class},
      (proxy, method, args) -> {
        if (method.getName().equals("setCheckedIndex")) checked.add((Integer) args[0]);
        return null;
      });

  @Test
  public void aPickedPresetIsSentToThePlayerSavedAndCheckedAgainOnTheNextVisit() {
    Application app = RuntimeEnvironment.getApplication();
    EventBus bus = new EventBus();
    Recorder recorder = new Recorder();
    bus.register(recorder);
    SystemPreference preference = new SystemPreference(app);
    MediaManager mediaManager = new MediaManager(bus, new MediaManagerDelegate(GlobalScope.INSTANCE));
    UseCaseExecutor inline = (UseCaseExecutor) Proxy.newProxyInstance(UseCaseExecutor.class.getClassLoader(),
        new Class<?>[] {UseCaseExecutor.class}, (proxy, method, args) -> {
          if (method.getName().equals("asyncExecute")) ((UseCase) args[0]).internalExecute();
          return null;
        });

    EqualizerPresenter presenter = new EqualizerPresenter(inline, preference, new AudioEqualizerUseCase(bus, mediaManager));
    presenter.attachView(view);
    presenter.syncSelection();
    presenter.selectPreset(2);
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(1, recorder.applied.size());
    assertEquals(2, recorder.applied.get(0).equalizerInfo.getTypeIndex());
    assertArrayEquals(new short[] {700, -500, -100, 300, -300}, recorder.applied.get(0).equalizerInfo.getData());

    EqualizerPresenter revisit = new EqualizerPresenter(inline, new SystemPreference(app),
        new AudioEqualizerUseCase(bus, mediaManager));
    revisit.attachView(view);
    revisit.syncSelection();
    assertEquals(List.of(0, 2), checked);
  }
}
