/*
 * Supplies an IFaceBuilder to the dependency graph: get() fetches a BaseLogger from its provider
 * on each call and hands it to the CampaignPageModule method that builds the face builder, and a
 * null result is rejected.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign;

import com.FennoTro.FennoTro.services.image_control.IFaceBuilder;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignPageModule_ProvidesFaceBuilder$mobile_releaseFactory implements Factory<IFaceBuilder> {
  private final CampaignPageModule module;

  private final Provider<BaseLogger> loggerProvider;

  public CampaignPageModule_ProvidesFaceBuilder$mobile_releaseFactory(CampaignPageModule module,
      Provider<BaseLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Nothing is cached here, so every call asks the logger provider and the module again; the
   * static method below makes the actual call and does the null check.
   */
  @Override
  public IFaceBuilder get() {
    return providesFaceBuilder$mobile_release(module, loggerProvider.get());
  }

  public static CampaignPageModule_ProvidesFaceBuilder$mobile_releaseFactory create(
      CampaignPageModule module, Provider<BaseLogger> loggerProvider) {
    return new CampaignPageModule_ProvidesFaceBuilder$mobile_releaseFactory(module, loggerProvider);
  }

  public static IFaceBuilder providesFaceBuilder$mobile_release(CampaignPageModule instance,
      BaseLogger logger) {
    return Preconditions.checkNotNullFromProvides(instance.providesFaceBuilder$mobile_release(logger));
  }
}
