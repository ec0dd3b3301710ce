/*
 * Produces ITeamLogger instances for Dagger: get() pulls a BaseLogger from its provider, passes it
 * to ShareFlowModule.providesTeamLogger, then rejects a null result. Each get() calls the module
 * anew.
 */
package com.FennoTro.FennoTro.ia_ui.campaign_creation.share_flow;

import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareFlowModule_ProvidesTeamLoggerFactory implements Factory<ITeamLogger> {
  private final ShareFlowModule module;

  private final Provider<BaseLogger> loggerProvider;

  public ShareFlowModule_ProvidesTeamLoggerFactory(ShareFlowModule module,
      Provider<BaseLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ITeamLogger get() {
    return providesTeamLogger(module, loggerProvider.get());
  }

  public static ShareFlowModule_ProvidesTeamLoggerFactory create(ShareFlowModule module,
      Provider<BaseLogger> loggerProvider) {
    return new ShareFlowModule_ProvidesTeamLoggerFactory(module, loggerProvider);
  }

  /**
   * Static form that takes an already resolved BaseLogger; checkNotNullFromProvides throws
   * NullPointerException when the module returns null.
   */
  public static ITeamLogger providesTeamLogger(ShareFlowModule module, BaseLogger logger) {
    return Preconditions.checkNotNullFromProvides(module.providesTeamLogger(logger));
  }
}
