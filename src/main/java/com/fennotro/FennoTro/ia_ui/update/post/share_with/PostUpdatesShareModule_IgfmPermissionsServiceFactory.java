/*
 * Dagger factory that builds an IGFMPermissionsService by calling the module's
 * igfmPermissionsService method with a logger from its provider. get() fetches the logger on each
 * call and delegates to the static method, which rejects a null result.
 */
package com.FennoTro.FennoTro.ia_ui.update.post.share_with;

import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostUpdatesShareModule_IgfmPermissionsServiceFactory implements Factory<IGFMPermissionsService> {
  private final PostUpdatesShareModule module;

  private final Provider<BaseLogger> baseLoggerProvider;

  public PostUpdatesShareModule_IgfmPermissionsServiceFactory(PostUpdatesShareModule module,
      Provider<BaseLogger> baseLoggerProvider) {
    this.module = module;
    this.baseLoggerProvider = baseLoggerProvider;
  }

  @Override
  public IGFMPermissionsService get() {
    return igfmPermissionsService(module, baseLoggerProvider.get());
  }

  public static PostUpdatesShareModule_IgfmPermissionsServiceFactory create(
      PostUpdatesShareModule module, Provider<BaseLogger> baseLoggerProvider) {
    return new PostUpdatesShareModule_IgfmPermissionsServiceFactory(module, baseLoggerProvider);
  }

  public static IGFMPermissionsService igfmPermissionsService(PostUpdatesShareModule module,
      BaseLogger baseLogger) {
    // checkNotNullFromProvides throws if the @Provides method returns null, so null never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(module.igfmPermissionsService(baseLogger));
  }
}
