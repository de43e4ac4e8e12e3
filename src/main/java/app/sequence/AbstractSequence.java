/*
 * Abstract subclass of v.c_2 that declares nothing of its own.
 */
package app.sequence;

public abstract class AbstractSequence
extends v.c_2 {
}
