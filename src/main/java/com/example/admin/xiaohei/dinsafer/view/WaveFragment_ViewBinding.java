/*
 * Wires WaveFragment to its layout. The constructor looks up each view by id, stores it in the
 * fragment's field and attaches click handlers that call toClose, toBack, toNext and toSendWave.
 * The clickable views are also kept here, so unbind can detach their listeners and null every
 * field; after that the fragment sees null views.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.xiaohei.dinsafer.ui.LocalCustomButton;
import com.example.admin.xiaohei.dinsafer.ui.LocalTextView;
import com.grape.camera.R;

public class WaveFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a second unbind is detected
   * and rejected.
   */
  private WaveFragment target;

  /**
   * The four views that have click handlers are held so that unbind can remove those handlers.
   */
  private View commonBarBackView;

  private View modifyPlugsSendWaveBackView;

  private View modifyPlugsSendWaveNextView;

  private View wavePlayView;

  public WaveFragment_ViewBinding(final WaveFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout and names the field and method
    // in the message, so a layout without this view fails at bind time.
    view = Utils.findRequiredView(source, R.id.common_bar_back, "field 'commonBarBack' and method 'toClose'");
    target.commonBarBack = Utils.castView(view, R.id.common_bar_back, "field 'commonBarBack'", ImageView.class);
    commonBarBackView = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // runs toClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClose();
      }
    });
    // Views without a handler are found and cast in one call and are not kept for unbind.
    target.commonBarTitle = Utils.findRequiredViewAsType(source, R.id.common_bar_title, "field 'commonBarTitle'", LocalTextView.class);
    target.commonBarLeftIcon = Utils.findRequiredViewAsType(source, R.id.common_bar_left_icon, "field 'commonBarLeftIcon'", ImageView.class);
    target.waveIcon = Utils.findRequiredViewAsType(source, R.id.wave_icon, "field 'waveIcon'", ImageView.class);
    target.waveHint = Utils.findRequiredViewAsType(source, R.id.wave_hint, "field 'waveHint'", LocalTextView.class);
    view = Utils.findRequiredView(source, R.id.modify_plugs_send_wave_back, "field 'modifyPlugsSendWaveBack' and method 'toBack'");
    target.modifyPlugsSendWaveBack = Utils.castView(view, R.id.modify_plugs_send_wave_back, "field 'modifyPlugsSendWaveBack'", LocalCustomButton.class);
    modifyPlugsSendWaveBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_plugs_send_wave_next, "field 'modifyPlugsSendWaveNext' and method 'toNext'");
    target.modifyPlugsSendWaveNext = Utils.castView(view, R.id.modify_plugs_send_wave_next, "field 'modifyPlugsSendWaveNext'", LocalCustomButton.class);
    modifyPlugsSendWaveNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.wave_play, "field 'wavePlay' and method 'toSendWave'");
    target.wavePlay = Utils.castView(view, R.id.wave_play, "field 'wavePlay'", ImageView.class);
    wavePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSendWave();
      }
    });
  }

  @Override
  public void unbind() {
    // The order matters. target is cleared first, so any later call throws; then the fields are
    // nulled and the listeners removed, so the fragment no longer holds the views and the views no
    // longer hold the fragment.
    WaveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBarBack = null;
    target.commonBarTitle = null;
    target.commonBarLeftIcon = null;
    target.waveIcon = null;
    target.waveHint = null;
    target.modifyPlugsSendWaveBack = null;
    target.modifyPlugsSendWaveNext = null;
    target.wavePlay = null;

    commonBarBackView.setOnClickListener(null);
    commonBarBackView = null;
    modifyPlugsSendWaveBackView.setOnClickListener(null);
    modifyPlugsSendWaveBackView = null;
    modifyPlugsSendWaveNextView.setOnClickListener(null);
    modifyPlugsSendWaveNextView = null;
    wavePlayView.setOnClickListener(null);
    wavePlayView = null;
  }
}
