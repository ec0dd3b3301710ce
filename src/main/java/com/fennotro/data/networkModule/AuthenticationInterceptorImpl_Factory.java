/*
 * Dagger factory that builds an AuthenticationInterceptorImpl from an AuthenticationManager
 * provider; create wraps a provider for later use, newInstance constructs from a manager already
 * resolved, and get resolves the provider before constructing.
 */
package com.fennotro.data.networkModule;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fennotro.data.zallenix.AuthenticationManager;

public final class AuthenticationInterceptorImpl_Factory implements Factory<AuthenticationInterceptorImpl> {
    private final Provider authenticationManagerProvider;

    public AuthenticationInterceptorImpl_Factory(Provider provider) {
        this.authenticationManagerProvider = provider;
    }

    public static AuthenticationInterceptorImpl_Factory create(Provider provider) {
        return new AuthenticationInterceptorImpl_Factory(provider);
    }

    public static AuthenticationInterceptorImpl newInstance(AuthenticationManager authenticationManager) {
        return new AuthenticationInterceptorImpl(authenticationManager);
    }

    @Override // javax.inject.Provider
    public AuthenticationInterceptorImpl get() {
        // Builds a fresh interceptor on every call; because the provider is raw, a wrong binding
        // fails only at this cast.
        return new AuthenticationInterceptorImpl((AuthenticationManager) this.authenticationManagerProvider.get());
    }
}
