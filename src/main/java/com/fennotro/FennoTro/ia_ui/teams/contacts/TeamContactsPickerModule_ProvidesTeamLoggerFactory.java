/*
 * Supplies an ITeamLogger that the module builds around a BaseLogger, fetching the logger from its
 * provider on each get() and rejecting a null result from the module.
 */
package com.FennoTro.FennoTro.ia_ui.teams.contacts;

import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamContactsPickerModule_ProvidesTeamLoggerFactory implements Factory<ITeamLogger> {
  private final TeamContactsPickerModule module;

  private final Provider<BaseLogger> loggerProvider;

  public TeamContactsPickerModule_ProvidesTeamLoggerFactory(TeamContactsPickerModule module,
      Provider<BaseLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ITeamLogger get() {
    // No caching: two get() calls mean two logger lookups and two module calls.
    return providesTeamLogger(module, loggerProvider.get());
  }

  public static TeamContactsPickerModule_ProvidesTeamLoggerFactory create(
      TeamContactsPickerModule module, Provider<BaseLogger> loggerProvider) {
    return new TeamContactsPickerModule_ProvidesTeamLoggerFactory(module, loggerProvider);
  }

  public static ITeamLogger providesTeamLogger(TeamContactsPickerModule instance,
      BaseLogger logger) {
    // Throws NullPointerException instead of returning null if the module's providesTeamLogger
    // yields none.
    return Preconditions.checkNotNullFromProvides(instance.providesTeamLogger(logger));
  }
}
