/*
 * Receives purchase requests for a lesson row, given by its index from 0 to 5.
 */
package unnamed;

public
interface PurchaseRequestListener
{
    void onPurchaseRequested(int position);
}
