package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.EnumType


enum class GoalLogSource(val rawValue: String) {
  USER("USER"),
  SYSTEM("SYSTEM"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out here, matching knownValues().
     */
    val type: EnumType = EnumType(
      "GoalLogSource",
      listOf(
        "USER", 
        "SYSTEM"
      )
    )

    /**
     * Compares rawValue exactly and case-sensitively. Any other string, including an empty one,
     * returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): GoalLogSource {
      for (enumValue in GoalLogSource.values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }

    /**
     * all the enum values, except the auto generated UNKNOWN__ constant
     */
    fun knownValues(): Array<com.fennotro.network.graphql.type.GoalLogSource> = arrayOf(
      USER,
      SYSTEM
    )
  }
}
