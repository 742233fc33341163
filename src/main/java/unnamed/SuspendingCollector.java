/*
 * Passes each emitted value on to a wrapped collector through CoroutineHelpers.runInContext, using
 * the execution context and a thread-context state captured once at construction.
 */
package unnamed;

public final class SuspendingCollector implements ValueCollector {
    public final ExecutionContext flow;
    public final Object state;
    public final ListFlowCollector wrapper;

    public SuspendingCollector(ValueCollector collector, ExecutionContext flow) {
        this.flow = flow;
        this.state = Utils.threadContextState(flow);
        this.wrapper = new ListFlowCollector(collector, null);
    }

    @Override
    public final Object emit(Object value, Resumable continuation) {
        Object result = CoroutineHelpers.runInContext(flow, value, state, wrapper, continuation);
        // A suspension marker is passed through unchanged, and any other result becomes the unit
        // value.
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : UnitValue.VALUE;
    }
}
