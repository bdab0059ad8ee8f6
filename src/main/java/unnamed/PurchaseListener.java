/*
 * Callback that receives the outcome of a purchase flow and its purchase.
 */
package unnamed;

public
interface PurchaseListener
{
    void onPurchaseFinished(BillingResult result, Purchase purchase);
}
