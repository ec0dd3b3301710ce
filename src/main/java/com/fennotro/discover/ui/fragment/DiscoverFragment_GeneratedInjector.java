/*
 * Declares one method that hands a DiscoverFragment instance over for member injection.
 */
package com.fennotro.discover.ui.fragment;

public interface DiscoverFragment_GeneratedInjector {
  void injectDiscoverFragment(DiscoverFragment discoverFragment);
}
