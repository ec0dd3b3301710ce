/*
 * Coroutine body that builds a challenge request from the selected country and the typed phone
 * digits, publishes a new MfaStateModel, and then passes a further OtpLambda to handleAction.
 * invoke makes a fresh instance through create, carrying over the view model and phone suffix, and
 * runs it at once.
 */
package accessmanagement.mfa;

import com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel;
import com.fennotro.common.util.countryUtils.CountryModel;
import com.fennotro.network.model.MFAChallengeRequest;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SendChallengeContinuation extends SuspendLambda implements Function2 {
   public final MFAViewModel viewModel;
   /**
    * Digits appended after the country dialling number; kept as a field so create can copy it into
    * each new instance.
    */
   public final String phoneSuffix;

   public SendChallengeContinuation(MFAViewModel viewModel, String phoneSuffix, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.phoneSuffix = phoneSuffix;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new SendChallengeContinuation(this.viewModel, this.phoneSuffix, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      SendChallengeContinuation continuation = (SendChallengeContinuation)this.create((CoroutineScope)obj, (Continuation)obj2);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failed resume result before any state is touched.
      ResultKt.throwOnFailure(obj);
      MFAViewModel viewModel = this.viewModel;
      // The phone string is a plus sign, the country number and the suffix: country number 44 with
      // suffix 7700900123 gives +447700900123. The third argument is always TRUE and the fourth is
      // the current delivery method; a null selected country makes the getter calls throw.
      viewModel.mutableChallengeRequest.setValue(new MFAChallengeRequest(((CountryModel)viewModel.mutableSelectedCountry.getValue()).getCountryCode(), "+" + ((CountryModel)viewModel.mutableSelectedCountry.getValue()).getCountryNumber() + this.phoneSuffix, Boolean.TRUE, (String)viewModel.deliveryMethod.getValue(), null, 16, null));
      MfaStateModel stateModel = new MfaStateModel(new OtpLambda(viewModel, 0), new OtpLambda(viewModel, 1), new ComposeCompositorBase(viewModel, 0));
      viewModel.uiState.setValue(stateModel);
      viewModel.handleAction(new OtpLambda(viewModel, 2));
      return Unit.INSTANCE;
   }
}
