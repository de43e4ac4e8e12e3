// A step of a generated sequence, picked by kind (23: from a graph to its start destination; the
// sequence ends at a destination that is not a graph).
package steps

class StepFunction(private val kind: Int) : (Any) -> Any? {
    override fun invoke(value: Any): Any? = (value as? navigation.Graph)?.startDestination
}
