// Compose UI's vector image builder, under the name the lock icon uses (the same as u0.e_2).
package vector

typealias VectorBuilder = u0.e_2
