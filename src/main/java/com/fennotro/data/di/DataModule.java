/*
 * Declares an interface of fifteen methods with no bodies, and every method takes one argument and
 * returns a differently named type. The argument types come from the repository, networkModule and
 * zallenix packages. The return types come from the repository, network interceptors and zallenix
 * packages. The methods hold no state and call nothing, so the pairings only take effect through
 * code that reads or implements this interface. Adding a pairing means importing both types and
 * declaring one more single-argument method.
 */
package com.fennotro.data.di;

import com.fennotro.data.zallenix.AuthenticationManager;
import com.fennotro.data.zallenix.AuthenticationManagerImpl;
import com.fennotro.data.networkModule.AuthenticationInterceptorImpl;
import com.fennotro.data.networkModule.AuthorizationInterceptorImpl;
import com.fennotro.data.networkModule.UnauthorizedInterceptorImpl;
import com.fennotro.data.repository.AppDataRepository;
import com.fennotro.data.repository.AppDataRepositoryImpl;
import com.fennotro.data.repository.AppReviewRepository;
import com.fennotro.data.repository.AppReviewRepositoryImpl;
import com.fennotro.data.repository.FennoTroApiRepository;
import com.fennotro.data.repository.FennoTroApiRepositoryImpl;
import com.fennotro.data.repository.FennoTroDonationRepository;
import com.fennotro.data.repository.FennoTroDonationRepositoryImpl;
import com.fennotro.data.repository.FennoTroGatewayRepository;
import com.fennotro.data.repository.FennoTroGatewayRepositoryImpl;
import com.fennotro.data.repository.FennoTroGatewayServiceV1Impl;
import com.fennotro.data.repository.FennoTroGatewayServiceV1Repository;
import com.fennotro.data.repository.FennoTroGraphQLRepository;
import com.fennotro.data.repository.FennoTroGraphQLRepositoryImpl;
import com.fennotro.data.repository.FennoTroPersonRepository;
import com.fennotro.data.repository.FennoTroPersonRepositoryImpl;
import com.fennotro.data.repository.FennoTroProfilePhotoRepository;
import com.fennotro.data.repository.FennoTroProfilePhotoRepositoryImpl;
import com.fennotro.data.repository.SearchRepository;
import com.fennotro.data.repository.SearchRepositoryImpl;
import com.fennotro.data.repository.ShortUrlRepository;
import com.fennotro.data.repository.ShortUrlRepositoryImpl;
import com.fennotro.network.interceptors.AuthenticationInterceptor;
import com.fennotro.network.interceptors.AuthorizationInterceptor;
import com.fennotro.network.interceptors.UnauthorizedInterceptor;

/**
 * Method names follow no single pattern: some start with binds and some repeat the returned type's
 * name, so a pairing cannot be found by a naming rule.
 */
public interface DataModule {

    /**
     * The argument type and the return type both sit in the repository package.
     */
    AppDataRepository bindsAppDataRepository(AppDataRepositoryImpl appDataRepositoryImpl);

    /**
     * The three interceptor interfaces come from com.fennotro.network.interceptors, while their
     * implementations sit in com.fennotro.data.networkModule. This interface is where the two
     * packages meet.
     */
    AuthenticationInterceptor bindsAuthenticationInterceptor(AuthenticationInterceptorImpl interceptor);

    /**
     * This is the only pairing drawn from the zallenix package; the method name ends in Wrapper,
     * though neither type it names does.
     */
    AuthenticationManager bindsAuthenticationManagerWrapper(AuthenticationManagerImpl impl);

    /**
     * Like the authentication interceptor pairing, the return type comes from network interceptors
     * and the argument from networkModule.
     */
    AuthorizationInterceptor bindsAuthorizationInterceptor(AuthorizationInterceptorImpl interceptor);

    /**
     * Unlike the binds-prefixed methods, this one is named after the repository it returns, with a
     * lower-case first letter.
     */
    FennoTroPersonRepository fennoTroPersonRepository(FennoTroPersonRepositoryImpl fennoTroPersonRepositoryImpl);

    FennoTroGatewayRepository bindsFennoTroGatewayRepository(FennoTroGatewayRepositoryImpl fennoTroGatewayRepositoryImpl);

    FennoTroApiRepository fennoTroApiRepository(FennoTroApiRepositoryImpl fennoTroApiRepositoryImpl);

    FennoTroProfilePhotoRepository bindsProfilePhotoRepository(FennoTroProfilePhotoRepositoryImpl profilePhotoRepositoryImpl);

    FennoTroGraphQLRepository fennoTroGraphQLRepository(FennoTroGraphQLRepositoryImpl fennoTroGraphQLRepositoryImpl);

    FennoTroDonationRepository fennoTroDonationRepository(FennoTroDonationRepositoryImpl fennoTroDonationRepositoryImpl);

    SearchRepository bindsSearchRepository(SearchRepositoryImpl searchRepositoryImpl);

    ShortUrlRepository bindsShortUrl(ShortUrlRepositoryImpl shortUrlRepositoryImpl);

    UnauthorizedInterceptor bindsUnauthorizedInterceptor(UnauthorizedInterceptorImpl interceptor);

    /**
     * The method has exactly the same name as its return type, which Java allows because method
     * names and type names live in separate namespaces; most other methods here start with a
     * lower-case letter.
     */
    FennoTroGatewayServiceV1Repository FennoTroGatewayServiceV1Repository(FennoTroGatewayServiceV1Impl fennoTroGatewayServiceV1Impl);

    /**
     * This repeats the name-equals-type pattern above, with the parameter simply named impl.
     */
    AppReviewRepository AppReviewRepository(AppReviewRepositoryImpl impl);
}
