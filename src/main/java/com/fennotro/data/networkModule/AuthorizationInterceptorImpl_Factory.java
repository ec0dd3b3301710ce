package com.fennotro.data.networkModule;

import Rd.a_2;

import com.fennotro.data.zallenix.AuthenticationManager;

/**
 * Builds AuthorizationInterceptorImpl from the AuthenticationManager that the stored provider
 * supplies.
 */
public final class AuthorizationInterceptorImpl_Factory implements a_2 {
    private final a_2 authenticationManagerProvider;

    public AuthorizationInterceptorImpl_Factory(a_2 provider) {
        this.authenticationManagerProvider = provider;
    }

    public static AuthorizationInterceptorImpl_Factory create(a_2 provider) {
        return new AuthorizationInterceptorImpl_Factory(provider);
    }

    /**
     * Skips the provider; the caller passes the manager in directly.
     */
    public static AuthorizationInterceptorImpl newInstance(AuthenticationManager authenticationManager) {
        return new AuthorizationInterceptorImpl(authenticationManager);
    }

    @Override // Rd.a_2
    public AuthorizationInterceptorImpl get() {
        // A new interceptor is created on every call; the cast throws ClassCastException if the
        // provider yields anything other than an AuthenticationManager.
        return new AuthorizationInterceptorImpl((AuthenticationManager) this.authenticationManagerProvider.get());
    }
}
