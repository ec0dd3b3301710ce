/*
 * Applies each Resource emitted by a flow to AccountSettingsViewModel.uiStateSource, replacing the
 * current AccountSettingsState with a copy built by AccountSettingsState.copy. The kind chosen at
 * construction selects one of three mappings. In all three, Loading sets the first flag, and an
 * Error or a Success with null data sets the second flag. The mappings differ only in how a
 * Success with data is stored. emit casts every value to Resource, hands it to applyResource and
 * returns C_2.a; the continuation is passed along but never read.
 */
package app.account.coroutines;

import Sd.C_2;

import android.net.Uri;

import com.fennotro.account.ui.viewmodels.legacy.AccountSettingsViewModel;
import com.fennotro.common.Resource;
import com.fennotro.data.model.AccountSettingsUseCaseModel;

import te.D0_2;

import account2.AccountSettingsState;

// This class is a collector that listens for account setting updates
public final class AccountSettingsCollector implements te.i_2 {

    /**
     * Selects the mapping in applyResource: 0 stores the settings data, 1 stores Uri.EMPTY and
     * sets the final flag, and any other value only clears both flags on success.
     */
    public final int kind;
    /**
     * The view model whose uiStateSource every branch of applyResource updates.
     */
    public final AccountSettingsViewModel viewModel;

