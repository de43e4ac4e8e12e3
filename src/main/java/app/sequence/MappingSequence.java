/*
 * Sequence holding a source, a transformer and a kind. For kind 1, iterator() returns a new l6.a
 * on this; for any other kind, it returns a FilteringIterator in its take-while mode.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class MappingSequence
implements Sequence {
    public final int kind;
    public final kotlin.jvm.functions.Function1 transformer;
    public final Sequence source;

    public MappingSequence(Sequence source, kotlin.jvm.functions.Function1 transformer, int kind) {
        this.kind = kind;
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 1: {
                return new l6.a(this);
            }
        }
        return new FilteringIterator(this);
    }
}
