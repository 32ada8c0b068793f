/*
 * Applies a Boolean stream to the fragment's modifyPlugsSendWave view: true makes it fully opaque
 * and enabled, false dims it to half alpha and disables it.
 */
package com.example.admin.xiaohei.dinsafer.view;

import com.jakewharton.rxbinding.view.RxView;

class ModifyPlugsSendWaveEnabler
    implements rx.functions.Action1<Boolean> {
    final ModifyPlugsNetWorkFragment fragment;

    ModifyPlugsSendWaveEnabler(ModifyPlugsNetWorkFragment fragment)
    {
         this.fragment = fragment;
    }

    public void call(Boolean enabled)
    {
        if (enabled.booleanValue())
        {
            fragment.modifyPlugsSendWave.setAlpha(1.0F);
        } else
        {
            fragment.modifyPlugsSendWave.setAlpha(0.5F);
        }
        // RxView.enabled returns an action that calls setEnabled on the view.
        RxView.enabled(fragment.modifyPlugsSendWave).call(enabled.booleanValue());
    }

}
