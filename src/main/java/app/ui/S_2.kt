package app.ui

import kotlinx.serialization.Serializable

/** The route of the gesture tutorial, the start screen until it is done. */
@Serializable
object S_2
