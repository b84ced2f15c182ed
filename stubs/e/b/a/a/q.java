// Stand-in for the Play billing client: the parameters of a product details query.
package e.b.a.a;

import java.util.List;

public class q {
    /** the product type, e.g. "inapp" */
    public String a;
    /** the product ids */
    public List<String> b;
}
