/*
 * Binds one lyrics option to a row and keeps its check mark in sync through the default EventBus.
 * bindItem fills the texts and hooks the holder to X's attach events. On attach the holder
 * registers; on detach it unregisters and drops the listener, so each bind adds it again. Select
 * taps post a type 3 request carrying this row's position, and every registered holder receives it
 * and checks or unchecks itself.
 */
package unnamed;

import android.view.View;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.model.SpSongParcelableInfo;
import de.greenrobot.event.EventBus;

public class LyricsViewHolder extends ArtworkViewHolder
    implements View.OnAttachStateChangeListener {
  public LyricsItemBinding binding;
  public int position;

  public LyricsViewHolder(LyricsItemBinding b) {
    super(b.getRoot());
    this.binding = b;
  }

  @Override
  public void onRecycled() {}

  @Override
  public void bindItem(Object object, int position, Object... payloads) {
    SpSongParcelableInfo song = (SpSongParcelableInfo) object;
    X.addOnAttachStateChangeListener(this);
    this.position = position;
    this.binding.f.setText(song.Y);
    this.binding.b.setText(song.Z);
    this.binding.g.setText(song.Q2);
    // K1 is compared with the enum constant names. Any other value, including null, gets the plain
    // text description.
    if (LyricsConstants.LSY.name().equals(song.K1)) {
      this.binding.h.setText(R.string.lyrics_description_lsy);
    } else if (LyricsConstants.WSY.name().equals(song.K1)) {
      this.binding.h.setText(R.string.lyrics_description_wsy);
    } else {
      this.binding.h.setText(R.string.lyrics_description_txt);
    }
    // The first payload is the position of the currently selected item.
    setChecked(this.position == ((Integer) payloads[0]).intValue());
    this.binding.c.setOnClickListener(this::onSelectClick);
    this.binding.e.setOnClickListener(this::onDeselectClick);
  }

  private void onSelectClick(View v) {
    postSelect();
  }

  private void onDeselectClick(View v) {
    postDeselect();
  }

  public void postSelect() {
    EventBus.getDefault().post(new SpSongRequest(3, this.position));
  }

  public void postDeselect() {
    // onEventMainThread below ignores type 5, so a deselect changes no check mark in these
    // holders.
    EventBus.getDefault().post(new SpSongRequest(5, this.position));
  }

  public void onEventMainThread(SpSongRequest req) {
    if (req.type == 3) {
      setChecked(this.position == req.index);
    }
  }

  @Override // android.view.View.OnAttachStateChangeListener
  public void onViewAttachedToWindow(View v) {
    // The guard stops repeated attaches from registering the same holder twice.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override // android.view.View.OnAttachStateChangeListener
  public void onViewDetachedFromWindow(View v) {
    EventBus.getDefault().unregister(this);
    X.removeOnAttachStateChangeListener(this);
  }

  public final void setChecked(boolean checked) {
    this.binding.c.setImageResource(
        checked ? R.drawable.btn_otherlyric_check : R.drawable.btn_otherlyric_uncheck);
  }
}
