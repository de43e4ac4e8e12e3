// javax.inject's provider, as the factories implement it.
package provision

typealias InstanceFactory = javax.inject.Provider<Any>
