/*
 * First step of a three-step SD-card format chain: this click handler, then
 * FormatSdConfirmListener, then FormatSdFinishListener, each holding the one before it to reach
 * the fragment.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.view.View;

import com.example.admin.xiaohei.dinsafer.util.Translator;

class FormatSdClickListener implements View.OnClickListener {
  FormatSdClickListener(IPCXiaoheiSettingFragment fragment) {
    this.fragment = fragment;
  }

  final IPCXiaoheiSettingFragment fragment;

  @Override public void onClick(View v) {
    // Shows the first Yes/No prompt; Yes moves on to the second confirmation.
    CustomAlertDialog.createBuilder(fragment.getMainActivity()).setContent(Translator.translate("Format SD Card") + "?").setOk("Yes").setCancel("No").setOKListener(new FormatSdConfirmListener(this)).preBuilder().show();
  }
}
