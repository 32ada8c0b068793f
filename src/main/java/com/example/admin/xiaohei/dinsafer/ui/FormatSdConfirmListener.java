/*
 * Second step of the SD format chain: OK on the first prompt opens a second, more explicit
 * question, so formatting needs two separate confirmations.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import com.example.admin.xiaohei.dinsafer.util.Translator;

class FormatSdConfirmListener implements ConfirmListener {
  FormatSdConfirmListener(FormatSdClickListener clickListener) {
    this.clickListener = clickListener;
  }

  final FormatSdClickListener clickListener;

  @Override public void onOkClick() {
    // Yes here hands off to FormatSdFinishListener, which sends the command.
    CustomAlertDialog.createBuilder(clickListener.fragment.getMainActivity()).setContent(Translator.translate("Are you sure format SD Card?")).setOk("Yes").setCancel("No").setOKListener(new FormatSdFinishListener(this)).preBuilder().show();
  }
}
