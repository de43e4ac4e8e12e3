package app.chart

/** A label's colour by its colour index: 24 hues around the wheel; other indexes are grey. */
fun labelColor(colorIndex: Any?): androidx.compose.ui.graphics.Color {
    val index = (colorIndex as Number).toInt()
    // 15 degrees a step: index 8 gives hue 120, index 23 gives 345.
    return if (index in 0..23) androidx.compose.ui.graphics.Color.hsl(index * 15f, 0.6f, 0.5f)
    else androidx.compose.ui.graphics.Color.Gray
}
