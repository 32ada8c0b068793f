/*
 * Calls the fragment's onFinishAnim when run; BaseFragment posts it 200 ms after an enter
 * animation ends.
 */
package com.example.admin.xiaohei.dinsafer.ui;

class FinishAnimRunnable implements Runnable {
    final BaseFragment fragment;

    FinishAnimRunnable(BaseFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.onFinishAnim();

    }
}
