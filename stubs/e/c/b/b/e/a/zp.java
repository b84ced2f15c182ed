// Stand-in for Google Mobile Ads: an ad request built from a yp builder.
package e.c.b.b.e.a;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class zp {
    final Set<String> a;

    public zp(yp builder) {
        this.a = Collections.unmodifiableSet(new HashSet<>(builder.d));
    }
}
