package com.apps.adrcotfas.goodtime

/** The theme: dark, and the device's dynamic colours. */
data class ThemeChoice(val dark: Boolean, val dynamicColor: Boolean)
