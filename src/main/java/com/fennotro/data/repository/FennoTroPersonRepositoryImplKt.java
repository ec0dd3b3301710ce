package com.fennotro.data.repository;

/**
 * Holds the top-level constants of the Kotlin file FennoTroPersonRepositoryImpl. Kotlin emits them
 * into this Kt class.
 */
public final class FennoTroPersonRepositoryImplKt {
   public static final String SET_PASSWORD = "set-password";
}
