// Stand-in for Google Mobile Ads: the builder of an ad request.
package e.c.b.b.e.a;

import java.util.HashSet;
import java.util.Set;

public class yp {
    /** Test device ids. */
    public final Set<String> d = new HashSet<>();
}
