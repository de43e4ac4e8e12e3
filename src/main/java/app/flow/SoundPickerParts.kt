package app.flow

/** A sound row's click: hands the row's [sound] to [callback] (0 remove, 1 and 2 select and preview). */
class SoundClickLambda(private val callback: Function1<*, *>, private val sound: Any?, private val kind: Int) : () -> Any? {
    /**
     * The sound is passed on as held; the callback's parameter type is checked only when it runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (callback as (Any?) -> Any?).invoke(sound)
}

/** The headers of the sound picker's two sections (DialogActionContent kinds 1 and 3). */
object SoundListSingletons {
    @JvmField
    val userSoundsHeader = d0.d_2(soundListHeader(1))

    @JvmField
    val systemSoundsHeader = d0.d_2(soundListHeader(3))
}
