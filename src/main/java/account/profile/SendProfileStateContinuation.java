/*
 * Reports the profile screen's pending analytics event. When run, it reads the current
 * ProfileUiState from the view model's state and passes its analyticsEvent, if there is one, to
 * AnalyticsTracker.track. Like the refresh body, invoke creates a fresh copy bound to the given
 * continuation, runs invokeSuspend once and returns Sd.C_2.a.
 */
package account.profile;

import app.analytics2.AnalyticsEvent;
import app.state.ProfileUiState;
import app.tracking.AnalyticsTracker;
import com.fennotro.account.ui.viewmodels.profile.ProfileScreenViewModel;

public final class SendProfileStateContinuation extends Yd.i_2 implements fe.e_2 {
    public final ProfileScreenViewModel viewModel;

    public SendProfileStateContinuation(ProfileScreenViewModel profileScreenViewModel, Wd.f_2 continuation) {
        super(2, continuation);
        this.viewModel = profileScreenViewModel;
    }

    @Override
    public final Wd.f_2 create(Object obj, Wd.f_2 continuation) {
        // Binds a new instance to the supplied continuation while keeping the same view model.
        return new SendProfileStateContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SendProfileStateContinuation lambda = (SendProfileStateContinuation) create(obj, (Wd.f_2) continuation);
        Sd.C_2 unit = Sd.C_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Xd.a_2 coroutineSuspended = Xd.a_2.COROUTINE_SUSPENDED;
        app.compose.support.K_2.s0(obj);
        ProfileScreenViewModel viewModel = this.viewModel;
        // The state is read when the body runs, so the event tracked is whatever the latest
        // ProfileUiState holds at that moment; the cast expects state to hold a ProfileUiState.
        AnalyticsEvent analyticsEvent = ((ProfileUiState) viewModel.state.getValue()).analyticsEvent;
        // A null event means there is nothing to report, and the body finishes without calling the
        // tracker.
        if (analyticsEvent != null) {
            AnalyticsTracker.track(analyticsEvent);
        }
        return Sd.C_2.a;
    }
}
