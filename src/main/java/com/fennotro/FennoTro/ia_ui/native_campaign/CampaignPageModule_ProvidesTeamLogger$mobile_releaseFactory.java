/*
 * Supplies an ITeamLogger with the same shape as the face-builder factory: get() resolves the
 * BaseLogger and calls the static helper, which asks CampaignPageModule for the team logger and
 * rejects a null result.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign;

import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignPageModule_ProvidesTeamLogger$mobile_releaseFactory implements Factory<ITeamLogger> {
  private final CampaignPageModule module;

  private final Provider<BaseLogger> loggerProvider;

  public CampaignPageModule_ProvidesTeamLogger$mobile_releaseFactory(CampaignPageModule module,
      Provider<BaseLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ITeamLogger get() {
    return providesTeamLogger$mobile_release(module, loggerProvider.get());
  }

  public static CampaignPageModule_ProvidesTeamLogger$mobile_releaseFactory create(
      CampaignPageModule module, Provider<BaseLogger> loggerProvider) {
    return new CampaignPageModule_ProvidesTeamLogger$mobile_releaseFactory(module, loggerProvider);
  }

  /**
   * Callable without a factory instance, since the module is passed in explicitly; a null return
   * raises a NullPointerException through checkNotNullFromProvides.
   */
  public static ITeamLogger providesTeamLogger$mobile_release(CampaignPageModule instance,
      BaseLogger logger) {
    return Preconditions.checkNotNullFromProvides(instance.providesTeamLogger$mobile_release(logger));
  }
}
