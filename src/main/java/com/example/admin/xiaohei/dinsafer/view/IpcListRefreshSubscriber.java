package com.example.admin.xiaohei.dinsafer.view;

import rx.Subscriber;

/**
 * Refreshes the fragment's gallery and page dots when the stream completes, and likewise with what
 * was loaded when it fails. Values from onNext are ignored.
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
        onCompleted();
    }

    @Override
    public void onNext(Boolean s) {

    }
}
