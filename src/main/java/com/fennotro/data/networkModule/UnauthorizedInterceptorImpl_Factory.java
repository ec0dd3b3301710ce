package com.fennotro.data.networkModule;

import Rd.a_2;

import com.fennotro.data.zallenix.AuthenticationManager;

/**
 * Builds UnauthorizedInterceptorImpl from the AuthenticationManager that the stored provider
 * supplies.
 */
public final class UnauthorizedInterceptorImpl_Factory implements a_2 {
    private final a_2 authenticationManagerProvider;

    public UnauthorizedInterceptorImpl_Factory(a_2 provider) {
        this.authenticationManagerProvider = provider;
    }

    public static UnauthorizedInterceptorImpl_Factory create(a_2 provider) {
        return new UnauthorizedInterceptorImpl_Factory(provider);
    }

    /**
     * Skips the provider; the caller passes the manager in directly.
     */
    public static UnauthorizedInterceptorImpl newInstance(AuthenticationManager authenticationManager) {
        return new UnauthorizedInterceptorImpl(authenticationManager);
    }

    @Override // Rd.a_2
    public UnauthorizedInterceptorImpl get() {
        // A new interceptor is created on every call; the cast throws ClassCastException if the
        // provider yields anything other than an AuthenticationManager.
        return new UnauthorizedInterceptorImpl((AuthenticationManager) this.authenticationManagerProvider.get());
    }
}
