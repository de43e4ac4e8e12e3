package offsets

/** A change of a horizontal offset, in pixels. */
data class OffsetDelta(val value: Float)
