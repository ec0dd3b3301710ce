/*
 * Reacts to each Resource emitted by a flow by moving the view model's MFA step: loading, error,
 * or, on success with a user, one of two steps chosen by whether the phone number is verified. A
 * verified user also fills the code field with the phone's last four digits, registers the person
 * id with the push service and logs an analytics event. Every emit returns Unit and does not
 * suspend.
 */
package accessmanagement.mfa;

import com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel;
import com.fennotro.common.Errors;
import com.fennotro.common.Resource;
import com.fennotro.network.model.AccountUserModelResponse;
import com.fennotro.network.notifications.PushNotificationService;

import app.analytics2.AnalyticsLogger;
import app.analytics3.AnalyticsTracker;
import app.wrappers.ComposeHashing;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class MfaResourceCollector implements FlowCollector {
   public final MFAViewModel viewModel;

   public MfaResourceCollector(MFAViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object obj, Continuation continuation) {
      Resource resource = (Resource)obj;
      if (resource instanceof Resource.Success) {
         AccountUserModelResponse user = (AccountUserModelResponse)resource.getData();
         // A Success whose data is null changes nothing.
         if (user != null) {
            boolean trackingEnabled = AnalyticsTracker.enabled;
            // Updates the analytics account before the step changes; the name passed is first and
            // last name joined by a space.
            AnalyticsTracker.updateAccount(
                    user.getEmail(),
                    String.valueOf(user.getPersonId()),
                    user.getPhoneNumberLast4(),
                    ComposeHashing.joinNames(user.getFirstName(), " ", user.getLastName()));
            if (user.getPhoneNumberVerified()) {
               this.viewModel.mutableStep.setStep(PhoneVerifiedState.INSTANCE);
               String last4 = user.getPhoneNumberLast4();
               // A null last-four value becomes an empty string, so the code field is never set to
               // null here.
               this.viewModel.mutableCode.setValue(last4 == null ? "" : last4);

               long personId = user.getPersonId();
               ((PushNotificationService)this.viewModel.optimizelyHolder.service).registerPersonId(personId);

               AnalyticsLogger.logEvent("PersonIdRegisteredSuccess", false, null, null, 14);
            } else {
               // Clears the loading flag before showing the not-verified step.
               this.viewModel.mutableLoading.setValue(Boolean.FALSE);
               this.viewModel.mutableStep.setStep(PhoneNotVerifiedState.INSTANCE);
            }
         }
      } else if (resource instanceof Resource.Loading) {
         this.viewModel.mutableStep.setStep(LoadingState.INSTANCE);
      } else if (resource instanceof Resource.Error) {
         // Every Error sets the error step, with or without data; its message is turned into an
         // Errors value.
         this.viewModel.mutableStep.setStep(new ErrorState(Errors.valueOf(((Resource.Error)resource).getMessage())));
      }

      // Any other Resource subtype falls through without changing state.
      return Unit.INSTANCE;
   }
}
