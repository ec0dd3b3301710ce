package com.fennotro.common.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifier for the IO dispatcher
 */
@Retention(RetentionPolicy.CLASS)
public @interface IoDispatcher {
}
