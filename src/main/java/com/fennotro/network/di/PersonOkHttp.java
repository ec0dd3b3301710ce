/*
 * Qualifier that keeps bindings marked with it apart from other bindings of the same type.
 */
package com.fennotro.network.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.CLASS)
public @interface PersonOkHttp {
}
