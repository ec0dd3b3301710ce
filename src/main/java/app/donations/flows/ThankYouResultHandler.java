/*
 * Forwards each Resource to the static ThankYouViewModel.handleResource together with a
 * ThankYouActionHandler and a ThankYouStateUpdater, whose int arguments are chosen by the fixed
 * kind. emit casts the value to Resource and calls handleResult the same way for every kind, so
 * kind only matters inside handleResult.
 */
package app.donations.flows;

import Sd.C_2;

import com.fennotro.common.Resource;
import com.fennotro.donations.ui.viewModels.ThankYouViewModel;

import app.donations.ui.ThankYouActionHandler;

public final class ThankYouResultHandler implements te.i_2 {
    public final int kind;
    public final ThankYouViewModel viewModel;

    public ThankYouResultHandler(ThankYouViewModel thankYouViewModel, int i) {
        this.kind = i;
        this.viewModel = thankYouViewModel;
    }

    public final Object handleResult(Resource resource, Wd.f_2 continuation) {
        C_2 unit = C_2.a;
        ThankYouViewModel thankYouViewModel = this.viewModel;
        // The numbers passed on are not kind itself: kind 0 pairs handler 1 with updater 0, kind 1
        // uses 2 and 2, and any other kind, such as 7, uses 3 and 3.
        switch (this.kind) {
            case 0:
                ThankYouViewModel.handleResource(thankYouViewModel, resource, new ThankYouActionHandler(thankYouViewModel, 1), new ThankYouStateUpdater(thankYouViewModel, 0));
                return unit;
            case 1:
                ThankYouViewModel.handleResource(thankYouViewModel, resource, new ThankYouActionHandler(thankYouViewModel, 2), new ThankYouStateUpdater(thankYouViewModel, 2));
                return unit;
            default:
                ThankYouViewModel.handleResource(thankYouViewModel, resource, new ThankYouActionHandler(thankYouViewModel, 3), new ThankYouStateUpdater(thankYouViewModel, 3));
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, Wd.f_2 continuation) {
        C_2 unit = C_2.a;
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException for a value that is not a Resource.
                handleResult((Resource) obj, continuation);
                return unit;
            case 1:
                handleResult((Resource) obj, continuation);
                return unit;
            default:
                handleResult((Resource) obj, continuation);
                return unit;
        }
    }
}
