// Compose runtime: the Empty marker of an unfilled slot and Updater.set (V.b_2.y).
package runtime

object ComposerDefaults {
    @JvmField
    val empty: Any? = ComposerConstants.Empty
}

object NodeUpdater {
    @JvmStatic
    fun update(composer: V.l_2, value: Any?, block: Function2<*, *, *>) = V.b_2.y(composer, value, block)
}
