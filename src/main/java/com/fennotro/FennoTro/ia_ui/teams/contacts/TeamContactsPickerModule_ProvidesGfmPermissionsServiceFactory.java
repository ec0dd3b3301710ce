/*
 * Supplies an IGFMPermissionsService that the module builds from a BaseLogger; get() fetches the
 * logger from its provider and routes through the static method, so both paths share the same null
 * check.
 */
package com.FennoTro.FennoTro.ia_ui.teams.contacts;

import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamContactsPickerModule_ProvidesGfmPermissionsServiceFactory implements Factory<IGFMPermissionsService> {
  private final TeamContactsPickerModule module;

  /**
   * Read once per get() call; this class holds the provider, never the logger itself.
   */
  private final Provider<BaseLogger> loggerProvider;

  public TeamContactsPickerModule_ProvidesGfmPermissionsServiceFactory(
      TeamContactsPickerModule module, Provider<BaseLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IGFMPermissionsService get() {
    return providesGfmPermissionsService(module, loggerProvider.get());
  }

  public static TeamContactsPickerModule_ProvidesGfmPermissionsServiceFactory create(
      TeamContactsPickerModule module, Provider<BaseLogger> loggerProvider) {
    return new TeamContactsPickerModule_ProvidesGfmPermissionsServiceFactory(module, loggerProvider);
  }

  public static IGFMPermissionsService providesGfmPermissionsService(TeamContactsPickerModule instance,
      BaseLogger logger) {
    // A null from the module turns into a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesGfmPermissionsService(logger));
  }
}
