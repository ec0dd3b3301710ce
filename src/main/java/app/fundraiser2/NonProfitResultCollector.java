/*
 * Serves two flows of the nonprofit search, chosen by the int given at construction. Kind 0 passes
 * each value as PagingData to mutableUiState.l. Any other kind treats values as Resources and
 * updates the SuggestedCharitiesState in mutableSearchState.
 */
package app.fundraiser2;

import androidx.paging.PagingData;
import com.fennotro.common.Resource;
import com.fennotro.fundexperience.ui.viewModels.NonProfitSearchViewModel;
import fund.creation.state.SuggestedCharitiesState;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

public final class NonProfitResultCollector implements FlowCollector {
    /**
     * Only 0 selects the paging branch; every other value selects the Resource branch.
     */
    public final int index;
    public final NonProfitSearchViewModel model;

    public NonProfitResultCollector(NonProfitSearchViewModel model, int kind) {
        this.index = kind;
        this.model = model;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        // A value of the wrong type for the chosen branch fails with ClassCastException.
        if (this.index != 0) {
            Resource resource = (Resource) obj;
            // Each update is retried until the compare-and-set on the state succeeds
            if (resource instanceof Resource.Error) {
                MutableStateFlow mutableStateFlow = model.mutableSearchState;
                Object value;
                // Error copies the current state through copy$default with the flags false, true,
                // true; Loading below uses true, true, false.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, SuggestedCharitiesState.copy$default((SuggestedCharitiesState) value, false, true, true, 1)));
            } else if (resource instanceof Resource.Loading) {
                MutableStateFlow mutableStateFlow2 = model.mutableSearchState;
                Object value2;
                do {
                    value2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value2, SuggestedCharitiesState.copy$default((SuggestedCharitiesState) value2, true, true, false, 1)));
            } else if (resource instanceof Resource.Success) {
                MutableStateFlow mutableStateFlow3 = model.mutableSearchState;
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    SuggestedCharitiesState suggestedCharitiesState = (SuggestedCharitiesState) value3;
                    // The payload is read again on each retry, and a null payload becomes the
                    // empty list.
                    List list = (List) resource.getData();
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    // getClass throws NullPointerException if the current state is null, before
                    // any new state is built.
                    suggestedCharitiesState.getClass();
                    // Success replaces the whole state with the loaded list and the flags false,
                    // true, false, so nothing from the old state is carried over.
                    if (mutableStateFlow3.compareAndSet(value3, new SuggestedCharitiesState(list, false, true, false))) {
                        break;
                    }
                }
            }
        } else {
            model.mutableUiState.l((PagingData) obj);
        }
        return unit;
    }
}
