/*
 * Supplies an AudioManager for dependency injection: each get() takes a Context from
 * contextProvider, passes it to AudioModule.getAudioManager and rejects a null result through
 * Preconditions.checkNotNull, which throws with the shown message, while create() and the static
 * provideAudioManager offer the same steps without calling get().
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AudioManagerFactory implements Factory<AudioManager> {
   public final Provider<Context> contextProvider;

   public AudioManagerFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static AudioManagerFactory create(Provider<Context> contextProvider) {
      return new AudioManagerFactory(contextProvider);
   }

   public static AudioManager provideAudioManager(Context context) {
      return Preconditions.checkNotNull(AudioModule.getAudioManager(context), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public AudioManager get() {
      AudioManager audioManager = provideAudioManager(this.contextProvider.get());
      return audioManager;
   }
}
