package com.fennotro.common.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifier for the Main dispatcher
 */
@Retention(RetentionPolicy.CLASS)
public @interface MainDispatcher {
}
