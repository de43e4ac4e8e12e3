package app.ui.components

/** The texts of the dialog body's buttons (LabeledRow): Cancel first, then OK. */
object DialogButtonContents {
    val primaryButtonContent: d0.d_2 = u3.s_2.a

    val secondaryButtonContent: d0.d_2 = u3.s_2.b
}
