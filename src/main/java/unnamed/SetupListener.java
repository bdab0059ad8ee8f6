/*
 * Callback that receives the result once billing setup finishes.
 */
package unnamed;

public
interface SetupListener
{
    void onSetupFinished(BillingResult result);
}
