/*
 * Wraps a callable in an Observable that runs it on a new thread for each subscription and
 * delivers its result or error on the Android main thread.
 */
package com.FennoTro.services.async;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public class AsyncFactory implements IAsyncFactory {

    @Override
    public <T> Observable<T> createObservable(Callable<T> functionToCall) {
        return Observable.fromCallable(functionToCall)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
