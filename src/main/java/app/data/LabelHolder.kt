package app.data

import app.model.Label

/** The label that a screen shows. */
data class LabelHolder(val label: Label = Label())
