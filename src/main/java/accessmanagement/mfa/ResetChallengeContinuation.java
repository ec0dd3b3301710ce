/*
 * Coroutine body that marks the code as sent, installs a new MfaStateModel, resets the challenge
 * request to one built from no field values, and then passes a further OtpLambda to handleAction.
 * invoke creates a fresh instance via create and runs it straight away, returning Unit since the
 * body does not suspend.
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

public final class ResetChallengeContinuation extends SuspendLambda implements Function2 {
   public final MFAViewModel viewModel;

   public ResetChallengeContinuation(MFAViewModel viewModel, Continuation continuation) {
      // Arity 2 matches the scope and continuation given to invoke.
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new ResetChallengeContinuation(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      ResetChallengeContinuation continuation = (ResetChallengeContinuation)this.create((CoroutineScope)obj, (Continuation)obj2);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown here before any view-model state changes.
      ResultKt.throwOnFailure(obj);
      // Set first, so codeSent is already true when the new UI model is published.
      this.viewModel.codeSent = true;
      MfaStateModel stateModel = new MfaStateModel(new OtpLambda(this.viewModel, 3), new OtpLambda(this.viewModel, 4), new ComposeCompositorBase(this.viewModel, 1));
      this.viewModel.uiState.setValue(stateModel);
      MFAChallengeRequest challenge = new MFAChallengeRequest(null, null, null, null, null, 31, null);
      this.viewModel.mutableChallengeRequest.setValue(challenge);
      this.viewModel.handleAction(new OtpLambda(this.viewModel, 5));
      return Unit.INSTANCE;
   }
}
