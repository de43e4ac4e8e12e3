package u3

import kotlinx.serialization.Serializable

/** The route of the main (timer) screen. */
@Serializable
object z_2
