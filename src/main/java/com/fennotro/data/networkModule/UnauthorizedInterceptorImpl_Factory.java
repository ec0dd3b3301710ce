/*
 * Dagger factory for UnauthorizedInterceptorImpl, built from one AuthenticationManager; get pulls
 * the manager from the stored provider on each call, while newInstance accepts a manager already
 * in hand.
 */
package com.fennotro.data.networkModule;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fennotro.data.zallenix.AuthenticationManager;

public final class UnauthorizedInterceptorImpl_Factory implements Factory<UnauthorizedInterceptorImpl> {
    /**
     * Untyped provider set once by the constructor; nothing checks what it yields until the cast
     * in get.
     */
    private final Provider authenticationManagerProvider;

    public UnauthorizedInterceptorImpl_Factory(Provider provider) {
        this.authenticationManagerProvider = provider;
    }

    public static UnauthorizedInterceptorImpl_Factory create(Provider provider) {
        return new UnauthorizedInterceptorImpl_Factory(provider);
    }

    public static UnauthorizedInterceptorImpl newInstance(AuthenticationManager authenticationManager) {
        return new UnauthorizedInterceptorImpl(authenticationManager);
    }

    @Override // javax.inject.Provider
    public UnauthorizedInterceptorImpl get() {
        return new UnauthorizedInterceptorImpl((AuthenticationManager) this.authenticationManagerProvider.get());
    }
}
