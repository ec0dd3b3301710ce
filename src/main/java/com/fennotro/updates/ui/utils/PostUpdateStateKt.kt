/*
 * Names the JVM class that holds these top-level constants; MAX_SUPPORTED_IMAGES is the default
 * for PostUpdateState.supportedImages.
 */
@file:JvmName("PostUpdateStateKt")

package com.fennotro.updates.ui.utils

const val MAX_SUPPORTED_IMAGES: Int = 3

const val DESCRIPTION_MIN_CANT_CHARS: Int = 5
