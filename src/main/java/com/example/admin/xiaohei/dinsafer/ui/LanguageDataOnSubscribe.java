/*
 * RxJava OnSubscribe that emits one value, the fragment's createData() string, then completes;
 * createData runs once per subscription, on whatever thread the subscription runs on.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import rx.Observable;
import rx.Subscriber;

class LanguageDataOnSubscribe implements Observable.OnSubscribe<String> {
    LanguageDataOnSubscribe(LanguageFragment fragment){
        this.fragment = fragment;
    }

    final LanguageFragment fragment;
    @Override
    public void call(Subscriber<? super String> subscriber) {
        subscriber.onNext(fragment.createData());
        subscriber.onCompleted();
    }
}
