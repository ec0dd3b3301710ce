package com.fennotro.mobile;

/**
 * SingletonC implements this, so the singleton component injects FennoTroApp's members.
 */
public interface FennoTroApp_GeneratedInjector {
  void injectFennoTroApp(FennoTroApp fennoTroApp);
}
