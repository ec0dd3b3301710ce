/*
 * Declares one method that hands a NearbyCampaignsFragment instance over for member injection.
 */
package com.fennotro.discover.ui.fragment;

public interface NearbyCampaignsFragment_GeneratedInjector {
  void injectNearbyCampaignsFragment(NearbyCampaignsFragment nearbyCampaignsFragment);
}