    // Constructor to accept the view model and the type (0, 1 or any other)
    public AccountSettingsCollector(AccountSettingsViewModel viewModel, int kind) {
        super();
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Each branch repeats one read-copy loop: it reads uiStateSource, builds a copy from that
     * value and retries while k returns false, so the copy finally accepted was built from the
     * value read in that same pass.
     */
    public final Object applyResource(Resource resource, Wd.f_2 continuation) {
        AccountSettingsViewModel vm = this.viewModel;
        // C_2.a is returned whatever the resource was, including Resource subtypes matched by no
        // branch, which leave the state untouched.
        C_2 result = C_2.a;
        D0_2 stateFlow;
        AccountSettingsState updatedState;

        switch (this.kind) {
            case 0: {
                if (resource instanceof Resource.Loading) {
                    stateFlow = vm.uiStateSource;
                    AccountSettingsState current;
                    do {
                        current = (AccountSettingsState) stateFlow.getValue();
                        // Loading sets the first flag and clears the second; every non-data branch
                        // passes null, null, false and 12 as the remaining arguments.
                        updatedState = AccountSettingsState.copy(current, true, false, null, null, false, 12);
                    } while (!stateFlow.k(current, updatedState));
                }
                else if (resource instanceof Resource.Error) {
                    stateFlow = vm.uiStateSource;
                    AccountSettingsState current;
                    do {
                        current = (AccountSettingsState) stateFlow.getValue();
                        updatedState = AccountSettingsState.copy(current, false, true, null, null, false, 12);
                    } while (!stateFlow.k(current, updatedState));
                }
                else if (resource instanceof Resource.Success) {
                    // For kind 0 a non-null payload of any other type than
                    // AccountSettingsUseCaseModel throws ClassCastException here.
                    AccountSettingsUseCaseModel data = (AccountSettingsUseCaseModel) resource.getData();
                    // A Success without data produces exactly the same copy as an Error.
                    if (data == null) {
                        stateFlow = vm.uiStateSource;
                        AccountSettingsState current;
                        do {
                            current = (AccountSettingsState) stateFlow.getValue();
                            updatedState = AccountSettingsState.copy(current, false, true, null, null, false, 12);
                        } while (!stateFlow.k(current, updatedState));
                    }
                    else {
                        stateFlow = vm.uiStateSource;
                        AccountSettingsState current;
                        do {
                            current = (AccountSettingsState) stateFlow.getValue();
                            // Only this branch passes the data as the fifth argument, and it uses
                            // 4 as the last argument instead of 12.
                            updatedState = AccountSettingsState.copy(current, false, false, null, data, false, 4);
                        } while (!stateFlow.k(current, updatedState));
                    }
                }
                break;
            }

            // Kind 1 reads the data only for its null check, so any non-null payload counts as
            // success.
            case 1: {
                if (resource instanceof Resource.Loading) {
                    stateFlow = vm.uiStateSource;
                    AccountSettingsState current;
                    do {
                        current = (AccountSettingsState) stateFlow.getValue();
                        updatedState = AccountSettingsState.copy(current, true, false, null, null, false, 12);
                    } while (!stateFlow.k(current, updatedState));
                }
                else if (resource instanceof Resource.Success) {
                    Object data = resource.getData();
                    if (data == null) {
                        stateFlow = vm.uiStateSource;
                        AccountSettingsState current;
                        do {
                            current = (AccountSettingsState) stateFlow.getValue();
                            updatedState = AccountSettingsState.copy(current, false, true, null, null, false, 12);
                        } while (!stateFlow.k(current, updatedState));
                    }
                    else {
                        stateFlow = vm.uiStateSource;
                        AccountSettingsState current;
                        do {
                            current = (AccountSettingsState) stateFlow.getValue();
                            // Success stores Uri.EMPTY as the fourth argument and true as the
                            // sixth, with 8 as the last argument.
                            updatedState = AccountSettingsState.copy(current, false, false, Uri.EMPTY, null, true, 8);
                        } while (!stateFlow.k(current, updatedState));
                    }
                }
                else if (resource instanceof Resource.Error) {
                    stateFlow = vm.uiStateSource;
                    AccountSettingsState current;
                    do {
                        current = (AccountSettingsState) stateFlow.getValue();
                        updatedState = AccountSettingsState.copy(current, false, true, null, null, false, 12);
                    } while (!stateFlow.k(current, updatedState));
                }
                break;
            }

            // Every kind other than 0 or 1 lands here, for example 2 or -1.
            default: {
                if (resource instanceof Resource.Loading) {
                    stateFlow = vm.uiStateSource;
                    AccountSettingsState current;
                    do {
                        current = (AccountSettingsState) stateFlow.getValue();
                        updatedState = AccountSettingsState.copy(current, true, false, null, null, false, 12);
                    } while (!stateFlow.k(current, updatedState));
                }
                else if (resource instanceof Resource.Success) {
                    Object data = resource.getData();
                    if (data == null) {
                        stateFlow = vm.uiStateSource;
                        AccountSettingsState current;
                        do {
                            current = (AccountSettingsState) stateFlow.getValue();
                            updatedState = AccountSettingsState.copy(current, false, true, null, null, false, 12);
                        } while (!stateFlow.k(current, updatedState));
                    }
                    else {
                        stateFlow = vm.uiStateSource;
                        AccountSettingsState current;
                        do {
                            current = (AccountSettingsState) stateFlow.getValue();
                            // A successful result clears both flags without storing data; this
                            // copy differs from the Loading copy only in the first flag.
                            updatedState = AccountSettingsState.copy(current, false, false, null, null, false, 12);
                        } while (!stateFlow.k(current, updatedState));
                    }
                }
                else if (resource instanceof Resource.Error) {
                    stateFlow = vm.uiStateSource;
                    AccountSettingsState current;
                    do {
                        current = (AccountSettingsState) stateFlow.getValue();
                        updatedState = AccountSettingsState.copy(current, false, true, null, null, false, 12);
                    } while (!stateFlow.k(current, updatedState));
                }
                break;
            }
        }

        return result;
    }

    @Override
    public Object emit(Object value, Wd.f_2 continuation) {
        // Every case makes the same call, and kind takes effect only inside applyResource. A value
        // that is not a Resource throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                applyResource((Resource) value, continuation);
                break;
            case 1:
                applyResource((Resource) value, continuation);
                break;
            default:
                applyResource((Resource) value, continuation);
                break;
        }

        return C_2.a;
    }
}
