package app.events

/** The timer, whose listeners hear its events. */
typealias ListenerRegistry = timer.TimerManager
