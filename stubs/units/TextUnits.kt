// Compose UI units: the text unit types (unspecified, sp, em) and the error of an unspecified unit.
package units

object TextUnitTypes {
    @JvmField
    val types = arrayOf(androidx.compose.ui.unit.TextUnitType.Unspecified, androidx.compose.ui.unit.TextUnitType.Sp, androidx.compose.ui.unit.TextUnitType.Em)
}

object UnitErrors {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
