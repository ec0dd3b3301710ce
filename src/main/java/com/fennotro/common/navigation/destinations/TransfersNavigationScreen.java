/*
 * Names the two transfers navigation destinations and exposes them as a fixed Kotlin EnumEntries
 * list built once from values().
 */
package com.fennotro.common.navigation.destinations;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransfersNavigationScreen {
  TransfersNavigationRoot,
  TransfersScreen;

  private static final EnumEntries<TransfersNavigationScreen> ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<TransfersNavigationScreen> getEntries() {
    return ENTRIES;
  }
}
