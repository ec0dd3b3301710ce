/*
 * Declares one method that hands a SearchFragment instance over for member injection.
 */
package com.fennotro.discover.ui.fragment;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
