package app.ui

typealias PanelState = material.PanelState
