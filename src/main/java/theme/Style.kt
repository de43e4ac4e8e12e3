package theme

/** The app's style, as a composition local holds it. */
class Style
