// Compose UI's vector path builder (the same as E2.o_2).
package paths

typealias PathBuilder = E2.o_2
