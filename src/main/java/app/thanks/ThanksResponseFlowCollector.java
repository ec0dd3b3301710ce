/*
 * Adapts a flow of Resource values for a downstream collector. Loading is re-emitted as a fresh
 * Loading, and anything else becomes Success wrapping the response captured in the constructor.
 */
package app.thanks;

import Sd.C_2;

import com.fennotro.common.Resource;
import com.fennotro.network.model.ThanksApiResponse;

import te.i_2;
import Wd.f_2;
import Xd.a_2;

/**
 * Passes loading states on and turns any other state into a success with the stored response.
 */
public final class ThanksResponseFlowCollector implements i_2 {
  public final i_2 delegate;
  public final ThanksApiResponse response;

  public ThanksResponseFlowCollector(i_2 flowCollector, ThanksApiResponse thanksApiResponse) {
    this.delegate = flowCollector;
    this.response = thanksApiResponse;
  }

  @Override
  public final Object emit(Object obj, f_2 continuation) {
    Resource<? extends ThanksApiResponse> resource = (Resource) obj;
    if (resource instanceof Resource.Loading) {
        // The delegate gets a new Loading instance, so whatever the upstream loading state carried
        // is not passed on.
        Object emit = this.delegate.emit(new Resource.Loading(null, 1, null), continuation);
        // If the delegate suspends, its marker is handed back so this emit suspends as well;
        // otherwise C_2.a is returned.
        return emit == a_2.COROUTINE_SUSPENDED ? emit : C_2.a;
    }
    // An upstream Error also lands here, and the delegate still receives a Success holding
    // this.response.
    Object emit2 = this.delegate.emit(new Resource.Success(this.response), continuation);
    return emit2 == a_2.COROUTINE_SUSPENDED ? emit2 : C_2.a;
  }
}
