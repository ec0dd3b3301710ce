package com.fennotro.common.navigation.destinations;

import Ia.b_2;

import Zd.a_2;

public enum TransfersNavigationScreen {
  TransfersNavigationRoot,
  TransfersScreen;

  /**
   * Built once at class load from values(); every getEntries call returns this same object.
   */
  private static final a_2 ENTRIES = b_2.D(values());

  public static a_2 getEntries() {
    return ENTRIES;
  }
}
