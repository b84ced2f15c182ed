package g.l;

import app.util.iter.IntProgressionIterator;

/**
 * Iterator over the int progression from first towards last by step; the state that
 * IntProgressionIterator.next() reads and moves.
 */
public final class b extends IntProgressionIterator {
    /** the last value the progression reaches */
    public final int finalElement;
    /** whether a value is left */
    public boolean hasNext;
    /** the value next() returns */
    public int next;
    /** the step between values */
    public final int step;

    public b(int first, int last, int step) {
        this.step = step;
        // An empty progression, such as (5, 1, 1), starts with hasNext false and next set to last.
        hasNext = step > 0 ? first <= last : first >= last;
        // the last value reached from first in whole steps, at most last (at least last going down)
        finalElement = hasNext ? last - (int) (((long) last - first) % step) : last;
        next = hasNext ? first : finalElement;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }
}
