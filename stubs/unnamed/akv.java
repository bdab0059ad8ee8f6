/*
 * Stand-in for the in-app billing helper that talks to Google Play's billing service, which cannot
 * be had here. It takes no payment: set-up succeeds, the inventory holds no purchase and no item
 * details, and every purchase is refused. As from the store, each answer reaches its listener
 * through the main thread's Handler, after the call that asked for it has returned.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import java.util.List;

public
class akv
{
    // Google Play's response codes: 0 is OK, 3 is "billing unavailable".
    private static final int RESPONSE_OK = 0;
    private static final int RESPONSE_BILLING_UNAVAILABLE = 3;
    
    private final Handler handler;
    private boolean disposed = false;
    
    public
    akv(final Context context, final String base64PublicKey)
    {
	handler = new Handler(context.getMainLooper());
    }
    
    public
    void a(final SetupListener listener)
    {
	answer(new Runnable()
	{
	    @Override
	    public void run()
	    {
		listener.onSetupFinished(new BillingResult(RESPONSE_OK, "Setup successful."));
	    }
	});
    }
    
    public
    void queryInventory(final boolean querySkuDetails, final List moreSkus, final InventoryListener listener)
    {
	// Nothing has been bought here and the store lists no item, so the inventory stays empty.
	final Inventory inventory = new Inventory();
	answer(new Runnable()
	{
	    @Override
	    public void run()
	    {
		listener.onInventoryQueried(new BillingResult(RESPONSE_OK, "Inventory refresh successful."), inventory);
	    }
	});
    }
    
    public
    void a(final Activity activity, final String sku, final int requestCode, final PurchaseListener listener, final String extraData)
    {
	answer(new Runnable()
	{
	    @Override
	    public void run()
	    {
		listener.onPurchaseFinished(new BillingResult(RESPONSE_BILLING_UNAVAILABLE,
			"Google Play billing is not available, " + sku + " was not bought"), null);
	    }
	});
    }
    
    /**
     * No purchase screen is ever started, so no activity result belongs to this helper.
     */
    public
    boolean a(final int requestCode, final int resultCode, final Intent data)
    {
	return false;
    }
    
    /**
     * Disposes the helper: answers not yet delivered are dropped, and later requests get none.
     */
    public
    void a()
    {
	disposed = true;
	handler.removeCallbacksAndMessages(null);
    }
    
    private
    void answer(final Runnable answer)
    {
	if (!disposed)
	{
	    handler.post(answer);
	}
    }
}
