/*
 * Connects the IPC settings fragment's fields to views found by id in its inflated layout, and
 * sends clicks to its handler methods. The constructor looks up each view, checks its type and
 * stores it on the target. For views that take clicks, it also keeps the view in a private field
 * and attaches a listener. unbind reverses this by nulling each field the constructor set and
 * detaching those listeners, and it may run only once per binder.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.grape.camera.R;

public class IPCXiaoheiSettingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It becomes null after unbind, which is how a second
   * unbind call is detected.
   */
  private IPCXiaoheiSettingFragment target;

  /**
   * Views with click listeners are kept here only so unbind can detach their listeners after the
   * target's own fields have been nulled.
   */
  private View viewCommonBarLeft;

  /**
   * Kept for the same reason; its listener calls toWave.
   */
  private View viewIpcWaveLayout;

  /**
   * This field and the next two hold the three views whose listeners all call toChangePassword.
   */
  private View viewIpcSettingIpcPassword;

  private View viewIpcPasswordText;

  /**
   * Kept so unbind can detach the listener that calls syncTimezone.
   */
  private View viewSyncTimezoneText;

  private View viewIpcPasswordNor;

  /**
   * If an id is missing from source, or points at a view of a different class, ButterKnife's Utils
   * throws. The quoted description names the field and method in that error, so binding fails at
   * once instead of leaving a null field.
   */
  public IPCXiaoheiSettingFragment_ViewBinding(final IPCXiaoheiSettingFragment target, View source) {
    this.target = target;

    View view;
    // The back arrow is both a field and a click target, so it is found untyped first, then cast,
    // and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.common_bar_left, "field 'commonBarBack' and method 'toClose'");
    target.commonBarBack = Utils.castView(view, R.id.common_bar_left, "field 'commonBarBack'", ImageView.class);
    viewCommonBarLeft = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable task queued by the previous click, so a quick double tap calls toClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClose();
      }
    });
    // Display-only views are fetched and cast in one step and need no private copy, because unbind
    // only nulls them.
    target.commonBarTitle = Utils.findRequiredViewAsType(source, R.id.common_bar_title, "field 'commonBarTitle'", LocalTextView.class);
    target.ipcSettingDetail = Utils.findRequiredViewAsType(source, R.id.ipc_setting_detail, "field 'ipcSettingDetail'", LocalTextView.class);
    target.ipcSettingIpcStatus = Utils.findRequiredViewAsType(source, R.id.ipc_setting_ipc_status, "field 'ipcSettingIpcStatus'", LocalTextView.class);
    target.ipcSettingIpcStatusText = Utils.findRequiredViewAsType(source, R.id.ipc_setting_ipc_status_text, "field 'ipcSettingIpcStatusText'", LocalTextView.class);
    // This view, the text view and the image view after it all call toChangePassword, so any of
    // the three opens the same flow.
    view = Utils.findRequiredView(source, R.id.ipc_setting_ipc_password, "field 'ipcSettingIpcPassword' and method 'toChangePassword'");
    target.ipcSettingIpcPassword = Utils.castView(view, R.id.ipc_setting_ipc_password, "field 'ipcSettingIpcPassword'", LocalTextView.class);
    viewIpcSettingIpcPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toChangePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.ipc_password_text, "field 'ipcPasswordText' and method 'toChangePassword'");
    target.ipcPasswordText = Utils.castView(view, R.id.ipc_password_text, "field 'ipcPasswordText'", TextView.class);
    viewIpcPasswordText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toChangePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.ipc_password_nor, "field 'ipcPasswordNor' and method 'toChangePassword'");
    target.ipcPasswordNor = Utils.castView(view, R.id.ipc_password_nor, "field 'ipcPasswordNor'", ImageView.class);
    viewIpcPasswordNor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toChangePassword();
      }
    });
    target.ipcSettingIpcPid = Utils.findRequiredViewAsType(source, R.id.ipc_setting_ipc_pid, "field 'ipcSettingIpcPid'", LocalTextView.class);
    target.ipcSettingIpcPidText = Utils.findRequiredViewAsType(source, R.id.ipc_setting_ipc_pid_text, "field 'ipcSettingIpcPidText'", TextView.class);
    // Bound as a plain View, so no cast or type check is done for this id.
    target.ipcSettingIpcIpLine = Utils.findRequiredView(source, R.id.ipc_setting_ipc_ip_line, "field 'ipcSettingIpcIpLine'");
    target.ipcSettingIpcIp = Utils.findRequiredViewAsType(source, R.id.ipc_setting_ipc_ip, "field 'ipcSettingIpcIp'", LocalTextView.class);
    target.ipcSettingIpcIpText = Utils.findRequiredViewAsType(source, R.id.ipc_setting_ipc_ip_text, "field 'ipcSettingIpcIpText'", TextView.class);
    target.ipcSettingAdvancesetting = Utils.findRequiredViewAsType(source, R.id.ipc_setting_advancesetting, "field 'ipcSettingAdvancesetting'", LocalTextView.class);
    target.motionDetectText = Utils.findRequiredViewAsType(source, R.id.motion_detect_text, "field 'motionDetectText'", LocalTextView.class);
    // Switch rows must point at an IOSSwitch, or the typed lookup throws.
    target.motionDetectBtn = Utils.findRequiredViewAsType(source, R.id.motion_detect_btn, "field 'motionDetectBtn'", IOSSwitch.class);
    target.playRecordText = Utils.findRequiredViewAsType(source, R.id.play_record_text, "field 'playRecordText'", LocalTextView.class);
    // The timezone row is both a field and the click target for syncTimezone.
    view = Utils.findRequiredView(source, R.id.sync_timezone_text, "field 'syncTimezoneText' and method 'syncTimezone'");
    target.syncTimezoneText = Utils.castView(view, R.id.sync_timezone_text, "field 'syncTimezoneText'", LocalTextView.class);
    viewSyncTimezoneText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.syncTimezone();
      }
    });
    target.horizontalFlipText = Utils.findRequiredViewAsType(source, R.id.horizontal_flip_text, "field 'horizontalFlipText'", LocalTextView.class);
    target.horizontalFlipBtn = Utils.findRequiredViewAsType(source, R.id.horizontal_flip_btn, "field 'horizontalFlipBtn'", IOSSwitch.class);
    target.verticalFliptText = Utils.findRequiredViewAsType(source, R.id.vertical_flipt_text, "field 'verticalFliptText'", LocalTextView.class);
    target.verticalFlipBtn = Utils.findRequiredViewAsType(source, R.id.vertical_flip_btn, "field 'verticalFlipBtn'", IOSSwitch.class);
    target.ipcWifiSetting = Utils.findRequiredViewAsType(source, R.id.ipc_wifi_setting, "field 'ipcWifiSetting'", LocalTextView.class);
    target.readCurrentText = Utils.findRequiredViewAsType(source, R.id.read_current_text, "field 'readCurrentText'", LocalTextView.class);
    target.formatText = Utils.findRequiredViewAsType(source, R.id.format_text, "field 'formatText'", LocalTextView.class);
    target.generateNewText = Utils.findRequiredViewAsType(source, R.id.generate_new_text, "field 'generateNewText'", LocalTextView.class);
    target.ipcSettingMotionLayout = Utils.findRequiredViewAsType(source, R.id.ipc_setting_motion_layout, "field 'ipcSettingMotionLayout'", LinearLayout.class);
    target.ipcSettingFunLayout = Utils.findRequiredViewAsType(source, R.id.ipc_setting_fun_layout, "field 'ipcSettingFunLayout'", LinearLayout.class);
    target.ipcFormatLayout = Utils.findRequiredViewAsType(source, R.id.ipc_format_layout, "field 'ipcFormatLayout'", LinearLayout.class);
    target.ipcWave = Utils.findRequiredViewAsType(source, R.id.ipc_wave, "field 'ipcWave'", LocalTextView.class);
    // The whole LinearLayout is the click target for toWave, while the ipcWave text bound just
    // above it has no listener of its own.
    view = Utils.findRequiredView(source, R.id.ipc_wave_layout, "field 'ipcWaveLayout' and method 'toWave'");
    target.ipcWaveLayout = Utils.castView(view, R.id.ipc_wave_layout, "field 'ipcWaveLayout'", LinearLayout.class);
    viewIpcWaveLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toWave();
      }
    });
    target.ipcOfflineIcon = Utils.findRequiredViewAsType(source, R.id.ipc_offline_icon, "field 'ipcOfflineIcon'", ImageView.class);
    target.ipcOfflineText = Utils.findRequiredViewAsType(source, R.id.ipc_offline_text, "field 'ipcOfflineText'", LocalTextView.class);
    target.ipcOfflineLayout = Utils.findRequiredViewAsType(source, R.id.ipc_offline_layout, "field 'ipcOfflineLayout'", LinearLayout.class);
    target.videoQualityText = Utils.findRequiredViewAsType(source, R.id.video_quality_text, "field 'videoQualityText'", LocalTextView.class);
    target.videoQualityBtn = Utils.findRequiredViewAsType(source, R.id.video_quality_btn, "field 'videoQualityBtn'", IOSSwitch.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a repeated call reaches
    // the IllegalStateException instead of clearing an already released fragment a second time.
    IPCXiaoheiSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the fragment's references to the destroyed view tree; the order among
    // them does not matter.
    target.commonBarBack = null;
    target.commonBarTitle = null;
    target.ipcSettingDetail = null;
    target.ipcSettingIpcStatus = null;
    target.ipcSettingIpcStatusText = null;
    target.ipcSettingIpcPassword = null;
    target.ipcPasswordText = null;
    target.ipcPasswordNor = null;
    target.ipcSettingIpcPid = null;
    target.ipcSettingIpcPidText = null;
    target.ipcSettingIpcIpLine = null;
    target.ipcSettingIpcIp = null;
    target.ipcSettingIpcIpText = null;
    target.ipcSettingAdvancesetting = null;
    target.motionDetectText = null;
    target.motionDetectBtn = null;
    target.playRecordText = null;
    target.syncTimezoneText = null;
    target.horizontalFlipText = null;
    target.horizontalFlipBtn = null;
    target.verticalFliptText = null;
    target.verticalFlipBtn = null;
    target.ipcWifiSetting = null;
    target.readCurrentText = null;
    target.formatText = null;
    target.generateNewText = null;
    target.ipcSettingMotionLayout = null;
    target.ipcSettingFunLayout = null;
    target.ipcFormatLayout = null;
    target.ipcWave = null;
    target.ipcWaveLayout = null;
    target.ipcOfflineIcon = null;
    target.ipcOfflineText = null;
    target.ipcOfflineLayout = null;
    target.videoQualityText = null;
    target.videoQualityBtn = null;

    // Each anonymous listener captures target, so detaching them stops the views from keeping the
    // fragment reachable.
    viewCommonBarLeft.setOnClickListener(null);
    viewCommonBarLeft = null;
    viewIpcSettingIpcPassword.setOnClickListener(null);
    viewIpcSettingIpcPassword = null;
    viewIpcPasswordText.setOnClickListener(null);
    viewIpcPasswordText = null;
    viewIpcPasswordNor.setOnClickListener(null);
    viewIpcPasswordNor = null;
    viewSyncTimezoneText.setOnClickListener(null);
    viewSyncTimezoneText = null;
    viewIpcWaveLayout.setOnClickListener(null);
    viewIpcWaveLayout = null;
  }
}
