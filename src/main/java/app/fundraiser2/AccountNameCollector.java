/*
 * Coroutine body that turns an account-name Resource into a display title on the preview view
 * model. create clones the collector with the Resource in value, and invoke runs the clone at
 * once. invokeSuspend joins the first and last name into titleState and treats each missing link
 * (data, name, or the part itself) as an empty string.
 */
package app.fundraiser2;

import W.e1_2;

import com.fennotro.common.Resource;
import com.fennotro.fundexperience.ui.viewModels.FundraiserPreviewViewModel;
import com.fennotro.network.model.AccountNameModel;
import com.fennotro.network.model.FirstAndLastNameModel;

public final class AccountNameCollector extends Yd.i_2 implements fe.e_2 {
    public Object value;
    public final FundraiserPreviewViewModel viewModel;

    public AccountNameCollector(FundraiserPreviewViewModel fundraiserPreviewViewModel, Wd.f_2 continuation) {
        super(2, continuation);
        this.viewModel = fundraiserPreviewViewModel;
    }

    @Override
    public final Wd.f_2 create(Object obj, Wd.f_2 continuation) {
        AccountNameCollector invokeCollector = new AccountNameCollector(viewModel, continuation);
        invokeCollector.value = obj;
        return invokeCollector;
    }

    @Override
    public final Object invoke(Object resource, Object continuation) {
        AccountNameCollector invokeCollector = (AccountNameCollector) create((Resource) resource, (Wd.f_2) continuation);
        return invokeCollector.invokeSuspend(Sd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Resource resource = (Resource) value;
        e1_2 mutableBooleanState = viewModel.titleState;
        AccountNameModel accountNameModel = (AccountNameModel) resource.getData();
        String str = "";
        FirstAndLastNameModel firstAndLastNameModel2;
        String firstName;
        if (accountNameModel == null || (firstAndLastNameModel2 = accountNameModel.getName()) == null || (firstName = firstAndLastNameModel2.getFirstName()) == null) {
            firstName = "";
        }
        // The last name is resolved on its own path, so a missing first name does not stop a
        // present last name from being used.
        AccountNameModel accountNameModel2 = (AccountNameModel) resource.getData();
        if (accountNameModel2 != null) {
            FirstAndLastNameModel firstAndLastNameModel = accountNameModel2.getName();
            if (firstAndLastNameModel != null) {
                String lastName = firstAndLastNameModel.getLastName();
                if (lastName != null) {
                    str = lastName;
                }
            }
        }
        // Missing parts keep the separating space: first name "Ana" with no last name sets "Ana ",
        // and no data at all sets " ".
        mutableBooleanState.setValue(firstName + " " + str);
        return i6.d_2.X(Boolean.TRUE);
    }
}
