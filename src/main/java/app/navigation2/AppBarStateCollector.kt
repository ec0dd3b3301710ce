package app.navigation2

import accessmanagement.util.StateCollector
import app.repository.AppBarStateProducer
import com.fennotro.mobile.navigation.bottomAppBar.viewModels.BottomNavigationAppBarViewModel
import te.e_2
import te.h_2

/**
 * Builds the app bar state flow from the data source and the Braze push flag, and collects it into the view model.
 */
internal suspend fun BottomNavigationAppBarViewModel.collectAppBarState() {
    // isBrazePushEnabled is read once here, so loadFeatureFlag must finish first. Later changes to
    // it do not reach this flow.
    val appBarState: h_2 = e_2(AppBarStateProducer(isBrazePushEnabled, appBarDataSource, null))
    appBarState.c(StateCollector(this, 19))
}
