/*
 * Declares one method that maps an ImageLoaderImpl argument to the ImageLoader interface type.
 */
package com.fennotro.common.di;

import com.fennotro.common.util.imageloader.ImageLoader;

import com.fennotro.common.util.imageloader.ImageLoaderImpl;

/**
 * Module providing common utilities
 */
public interface CommonModule {

  ImageLoader bindImageLoader(ImageLoaderImpl imageLoaderImpl);
}
