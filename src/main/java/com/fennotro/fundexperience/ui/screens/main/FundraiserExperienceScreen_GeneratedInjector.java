/*
 * Interface through which Hilt injects dependencies into a FundraiserExperienceScreen.
 */
package com.fennotro.fundexperience.ui.screens.main;

public interface FundraiserExperienceScreen_GeneratedInjector {
  void injectFundraiserExperienceScreen(FundraiserExperienceScreen fundraiserExperienceScreen);
}
