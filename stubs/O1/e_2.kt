// The recompose lambda of the purchase scaffold (kind 1).
package O1

class e_2(
    private val onNavigateBack: () -> Any?, private val price: String, private val onClick: () -> Any?, private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        app.ui2.ComposeHelpers.purchaseScaffold(onNavigateBack, price, onClick, composer as V.l_2, V.b_2.B(changed or 1))
        return Unit
    }
}
