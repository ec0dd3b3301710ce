/*
 * Coroutine body that replaces the view model's challenge request with one built from no field
 * values, installs a new MfaStateModel, and then hands a further OtpLambda to handleAction. invoke
 * builds a fresh copy through create and runs invokeSuspend at once; the body never suspends, so
 * it returns Unit directly.
 */
package accessmanagement.mfa;

import com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel;
import com.fennotro.network.model.MFAChallengeRequest;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearChallengeContinuation extends SuspendLambda implements Function2 {
   public final MFAViewModel viewModel;

   public ClearChallengeContinuation(MFAViewModel viewModel, Continuation continuation) {
      // Arity 2 matches Function2: the scope and the continuation that invoke receives.
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new ClearChallengeContinuation(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      ClearChallengeContinuation continuation = (ClearChallengeContinuation)this.create((CoroutineScope)obj, (Continuation)obj2);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, so nothing below runs in that case.
      ResultKt.throwOnFailure(obj);
      MFAChallengeRequest challenge = new MFAChallengeRequest(null, null, null, null, null, 31, null);
      this.viewModel.mutableChallengeRequest.setValue(challenge);
      MfaStateModel stateModel = new MfaStateModel(new OtpLambda(this.viewModel, 6), new OtpLambda(this.viewModel, 7), new ComposeCompositorBase(this.viewModel, 2));
      this.viewModel.uiState.setValue(stateModel);
      // Runs last, after both the challenge request and the UI model have already been replaced.
      this.viewModel.handleAction(new OtpLambda(this.viewModel, 8));
      return Unit.INSTANCE;
   }
}
