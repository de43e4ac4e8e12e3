// Compose UI: the types of ComposeUiNode's constructor (i) and of its setters (h_2).
package G0

typealias i = () -> Any?

typealias h_2 = Function2<*, *, *>
