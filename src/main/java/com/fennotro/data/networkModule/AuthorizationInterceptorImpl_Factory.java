/*
 * Dagger factory for AuthorizationInterceptorImpl, which needs only an AuthenticationManager;
 * create stores a provider for it, newInstance builds from a resolved manager, and get resolves
 * the provider then constructs.
 */
package com.fennotro.data.networkModule;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fennotro.data.zallenix.AuthenticationManager;

public final class AuthorizationInterceptorImpl_Factory implements Factory<AuthorizationInterceptorImpl> {
    private final Provider authenticationManagerProvider;

    public AuthorizationInterceptorImpl_Factory(Provider provider) {
        this.authenticationManagerProvider = provider;
    }

    public static AuthorizationInterceptorImpl_Factory create(Provider provider) {
        return new AuthorizationInterceptorImpl_Factory(provider);
    }

    public static AuthorizationInterceptorImpl newInstance(AuthenticationManager authenticationManager) {
        return new AuthorizationInterceptorImpl(authenticationManager);
    }

    @Override // javax.inject.Provider
    public AuthorizationInterceptorImpl get() {
        // Each call returns a new interceptor; because the provider is raw, a wrong binding fails
        // only at this cast.
        return new AuthorizationInterceptorImpl((AuthenticationManager) this.authenticationManagerProvider.get());
    }
}
