// Compose UI: materializeModifier and materialize on the project's composer (V.q_2).
@file:JvmName("ProjectModifiersKt")

package androidx.compose.ui

fun V.q_2.materializeModifier(modifier: Modifier): Modifier = h0.a.c(this, modifier)

fun V.q_2.materialize(modifier: Modifier): Modifier = h0.a.c(this, modifier)
