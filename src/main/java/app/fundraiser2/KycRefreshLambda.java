/*
 * Coroutine body for FundraiserKYCViewModel. When started, it hands a new KycLinkRequestLambda
 * bound to the same view model, together with the view model's scope, to W_2.S0. It then completes
 * at once with Unit.
 */
package app.fundraiser2;

import androidx.lifecycle.ViewModelKt;
import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class KycRefreshLambda extends SuspendLambda implements Function2 {
    public final FundraiserKYCViewModel viewModel;

    public KycRefreshLambda(FundraiserKYCViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance is built for each start, and only the view model is carried over.
        return new KycRefreshLambda(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        KycRefreshLambda lambda = (KycRefreshLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend runs directly and its result is ignored; this holds because the body
        // returns Unit without suspending.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the result is rethrown before anything is handed to W_2.S0.
        ResultKt.throwOnFailure(result);
        app.countrycode.ui.W_2.S0(ViewModelKt.getViewModelScope(viewModel), null, null, new KycLinkRequestLambda(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
