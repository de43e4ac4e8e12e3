// Compose UI's string resources: stringResource(id).
package resources

object StringResources {
    @JvmStatic
    fun stringResource(composer: V.l_2, id: Int): String = I2.f_2.N(composer, id)
}
