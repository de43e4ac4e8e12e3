package app.sequence;

import e5.v_2;

import java.util.Iterator;

public final class EmptySequence
implements Sequence {
    /**
     * A shared instance that always returns the same empty iterator.
     */
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Iterator iterator() {
        return v_2.f;
    }
}
