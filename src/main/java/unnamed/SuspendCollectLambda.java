/*
 * A two-argument suspend lambda that launches collectors into the CoroutineScope it receives.
 * invoke builds a fresh copy through create, which binds the scope and keeps the service, and then
 * runs it with Unit. Variant 0 launches three CollectBlock jobs with indices 0, 1 and 2 and
 * returns the third launch's result. Any other variant launches a single CollectBlock with index
 * 3.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SuspendCollectLambda extends LambdaBase2 implements Function2 {
  public Object scope;
  public final int variant;
  public final CollectorService service;

  public SuspendCollectLambda(CollectorService service, Continuation continuation, int variant) {
    super(2, continuation);
    this.variant = variant;
    this.service = service;
  }

  @Override
  public final Continuation create(Object o, Continuation continuation) {
    // Any variant other than 0 produces a copy with variant 1, so variants outside 0 and 1 are
    // folded into 1.
    switch (variant) {
      case 0: {
        SuspendCollectLambda lambda = new SuspendCollectLambda(service, continuation, 0);
        lambda.scope = o;
        return lambda;
      }
      default: {
        SuspendCollectLambda lambda = new SuspendCollectLambda(service, continuation, 1);
        lambda.scope = o;
        return lambda;
      }
    }
  }

  @Override
  public final Object invoke(Object o, Object o2) {
    return ((SuspendCollectLambda) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    MiscUtils.throwIfFailure(result);
    CoroutineScope scope = (CoroutineScope) this.scope;
    switch (variant) {
      case 0:
        // The three launches start in this order, and only the result of the last launch is
        // returned.
        ContextRunner.launch(scope, null, new CollectBlock(service, null, 0), 3);
        ContextRunner.launch(scope, null, new CollectBlock(service, null, 1), 3);
        return ContextRunner.launch(scope, null, new CollectBlock(service, null, 2), 3);
      default:
        return ContextRunner.launch(scope, null, new CollectBlock(service, null, 3), 3);
    }
  }
}
