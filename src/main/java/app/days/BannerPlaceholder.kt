@file:JvmName("DaySelectionKt")

package app.days

/**
 * Placeholder for the banner icon of the year heatmap's file (DaySelection, the statistics overview
 * issue), which IconComposables reads: a stand-in shape. Goes when that file comes in.
 */
val banner = u0.placeholderIcon("Banner", 6)
