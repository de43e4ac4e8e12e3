package app.callbacks

typealias Listener = timer.TimerListener
