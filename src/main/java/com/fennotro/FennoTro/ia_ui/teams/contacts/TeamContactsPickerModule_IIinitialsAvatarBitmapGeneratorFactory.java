/*
 * Supplies an IIinitialsAvatarBitmapGenerator by calling the module's no-argument provision
 * method; get() and the static helper share one path, so the null check applies whichever one is
 * used.
 */
package com.FennoTro.FennoTro.ia_ui.teams.contacts;

import com.FennoTro.FennoTro.services.avatars.IIinitialsAvatarBitmapGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamContactsPickerModule_IIinitialsAvatarBitmapGeneratorFactory implements Factory<IIinitialsAvatarBitmapGenerator> {
  /**
   * Module whose iIinitialsAvatarBitmapGenerator() builds the object; a null module only fails
   * once get() runs.
   */
  private final TeamContactsPickerModule module;

  public TeamContactsPickerModule_IIinitialsAvatarBitmapGeneratorFactory(
      TeamContactsPickerModule module) {
    this.module = module;
  }

  @Override
  public IIinitialsAvatarBitmapGenerator get() {
    return iIinitialsAvatarBitmapGenerator(module);
  }

  public static TeamContactsPickerModule_IIinitialsAvatarBitmapGeneratorFactory create(
      TeamContactsPickerModule module) {
    return new TeamContactsPickerModule_IIinitialsAvatarBitmapGeneratorFactory(module);
  }

  public static IIinitialsAvatarBitmapGenerator iIinitialsAvatarBitmapGenerator(
      TeamContactsPickerModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
    // gets an instance or an exception.
    return Preconditions.checkNotNullFromProvides(instance.iIinitialsAvatarBitmapGenerator());
  }
}
