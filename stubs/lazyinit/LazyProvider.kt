// javax.inject's provider of a value.
package lazyinit

typealias LazyProvider = javax.inject.Provider<*>
