/*
 * Connects the views of one program-history song row to a ProgramHistorySongViewHolder's fields
 * and sends four of those views' clicks to its handler methods. The constructor looks up each view
 * once from the row layout. unbind undoes that work: it nulls the holder's fields and detaches the
 * four click listeners stored here. The two calls must run in that order, and unbind may run only
 * once per binding.
 */
package com.lanretix.android.UtaPass.radio.history;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public final class ProgramHistorySongViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private ProgramHistorySongViewHolder target;

  /**
   * Each of the four click views is kept in a field here only so unbind can remove its listener.
   * The root layout and the MyUta play view have no field on the holder through which to reach
   * them.
   */
  private View myUtaRegisterClickView;

  private View moreClickView;

  private View historyRootClickView;

  private View myUtaPlayClickView;

  @UiThread
  public ProgramHistorySongViewHolder_ViewBinding(final ProgramHistorySongViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the id or the view is not of the given class. The quoted
    // string names the field in that error.
    target.time = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'time'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'date'", TextView.class);
    target.songName = Utils.findRequiredViewAsType(source, R.id.songName, "field 'songName'", TextView.class);
    target.artistName = Utils.findRequiredViewAsType(source, R.id.artistName, "field 'artistName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.viewStreamTrackActionMyutaRegister, "field 'myUtaRegisterButton' and method 'onClickMyUtaRegister'");
    target.myUtaRegisterButton = view;
    myUtaRegisterClickView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls onClickMyUtaRegister only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyUtaRegister();
      }
    });
    target.playButtonLayout = Utils.findRequiredView(source, R.id.viewStreamTrackActionMyutaPlayLayout, "field 'playButtonLayout'");
    view = Utils.findRequiredView(source, R.id.viewStreamTrackActionMoreLayout, "field 'moreImageLayout' and method 'onClickMore'");
    target.moreImageLayout = view;
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
    target.downloadingProgress = Utils.findRequiredViewAsType(source, R.id.downloadingProgress, "field 'downloadingProgress'", ProgressBar.class);
    target.downloadedIconImage = Utils.findRequiredViewAsType(source, R.id.downloadedIcon, "field 'downloadedIconImage'", ImageView.class);
    target.waitDownloadIcon = Utils.findRequiredViewAsType(source, R.id.waitDownloadIcon, "field 'waitDownloadIcon'", ImageView.class);
    target.downloadLayout = Utils.findRequiredViewAsType(source, R.id.downloadLayout, "field 'downloadLayout'", FrameLayout.class);
    // This view is bound only for its click, so nothing is written to the holder.
    view = Utils.findRequiredView(source, R.id.history_radio_program_root_layout, "method 'onClickLayout'");
    historyRootClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewStreamTrackActionMyUtaPlay, "method 'onClickMyUtaPlay'");
    myUtaPlayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyUtaPlay();
      }
    });
  }

  @Override
  public void unbind() {
    ProgramHistorySongViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.date = null;
    target.songName = null;
    target.artistName = null;
    target.myUtaRegisterButton = null;
    target.playButtonLayout = null;
    target.moreImageLayout = null;
    target.downloadingProgress = null;
    target.downloadedIconImage = null;
    target.waitDownloadIcon = null;
    target.downloadLayout = null;

    // Removing the listeners drops the anonymous classes' references to the holder, so a view that
    // outlives the holder does not keep it reachable.
    myUtaRegisterClickView.setOnClickListener(null);
    myUtaRegisterClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    historyRootClickView.setOnClickListener(null);
    historyRootClickView = null;
    myUtaPlayClickView.setOnClickListener(null);
    myUtaPlayClickView = null;
  }
}
