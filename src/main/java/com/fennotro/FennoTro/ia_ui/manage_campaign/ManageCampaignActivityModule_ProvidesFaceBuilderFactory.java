/*
 * Presents the module's providesFaceBuilder binding as a Provider. get() obtains a BaseLogger from
 * the stored provider and forwards it to the static proxy. The proxy calls the module, which pairs
 * it with the module's Activity, and throws NullPointerException if null comes back.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign;

import com.FennoTro.FennoTro.services.image_control.IFaceBuilder;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageCampaignActivityModule_ProvidesFaceBuilderFactory implements Factory<IFaceBuilder> {
  private final ManageCampaignActivityModule module;

  private final Provider<BaseLogger> loggerProvider;

  public ManageCampaignActivityModule_ProvidesFaceBuilderFactory(
      ManageCampaignActivityModule module, Provider<BaseLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IFaceBuilder get() {
    // The logger is resolved at each get() call, not when the factory is created.
    return proxyProvidesFaceBuilder(module, loggerProvider.get());
  }

  public static ManageCampaignActivityModule_ProvidesFaceBuilderFactory create(
      ManageCampaignActivityModule module, Provider<BaseLogger> loggerProvider) {
    return new ManageCampaignActivityModule_ProvidesFaceBuilderFactory(module, loggerProvider);
  }

  // Each call produces a new FaceBuilder bound to the module's activity, so one instance per
  // activity relies on the scoping around this factory.
  public static IFaceBuilder proxyProvidesFaceBuilder(ManageCampaignActivityModule instance,
      BaseLogger logger) {
    return Preconditions.checkNotNull(instance.providesFaceBuilder(logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
