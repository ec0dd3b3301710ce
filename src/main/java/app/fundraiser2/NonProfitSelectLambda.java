/*
 * Coroutine body that runs with a Resource holding a draft campaign. It sets the draft's country
 * code as the search query of a NonProfitSearchViewModel, then calls loadInitialPage on that
 * model.
 */
package app.fundraiser2;

import app.entity.DraftCampaignEntity;
import com.fennotro.common.Resource;
import com.fennotro.fundexperience.ui.viewModels.NonProfitSearchViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NonProfitSelectLambda extends SuspendLambda implements Function2 {
    /**
     * Set only by create, from the first argument of invoke; invokeSuspend reads it as a Resource.
     */
    public Object resource;
    public final NonProfitSearchViewModel model;

    public NonProfitSelectLambda(NonProfitSearchViewModel model, Continuation cont) {
        super(2, cont);
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NonProfitSelectLambda nonProfitSelectLambda = new NonProfitSelectLambda(model, continuation);
        nonProfitSelectLambda.resource = obj;
        return nonProfitSelectLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Resource or the cast throws. The body runs at once and
        // invoke returns Unit, not the body's result.
        NonProfitSelectLambda nonProfitSelectLambda = (NonProfitSelectLambda) create((Resource) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        nonProfitSelectLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DraftCampaignEntity draftCampaignEntity = (DraftCampaignEntity) ((Resource) this.resource).getData();
        // A Resource without data sets searchQuery to null instead of keeping the previous query.
        model.searchQuery = draftCampaignEntity != null ? draftCampaignEntity.countryCode : null;
        // searchQuery is assigned first, so anything loadInitialPage reads from it already holds
        // the new value.
        model.loadInitialPage();
        return Unit.INSTANCE;
    }
}
