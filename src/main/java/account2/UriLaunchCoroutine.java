/*
 * Coroutine body that hands a URI to a callback and then calls ProfileComponentsKt.createImagePart
 * with the context, the URI and a SingletonComponent built from the listener and the URI. create
 * copies all four captured values into a fresh instance bound to the given continuation. invoke
 * builds that instance and runs invokeSuspend at once, so the whole body runs synchronously and
 * Unit is returned.
 */
package account2;

import android.content.Context;
import android.net.Uri;

import app.compose.support.ComposeHelpers;
import app.compose.support.CoroutineScope;

public final class UriLaunchCoroutine extends continuations.SuspendLambda implements functions.Function2 {
  public final functions.Function1 callback;
  public final Uri uri;
  public final Context context;
  public final functions.Function2 listener;

  public UriLaunchCoroutine(functions.Function1 callback, Uri uri, Context context, functions.Function2 listener, coroutines.Continuation2 continuation) {
    super(2, continuation);
    this.callback = callback;
    this.uri = uri;
    this.context = context;
    this.listener = listener;
  }

  @Override
  public final coroutines.Continuation2 create(Object value, coroutines.Continuation2 continuation) {
    UriLaunchCoroutine uriLaunchCoroutine = new UriLaunchCoroutine(this.callback, this.uri, this.context, this.listener, continuation);
    return uriLaunchCoroutine;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    UriLaunchCoroutine uriLaunchCoroutine = (UriLaunchCoroutine) create((CoroutineScope) scope, (coroutines.Continuation2) completion);
    core.Unit unit = core.Unit.INSTANCE;
    uriLaunchCoroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed resume result is rethrown here, before the callback or the image step runs.
    ComposeHelpers.throwIfFailure(result);
    // The callback is always told about the URI first, so it runs even if the image step
    // afterwards throws.
    this.callback.invoke(this.uri);
    // The listener is not called directly; it travels to createImagePart inside this component,
    // paired with the same URI.
    SingletonComponent singletonComponent = new SingletonComponent(this.listener, this.uri);
    ProfileComponentsKt.createImagePart(this.context, this.uri, singletonComponent);
    core.Unit unit = core.Unit.INSTANCE;
    return unit;
  }
}
