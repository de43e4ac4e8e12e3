/*
 * Continuation frame for MappingCollector.emit. Resuming it stores the result, sets the top bit of
 * label and calls emit again with null and this frame.
 */
package app.dnd;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector collector;

    public ResultContinuation(MappingCollector collector, kotlin.coroutines.Continuation completion) {
        super((kotlin.coroutines.Continuation)completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // flag the call as a resumption
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
