/*
 * Holds one provider per dependency, each created while the component is constructed, and offers
 * helpers that take the Optimizely repository out of its provider to build feature-flag objects.
 * Each provider comes either straight from ProviderHelper.create or from a ProviderFactory passed
 * through od.b_2.a. Both kinds are read later with get() and cast to a concrete type, as
 * ServiceComponent does on each use.
 */
package app.main

import app.featureflag.FeatureFlagApi
import app.optimizely.OptimizelySettingsApi
import app.support.AppHolder
import com.fennotro.data.optimizely.OptimizelyRepository

class AppComponent(val app: AppHolder) : OtpDigitScopeUpdate, id.a_2, ld.c_2, nd.a_2 {

  /**
   * Kotlin initializes properties in declaration order. self is declared first so that it already
   * holds this when the later ProviderFactory(…, self) calls run. Moved below them, it would be
   * passed as null.
   */
  val self: AppComponent = this

  /**
   * Each provider field passes its own first number, from 0 to 43 with none repeated, a second
   * number of 0, and this component. Because this escapes while the constructor is still running,
   * fields declared further down are still null at that moment.
   */
  val pushNotificationService: Rd.a_2<*> = ProviderHelper.create(0, 0, this)

  val sessionStore: Rd.a_2<*> = ProviderHelper.create(2, 0, this)

  val dataStoreManager: Rd.a_2<*> = ProviderHelper.create(4, 0, this)

  val storageProvider: Rd.a_2<*> = ProviderHelper.create(5, 0, this)

  val buildConfigProvider: Rd.a_2<*> = ProviderHelper.create(3, 0, this)

  val cacheProvider: Rd.a_2<*> = ProviderHelper.create(6, 0, this)

  val optimizelyRepository: Rd.a_2<*> = ProviderHelper.create(1, 0, this)

  val remoteConfigProvider: Rd.a_2<*> = ProviderHelper.create(7, 0, this)

  val analyticsProvider: Rd.a_2<*> = ProviderHelper.create(12, 0, this)

  /**
   * This field and the other od.b_2.a fields wrap a ProviderFactory instead of calling
   * ProviderHelper.create directly.
   */
  val featureFlagUseCaseProvider: Rd.a_2<*> = od.b_2.a(
    ProviderFactory(15, 0, self)
  )

  val userStatesManager: Rd.a_2<*> = ProviderHelper.create(16, 0, this)

  val localCacheProvider: Rd.a_2<*> = ProviderHelper.create(17, 0, this)

  val experimentProvider: Rd.a_2<*> = od.b_2.a(ProviderFactory(18, 0, self))

  val authenticationManager: Rd.a_2<*> = od.b_2.a(
    ProviderFactory(14, 0, self)
  )

  val personProvider: Rd.a_2<*> = od.b_2.a(ProviderFactory(13, 0, self))

  val profileProvider: Rd.a_2<*> = od.b_2.a(ProviderFactory(19, 0, self))

  val tokenProvider: Rd.a_2<*> = ProviderHelper.create(20, 0, this)

  val sharingProvider: Rd.a_2<*> = ProviderHelper.create(11, 0, this)

  val configProvider: Rd.a_2<*> = ProviderHelper.create(10, 0, this)

  val deviceProvider: Rd.a_2<*> = ProviderHelper.create(9, 0, this)

  val fennoTroApiRepository: Rd.a_2<*> = od.b_2.a(
    ProviderFactory(8, 0, self)
  )

  val notificationProvider: Rd.a_2<*> = ProviderHelper.create(23, 0, this)

  val shareProvider: Rd.a_2<*> = ProviderHelper.create(22, 0, this)

  val fennoTroPersonRepository: Rd.a_2<*> = od.b_2.a(
    ProviderFactory(21, 0, self)
  )

  val campaignProvider: Rd.a_2<*> = ProviderHelper.create(25, 0, this)

  val fennoTroProfilePhotoRepository: Rd.a_2<*> = od.b_2.a(
    ProviderFactory(24, 0, self)
  )

  val donationProvider: Rd.a_2<*> = ProviderHelper.create(27, 0, this)

  val fennoTroGatewayServiceV1Repository: Rd.a_2<*> = od.b_2.a(
    ProviderFactory(26, 0, self)
  )

  val appDataRepository: Rd.a_2<*> = od.b_2.a(
    ProviderFactory(28, 0, self)
  )

  val attributionIdProvider: Rd.a_2<*> = ProviderHelper.create(29, 0, this)

  val searchProvider: Rd.a_2<*> = od.b_2.a(ProviderFactory(30, 0, self))

  val reviewProvider: Rd.a_2<*> = od.b_2.a(ProviderFactory(33, 0, self))

  val videoProvider: Rd.a_2<*> = ProviderHelper.create(32, 0, this)

  val pollProvider: Rd.a_2<*> = od.b_2.a(ProviderFactory(31, 0, self))

  val inviteProvider: Rd.a_2<*> = ProviderHelper.create(34, 0, this)

  val fennoTroGraphQLRepository: Rd.a_2<*> = od.b_2.a(
    ProviderFactory(35, 0, self)
  )

  val wishlistProvider: Rd.a_2<*> = od.b_2.a(ProviderFactory(36, 0, self))

  val teamProvider: Rd.a_2<*> = ProviderHelper.create(38, 0, this)

  val shortUrlRepository: Rd.a_2<*> = od.b_2.a(
    ProviderFactory(37, 0, self)
  )

  val featureProvider: Rd.a_2<*> = ProviderHelper.create(41, 0, this)

  val getVideoSharingVariationUseCase: Rd.a_2<*> =
    od.b_2.a(ProviderFactory(39, 0, self))

  val appReviewRepository: Rd.a_2<*> =
    od.b_2.a(ProviderFactory(40, 0, self))

  val loggingProvider: Rd.a_2<*> = ProviderHelper.create(43, 0, this)

  val eventProvider: Rd.a_2<*> = od.b_2.a(
    ProviderFactory(42, 0, self)
  )

  /**
   * Builds a new FeatureFlagApi on each call from the repository the provider yields. The cast
   * throws ClassCastException if the provider yields another type.
   * ServiceComponent.createShareUseCase relies on this method.
   */
  fun createFeatureFlagUseCase(): FeatureFlagApi =
    FeatureFlagApi(this.optimizelyRepository.get() as OptimizelyRepository)

  companion object {
    // Creates OptimizelySettingsApi with the numbers 0 and 0, then assigns the repository field
    // before returning, so the caller receives it already wired. @JvmStatic also exposes it as a
    // static method that takes the component.
    @JvmStatic
    fun AppComponent.createOptimizelySettings(): OptimizelySettingsApi {
        val optimizelyRepository: OptimizelyRepository =
            this.optimizelyRepository.get() as OptimizelyRepository
        val settingsUseCase = OptimizelySettingsApi(0, 0)
        settingsUseCase.optimizelyRepositoryDao = optimizelyRepository
        return settingsUseCase
    }
  }
}
