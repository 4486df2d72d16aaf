package com.huawei.compass.startup.ucs;

import com.huawei.compass.startup.model.StartUpInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Source of UcsManager's credential chain: emits the start-up info it was built with, then ends.
 */
class InfoEmitter implements ObservableOnSubscribe<StartUpInfo> {
    private final StartUpInfo info;

    InfoEmitter(StartUpInfo info) {
        this.info = info;
    }

    @Override
    public void subscribe(ObservableEmitter<StartUpInfo> emitter) {
        emitter.onNext(info);
        emitter.onComplete();
    }
}
