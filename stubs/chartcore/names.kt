// Vico: the insets of a component (Dimensions: start, top, end, bottom).
package chartcore

typealias Dimensions = com.patrykandpatrick.vico.core.common.Insets
