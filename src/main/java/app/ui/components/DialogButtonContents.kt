package app.ui.components

/** The texts of a dialog's buttons: the primary one dismisses (Cancel), the secondary one confirms (OK). */
object DialogButtonContents {
    /**
     * Held in static fields, so every dialog shares the same content instead of building it each
     * time.
     */
    @JvmField
    val primaryButtonContent: d0.d_2 = d0.j_2.c(-1553120441, ButtonText(android.R.string.cancel))

    @JvmField
    val secondaryButtonContent: d0.d_2 = d0.j_2.c(-1129426318, ButtonText(android.R.string.ok))
}

/**
 * Uses the platform's own cancel and OK strings, so the buttons follow the device language.
 */
private class ButtonText(private val id: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val impl = composer as V.q_2
        if (((changed as Number).toInt() and 3) == 2 && impl.x()) {
            impl.N()
            return Unit
        }
        S.z5_2.b(I2.f_2.N(impl, id), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070)
        return Unit
    }
}
