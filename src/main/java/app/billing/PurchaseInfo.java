package app.billing;

/**
 * A purchase reported by the billing service.
 * */
public final class PurchaseInfo {

    public final String productId;

    /**
     * The id is stored as given; null is not rejected.
     */
    public PurchaseInfo(String productId) {
        this.productId = productId;
    }
}
