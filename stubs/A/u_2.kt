// Compose foundation's consumer of edit commands (the text field's input session), whose b hands a
// command on.
package A

fun interface u_2 {
    fun b(command: Any?)
}
