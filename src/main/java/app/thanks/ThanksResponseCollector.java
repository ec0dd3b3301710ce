/*
 * Wraps a downstream collector so that it only sees a loading state or a success holding the
 * response fixed at construction. None of the incoming Resource's own data is forwarded
 * downstream.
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
public final class ThanksResponseCollector implements i_2 {
  public final i_2 delegate;
  public final ThanksApiResponse response;

  public ThanksResponseCollector(i_2 flowCollector, ThanksApiResponse thanksResponse) {
    this.delegate = flowCollector;
    this.response = thanksResponse;
  }

  @Override
  public final Object emit(Object obj, f_2 continuation) {
    Resource<? extends ThanksApiResponse> resource = (Resource) obj;
    if (resource instanceof Resource.Loading) {
        // A new Loading is built rather than passing the incoming one along, so no data carried by
        // the original reaches the delegate.
        Object emit = this.delegate.emit(new Resource.Loading(null, 1, null), continuation);
        // The suspend marker is returned unchanged so the caller can suspend too; any other result
        // from the delegate becomes C_2.a.
        return emit == a_2.COROUTINE_SUSPENDED ? emit : C_2.a;
    }
    // Every non-loading emission gets the same response object, whatever state or data came from
    // upstream.
    Object emit2 = this.delegate.emit(new Resource.Success(this.response), continuation);
    return emit2 == a_2.COROUTINE_SUSPENDED ? emit2 : C_2.a;
  }
}
