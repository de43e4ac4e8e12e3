package com.apps.adrcotfas.goodtime.settings

/** The names of the two launcher entries (activity aliases of MainActivity) that the icon setting switches between. */
class GoodtimeLauncherAlias

/**
 * The second of the two launcher entries named above.
 */
class ProductivityLauncherAlias
