/*
 * On each subscription, calls the fragment's getData, emits its result as a single Boolean and
 * then completes, all on the thread that subscribes.
 */
package com.example.admin.xiaohei.dinsafer.view;

import rx.Observable;
import rx.Subscriber;

class IPCListDataOnSubscribe
        implements Observable.OnSubscribe<Boolean>
{
    final IPCListCombinationFragment fragment;

    IPCListDataOnSubscribe(IPCListCombinationFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    public void call(Subscriber<? super Boolean> subscriber)
    {
        subscriber.onNext(Boolean.valueOf(fragment.getData()));
        subscriber.onCompleted();
    }
}
