// javax.inject's provider of the package name that the transport runtime's event store reads.
package startup

typealias Initializer = javax.inject.Provider<String>
