package com.example.admin.xiaohei.dinsafer.observable;

import rx.Subscriber;

/**
 * A Subscriber whose callbacks do nothing; subclasses override only the ones they need.
 */
public class SimpleSubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {
    }

    /**
     * Overriding this is the only way to see an error; by default it is dropped.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(T t) {
    }
}
