package app.billing;

import android.content.Context;

import java.util.List;

/**
 * Main connector of billing services. Use it for accessing all billing methods
 * */
public final class IapConnector{

	public PurchaseDispatcher delegate;

	/**
	 *  getter for delegate class
	 */
	public final PurchaseDispatcher getDelegate() {
		// Throws instead of returning null, so callers never need to null-check the delegate.
		if(this.delegate == null)
		{
			throw new RuntimeException("Call IapConnector to initialize billing service");
		}
		return this.delegate;
	}




	public IapConnector(Context context, List<String> nonConsumableKeys, List<String> consumableKeys, List<String> subscriptionKeys, String key, boolean debug){

		Context appContext = context.getApplicationContext();
		// Falls back to the given context only when getApplicationContext() returns null.
		context = (appContext)!=null?appContext:context;

		this.delegate = new BillingDelegate(context, nonConsumableKeys, consumableKeys, subscriptionKeys);
		BillingDelegate delegate = (BillingDelegate) getDelegate();
		// The key is set before initiateService() runs, while debug is set only after it.
		delegate.puplicKey = key;
		// builds the billing client and starts the connection to the billing service
		delegate.initiateService();

		  ((BillingDelegate) getDelegate()).debug = debug;

	}







}
