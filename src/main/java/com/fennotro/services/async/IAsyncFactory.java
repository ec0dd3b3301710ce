/*
 * Abstraction for turning a callable into an Observable, so callers can supply another
 * implementation.
 */
package com.FennoTro.services.async;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public interface IAsyncFactory {
    <T> Observable<T> createObservable(Callable<T> functionToCall);
}
