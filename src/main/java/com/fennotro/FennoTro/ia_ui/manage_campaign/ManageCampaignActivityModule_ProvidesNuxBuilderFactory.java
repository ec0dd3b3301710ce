/*
 * Creates an INuxBuilder through the module's providesNuxBuilder, which needs only a logger and
 * SharedPreferences. get() reads both from stored providers when called, and the static proxy
 * takes them directly. Either way, a null builder triggers a NullPointerException.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.Nux.INuxBuilder;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageCampaignActivityModule_ProvidesNuxBuilderFactory
  implements Factory<INuxBuilder>
{
  private final ManageCampaignActivityModule module;
  private final Provider<BaseLogger> loggerProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  
  /**
   * Stores the two providers without calling them, so the preferences are not read before the
   * first get().
   */
  public ManageCampaignActivityModule_ProvidesNuxBuilderFactory(ManageCampaignActivityModule module, Provider<BaseLogger> loggerProvider, Provider<SharedPreferences> sharedPreferencesProvider)
  {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }
  
  public static ManageCampaignActivityModule_ProvidesNuxBuilderFactory create(ManageCampaignActivityModule module, Provider<BaseLogger> loggerProvider, Provider<SharedPreferences> sharedPreferencesProvider)
  {
    return new ManageCampaignActivityModule_ProvidesNuxBuilderFactory(module, loggerProvider, sharedPreferencesProvider);
  }
  
  public static INuxBuilder proxyProvidesNuxBuilder(ManageCampaignActivityModule module, BaseLogger logger, SharedPreferences sharedPreferences)
  {
    return Preconditions.checkNotNull(module.providesNuxBuilder(logger, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Queries the logger provider before the preferences provider. No result is kept, so every call
   * builds through the module again.
   */
  public INuxBuilder get()
  {
    return Preconditions.checkNotNull(this.module.providesNuxBuilder(this.loggerProvider.get(), this.sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
