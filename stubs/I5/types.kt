// kotlinx.coroutines: v_2 the CancellationException that a cancelled flow throws (the library keeps its
// AbortFlowException internal).
package I5

class v_2 : kotlinx.coroutines.CancellationException("Flow was aborted, no more elements needed")
