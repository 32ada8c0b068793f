package com.example.admin.xiaohei.dinsafer.view;

import rx.Subscriber;

/**
 * Refreshes the fragment's gallery and page dots when the stream completes. Values from onNext are
 * ignored.
 */
class IpcListRefreshSubscriber extends Subscriber<Boolean> {
    final IPCListCombinationFragment fragment;

    IpcListRefreshSubscriber(IPCListCombinationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {
        fragment.galleryAdapter.notifyDataSetChanged();
        fragment.updateDots();
        fragment.updateDotSelection();
        fragment.closeLoadingFragment();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Boolean s) {

    }
}
