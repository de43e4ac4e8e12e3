/*
 * Lazy iterator with two modes fixed by the constructor. Built from a SequenceWrapper (kind 0), it
 * yields only elements for which the wrapper's transformer returns false. Built from a
 * MappingSequence (kind 1), it yields elements while that transformer returns true and stops at
 * the first that fails. hasNext and next share one lookahead slot, so hasNext can be called
 * repeatedly between next calls.
 */
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.sequences.Sequence;

public final class FilteringIterator
implements Iterator,
kotlin.jvm.internal.markers.KMappedMarker {

    public final int kind;
    public final Sequence sequence;

    /**
     * -1 means the next element is not fetched yet, 1 means nextValue holds it, and 0 means the
     * iteration is over.
     */
    public int state;
    public Object nextValue;
    public final Iterator iterator;

    // skips elements matching the predicate
    public void advanceDropping() {
        while (this.iterator.hasNext()) {
            Object object = this.iterator.next();
            // The wrapper's transformer must be a v6.c_2. With an is-even test over 1, 2, 3, the
            // first fetch returns 1 and the second skips 2, so next yields 1 then 3.
            if (((Boolean)((v6.c_2)((SequenceWrapper)this.sequence).transformer).invoke(object)).booleanValue()) continue;
            this.nextValue = object;
            this.state = 1;
            return;
        }
        this.state = 0;
    }

    // takes the next element only while the predicate holds
    public void advanceFiltering() {
        if (this.iterator.hasNext()) {
            Object object = this.iterator.next();
            if (((Boolean)((MappingSequence)this.sequence).transformer.invoke(object)).booleanValue()) {
                this.state = 1;
                this.nextValue = object;
                return;
            }
        }
        // A failed test ends iteration for good, because later calls fetch again only from -1.
        // Over 1, 2, 5, 3 with x < 3, the result is 1, 2, and 3 is never read.
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 1: {
                if (this.state == -1) {
                    this.advanceFiltering();
                }
                return this.state == 1;
            }
        }
        if (this.state == -1) {
            this.advanceDropping();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 1: {
                if (this.state == -1) {
                    this.advanceFiltering();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object object2 = this.nextValue;
                this.nextValue = null;
                // Clearing nextValue and going back to -1 makes the following hasNext or next
                // fetch a new element.
                this.state = -1;
                return object2;
            }
        }
        if (this.state == -1) {
            this.advanceDropping();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object object3 = this.nextValue;
        this.nextValue = null;
        this.state = -1;
        return object3;
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 1: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public FilteringIterator(SequenceWrapper sequence) {
        this.kind = 0;
        this.sequence = sequence;
        // The wrapper's source must be a MappingSequence or this cast throws.
        this.iterator = new l6.a((MappingSequence)sequence.source);
        this.state = -1;
    }

    public FilteringIterator(MappingSequence mappingSequence) {
        this.kind = 1;
        this.sequence = mappingSequence;
        this.iterator = mappingSequence.source.iterator();
        this.state = -1;
    }
}
