// Vico's store of extra values of a chart model.
package extras

typealias ExtraStore = com.patrykandpatrick.vico.core.common.data.ExtraStore
