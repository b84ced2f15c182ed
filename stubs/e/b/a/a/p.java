// Stand-in for the Play billing client: the details of one product.
package e.b.a.a;

public class p {
    public final String productId;

    public p(String productId) {
        this.productId = productId;
    }
}
