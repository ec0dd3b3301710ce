/*
 * Coroutine body that copies a draft campaign, when present, into the selected-charity UI state as
 * a charity. create clones the collector with the Resource in value, and invoke runs the clone at
 * once. invokeSuspend then loops on the state holder until its update is accepted.
 */
package app.fundraiser2;

import app.entity.DraftCampaignEntity;

import com.fennotro.common.Resource;
import com.fennotro.fundexperience.ui.viewModels.SelectedNonProfitViewModel;

import fund.creation.state.SelectedCharityUiState;

public final class FundraiserDataCollector extends Yd.i_2 implements fe.e_2 {
    public Object value;
    public final SelectedNonProfitViewModel model;

    public FundraiserDataCollector(SelectedNonProfitViewModel selectedNonProfitViewModel, Wd.f_2 continuation) {
        super(2, continuation);
        this.model = selectedNonProfitViewModel;
    }

    @Override
    public final Wd.f_2 create(Object obj, Wd.f_2 continuation) {
        FundraiserDataCollector invokeCollector = new FundraiserDataCollector(model, continuation);
        invokeCollector.value = obj;
        return invokeCollector;
    }

    @Override
    public final Object invoke(Object resource, Object continuation) {
        FundraiserDataCollector invokeCollector = (FundraiserDataCollector) create((Resource) resource, (Wd.f_2) continuation);
        return invokeCollector.invokeSuspend(Sd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A Resource with no data still updates the state, and it passes null for the charity.
        DraftCampaignEntity data = (DraftCampaignEntity) ((Resource) value).getData();
        while (true) {
            te.D0_2 mutableStateFlow = model.mutableUiState;
            Object value = mutableStateFlow.getValue();
            // k receives the value just read and its copy. When k returns false, the loop reads
            // the state again and rebuilds the copy from the newer value.
            if (mutableStateFlow.k(value, SelectedCharityUiState.copy$default((SelectedCharityUiState) value, false, false, data != null ? data.toCharity() : null, 6))) {
                return Sd.C_2.a;
            }
        }
    }
}
