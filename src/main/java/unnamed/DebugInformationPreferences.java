/*
 * Stores debug text for purchase and player state in the private SharedPreferences file
 * pref_spm_debug_information. Seven getter/setter pairs each read or write one string key. Getters
 * return null when the key is absent, and setters write through an editor and call apply. The
 * SharedPreferences object comes from a delegate built in the constructor with a lambda that opens
 * the file, and every accessor reaches it through getPreferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.Nullable;
import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nDebugInformationPreferences.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DebugInformationPreferences.kt\ncom/example/android/MusicApp/data/preference/DebugInformationPreferences\n+ 2 SharedPreferences.kt\nandroidx/core/content/SharedPreferencesKt\n*L\n1#1,79:1\n41#2,12:80\n41#2,12:92\n41#2,12:104\n41#2,12:116\n41#2,12:128\n41#2,12:140\n41#2,12:152\n*S KotlinDebug\n*F\n+ 1 DebugInformationPreferences.kt\ncom/example/android/MusicApp/data/preference/DebugInformationPreferences\n*L\n14#1:80,12\n22#1:92,12\n30#1:104,12\n38#1:116,12\n46#1:128,12\n54#1:140,12\n62#1:152,12\n*E\n")
public final class DebugInformationPreferences {
   /**
    * openPreferences$lambda$0 repeats this name as a literal, so changing the constant alone does
    * not change which file is opened.
    */
   @NotNull
   public static final String PREFS_NAME = "pref_spm_debug_information";
   /**
    * Each KEY_ constant equals the literal its accessors use, but the accessors do not read the
    * constants, so a key change must be made in both places.
    */
   @NotNull
   public static final String KEY_IAB_PURCHASE_INFO = "key_of_iab_purchase_info";
   @NotNull
   public static final String KEY_IAB_PURCHASE_STATE = "key_of_iab_purchase_state";
   @NotNull
   public static final String KEY_MIDDLE_PLAYER_PLAYER_STATE = "key_of_middle_player_player_state";
   @NotNull
   public static final String KEY_MIDDLE_PLAYER_BUFFER_STATUS = "key_of_middle_player_buffer_status";
   @NotNull
   public static final String KEY_MIDDLE_PLAYER_PLAYBACK_STATUS = "key_of_middle_player_playback_status";
   @NotNull
   public static final String KEY_MIDDLE_PLAYER_PLAYLIST_INFO = "key_of_middle_player_playlist_info";
   @NotNull
   public static final String KEY_MIDDLE_PLAYER_TRACK_INFO = "key_of_middle_player_track_info";
   /**
    * Holds no state.
    */
   @NotNull
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * Delegate whose value is the opened SharedPreferences; getPreferences is its only reader.
    */
   @NotNull
   public final Lazy4 preferences$delegate;

   @Inject
   public DebugInformationPreferences(@NotNull Context context) {
      super();
      // Throws NullPointerException for a null context before the delegate is built.
      Intrinsics.checkNotNullParameter(context, "context");
      this.preferences$delegate = Lazies.lazy(() -> {
         return openPreferences$lambda$0(context);
      });
   }

   public static final SharedPreferences openPreferences$lambda$0(Context context) {
      // Mode 0 is Context.MODE_PRIVATE.
      return context.getSharedPreferences("pref_spm_debug_information", 0);
   }

   public final SharedPreferences getPreferences() {
      Object value = this.preferences$delegate.getValue();
      // Throws NullPointerException if the delegate yields null, so callers always receive a
      // non-null SharedPreferences.
      Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
      return (SharedPreferences)value;
   }

   @Nullable
   public final String getIabPurchaseInfo() {
      // The default is null, so this returns null until a value is written and again after a null
      // is set.
      return this.getPreferences().getString("key_of_iab_purchase_info", (String)null);
   }

   public final void setIabPurchaseInfo(@Nullable String value) {
      SharedPreferences preferences = this.getPreferences();
      SharedPreferences.Editor editor = preferences.edit();
      String key = "key_of_iab_purchase_info";
      // A null value makes the editor remove the key rather than store anything.
      editor.putString(key, value);
      // apply updates the in-memory values at once and writes to disk asynchronously; a failed
      // disk write is not reported to the caller.
      editor.apply();
   }

   @Nullable
   public final String getIabPurchaseState() {
      return this.getPreferences().getString("key_of_iab_purchase_state", (String)null);
   }

   public final void setIabPurchaseState(@Nullable String value) {
      SharedPreferences preferences = this.getPreferences();
      SharedPreferences.Editor editor = preferences.edit();
      String key = "key_of_iab_purchase_state";
      editor.putString(key, value);
      editor.apply();
   }

   @Nullable
   public final String getMiddlePlayerPlayerState() {
      return this.getPreferences().getString("key_of_middle_player_player_state", (String)null);
   }

   public final void setMiddlePlayerPlayerState(@Nullable String value) {
      SharedPreferences preferences = this.getPreferences();
      SharedPreferences.Editor editor = preferences.edit();
      String key = "key_of_middle_player_player_state";
      editor.putString(key, value);
      editor.apply();
   }

   @Nullable
   public final String getMiddlePlayerBufferStatus() {
      return this.getPreferences().getString("key_of_middle_player_buffer_status", (String)null);
   }

   public final void setMiddlePlayerBufferStatus(@Nullable String value) {
      SharedPreferences preferences = this.getPreferences();
      SharedPreferences.Editor editor = preferences.edit();
      String key = "key_of_middle_player_buffer_status";
      editor.putString(key, value);
      editor.apply();
   }

   @Nullable
   public final String getMiddlePlayerPlaybackStatus() {
      return this.getPreferences().getString("key_of_middle_player_playback_status", (String)null);
   }

   public final void setMiddlePlayerPlaybackStatus(@Nullable String value) {
      SharedPreferences preferences = this.getPreferences();
      SharedPreferences.Editor editor = preferences.edit();
      String key = "key_of_middle_player_playback_status";
      editor.putString(key, value);
      editor.apply();
   }

   @Nullable
   public final String getMiddlePlayerPlaylistInfo() {
      return this.getPreferences().getString("key_of_middle_player_playlist_info", (String)null);
   }

   public final void setMiddlePlayerPlaylistInfo(@Nullable String value) {
      SharedPreferences preferences = this.getPreferences();
      SharedPreferences.Editor editor = preferences.edit();
      String key = "key_of_middle_player_playlist_info";
      editor.putString(key, value);
      editor.apply();
   }

   @Nullable
   public final String getMiddlePlayerTrackInfo() {
      return this.getPreferences().getString("key_of_middle_player_track_info", (String)null);
   }

   public final void setMiddlePlayerTrackInfo(@Nullable String value) {
      SharedPreferences preferences = this.getPreferences();
      SharedPreferences.Editor editor = preferences.edit();
      String key = "key_of_middle_player_track_info";
      editor.putString(key, value);
      editor.apply();
   }

   /**
    * Has no members beyond its constructors, and the marker argument is ignored.
    */
   public static final class Companion {
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      public Companion() {
      }
   }
}
