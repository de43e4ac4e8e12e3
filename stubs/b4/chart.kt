// Vico's extra store key (f_2), here the key of a layer's drawing model.
package b4

typealias f_2 = com.patrykandpatrick.vico.core.common.data.ExtraStore.Key<Any>
