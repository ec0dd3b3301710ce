/*
 * Flow wrapper that collects an upstream flow through a PreviewResultCollector built with the same
 * downstream collector and preview view model. The index picks the collector's mode: 0 gives mode
 * 0, and any other value gives mode 1.
 */
package app.fundraiser2;

import com.fennotro.fundexperience.ui.viewModels.FundraiserPreviewViewModel;

public final class NameFlowSource implements te.h_2 {

    /**
     * Only 0 is checked, so 1 and 7 both select mode 1.
     */
    public final int index;
    public final te.h_2 upstream;
    public final FundraiserPreviewViewModel viewModel;

    public NameFlowSource(te.h_2 flow, FundraiserPreviewViewModel fundraiserPreviewViewModel, int i) {
        this.index = i;
        this.upstream = flow;
        this.viewModel = fundraiserPreviewViewModel;
    }

    @Override
    public final Object c(te.i_2 flowCollector, Wd.f_2 continuation) {
        Sd.C_2 unit = Sd.C_2.a;
        int i = this.index;
        te.h_2 flow = this.upstream;
        FundraiserPreviewViewModel fundraiserPreviewViewModel = this.viewModel;
        switch (i) {
            case 0:
                Object collect = flow.c(new PreviewResultCollector(flowCollector, fundraiserPreviewViewModel, 0), continuation);
                // A suspended collect passes its marker upward, and any other result is replaced
                // by C_2.a.
                return collect == Xd.a_2.COROUTINE_SUSPENDED ? collect : unit;
            default:
                Object collect2 = flow.c(new PreviewResultCollector(flowCollector, fundraiserPreviewViewModel, 1), continuation);
                return collect2 == Xd.a_2.COROUTINE_SUSPENDED ? collect2 : unit;
        }
    }
}
