package com.FennoTro.FennoTro.services.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: every object sent is handed to the current subscribers of toObservable().
 */
public class RxBus {

    private static RxBus instance;

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static synchronized RxBus getInstance() {
        if (instance == null) {
            instance = new RxBus();
        }
        return instance;
    }

    public void send(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> toObservable() {
        return bus;
    }
}
