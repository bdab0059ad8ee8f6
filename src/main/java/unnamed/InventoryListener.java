/*
 * Callback that receives the result of an inventory query and the inventory found.
 */
package unnamed;

public
interface InventoryListener
{
    void onInventoryQueried(BillingResult result, Inventory inventory);
}
