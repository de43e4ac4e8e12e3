// Vico: a vertical position (h_2: Top, Center, Bottom) and the value holder that its remember functions
// keep the previous layer in (i).
package W4

typealias h_2 = com.patrykandpatrick.vico.core.common.Position.Vertical

typealias i = com.patrykandpatrick.vico.core.common.ValueWrapper<Any?>
