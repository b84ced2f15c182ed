package g.l;

import app.util.iter.IntProgressionIterator;

/**
 * Iterator over the int progression from first towards last by step; the state that
 * IntProgressionIterator.next() reads and moves.
 */
public final class b extends IntProgressionIterator {
    /** the last value the progression reaches */
    public final int n;
    /** whether a value is left */
    public boolean o;
    /** the value next() returns */
    public int p;
    /** the step between values */
    public final int q;

    public b(int first, int last, int step) {
        q = step;
        o = step > 0 ? first <= last : first >= last;
        // the last value reached from first in whole steps, at most last (at least last going down)
        n = o ? last - (int) (((long) last - first) % step) : last;
        p = o ? first : n;
    }

    @Override
    public boolean hasNext() {
        return o;
    }
}
