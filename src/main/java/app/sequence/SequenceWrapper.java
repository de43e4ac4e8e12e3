/*
 * Sequence over an untyped source. For kind 0, iterator() returns a FilteringIterator that skips
 * transformer matches, which needs the source to be a MappingSequence; for any other kind it
 * returns an o.I_2 on this.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.sequences.Sequence;

import o.I_2;

public final class SequenceWrapper implements Sequence {
    public final int kind;
    public final kotlin.jvm.functions.Function1 transformer;
    public final Object source;

    public SequenceWrapper(Object source, kotlin.jvm.functions.Function1 transformer, int kind) {
        this.kind = kind;
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0: {
                return new FilteringIterator(this);
            }
        }
        return new I_2(this);
    }
}
