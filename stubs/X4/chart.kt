// Vico's components: a component (a) and a text component (f_2).
package X4

typealias a = com.patrykandpatrick.vico.core.common.component.Component

typealias f_2 = com.patrykandpatrick.vico.core.common.component.TextComponent
