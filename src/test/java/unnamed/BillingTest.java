/*
 * These tests cover billing on the lessons screen. After setup the activity's inventory answer is
 * saved to the "paid_status" preferences as "purchased" or a price for each category, and the list
 * rows are redrawn: a price button shows the price, or is hidden once its category is bought. One
 * test swaps the activity's billingHelper for a subclass that answers a purchase as paid. Others
 * call the inventory and setup listeners directly with chosen results. The tall screen keeps every
 * row attached, so rows can be found by position.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.torverix.torverix.ExpansionFixture;
import com.torverix.torverix.LessonContentActivity;
import com.torverix.torverix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Billing on the lessons screen: the inventory, buying a category and the listeners' branches. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class BillingTest
{
    /**
     * A fresh activity is built before each test.
     */
    private LessonContentActivity activity;

    @Before
    public void openLessons() throws Exception
    {
	ExpansionFixture.install(RuntimeEnvironment.getApplication());
	activity = Robolectric.buildActivity(LessonContentActivity.class).setup().get();
    }

    private static void idle()
    {
	shadowOf(Looper.getMainLooper()).idle();
    }

    private SharedPreferences paid()
    {
	// This preferences name must match the one the activity writes to.
	return activity.getSharedPreferences("paid_status", Context.MODE_PRIVATE);
    }

    private Button price(final int position, final String category)
    {
	// The row at the given list position, with its price button found by category tag. This only
	// works while the list is unscrolled and every row is attached.
	return ((ListView) activity.findViewById(R.id.lesson_content_list)).getChildAt(position).findViewWithTag(category);
    }

    @Test
    public void lessonsScreenSavesThePaidStatusOfTheEmptyInventoryAndRedrawsTheRows()
    {
	// Delivers the inventory answer queued during setup.
	idle();
	assertEquals("purchased", paid().getString("longvowel", null));
	for (final String category : LessonContentActivity.getCategories())
	{
	    assertEquals("£1.98", paid().getString(category, null));
	}
	assertEquals(6, paid().getAll().size());
	// A purchased category's price button is hidden.
	assertEquals(View.GONE, price(0, "longvowel").getVisibility());
	assertEquals("£1.98", price(1, "shortvowel").getText().toString());
    }

    @Test
    public void priceButtonIsRefusedByTheStoreAndAPaidPurchaseUnlocks()
    {
	idle();
	price(1, "shortvowel").performClick();
	idle();
	assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: Error purchasing: "));
	assertEquals("£1.98", paid().getString("shortvowel", null));
	// A refused purchase must leave the flag false and the ad fragment visible.
	assertFalse(activity.purchased || activity.adFragment.isHidden());
	assertTrue(price(1, "shortvowel").isShown());

	// A store that takes the payment: its answer, with a Purchase made here, reaches the activity's listener.
	activity.billingHelper = new akv(activity, null)
	{
	    @Override
	    public void a(final Activity buyer, final String sku, final int requestCode, final PurchaseListener listener, final String extraData)
	    {
		// Posting rather than calling directly delivers the answer after performClick returns,
		// when the looper is next idled, as an asynchronous store answer would arrive.
		new Handler(Looper.getMainLooper()).post(() -> listener.onPurchaseFinished(new BillingResult(0, "Purchase successful."), new Purchase(sku, 0)));
	    }
	};
	price(1, "shortvowel").performClick();
	idle();
	assertEquals("purchased", paid().getString("shortvowel", null));
	assertTrue(activity.purchased && activity.adFragment.isHidden());
	assertEquals(View.GONE, price(1, "shortvowel").getVisibility());
	// Only the bought category changes. Others keep their price.
	assertEquals("£1.98", paid().getString("diphthong", null));
    }

    @Test
    public void inventoryGivesPurchasedOrTheListedPriceOrTheFallbackPrice()
    {
	idle();
	final Inventory inventory = new Inventory();
	inventory.addPurchase(new Purchase("voiced", 0));
	// Of the two purchases, only voiced is expected to count as bought. others, added with the
	// second argument 1, is expected to get the fallback price.
	inventory.addPurchase(new Purchase("others", 1));
	inventory.addDetails("diphthong", new SkuDetails("€2.49"));
	// Response 0 is the success case. The listener is called directly, without a store.
	activity.inventoryListener.onInventoryQueried(new BillingResult(0, "OK"), inventory);
	idle();
	assertEquals("purchased", paid().getString("voiced", null));
	assertEquals("€2.49", paid().getString("diphthong", null));
	assertEquals("£1.98", paid().getString("others", null));
	assertTrue(activity.purchased && activity.adFragment.isHidden());
	assertEquals(View.GONE, price(3, "voiced").getVisibility());
	// Row 2 holds diphthong and row 3 holds voiced.
	assertEquals("€2.49", price(2, "diphthong").getText().toString());
    }

    @Test
    public void failedSetUpAndInventoryAreReportedAndAnEmptyMapSavesNothing()
    {
	idle();
	paid().edit().clear().commit();
	// Both the saved preferences and the activity's in-memory map are emptied, so savePurchases
	// has nothing to write.
	LessonContentActivity.getPurchases(activity).clear();
	final BillingResult unavailable = new BillingResult(3, "Billing unavailable");
	// Response 3 is an unsuccessful setup. The toast includes the result's string form.
	new SetupFinishedListener(activity).onSetupFinished(unavailable);
	idle();
	assertEquals("Error: Problem setting up in-app billing: " + unavailable, ShadowToast.getTextOfLatestToast());
	final BillingResult failed = new BillingResult(6, "Error refreshing inventory");
	// A failed query comes with a null inventory and must only be reported.
	activity.inventoryListener.onInventoryQueried(failed, null);
	assertEquals("Error: Failed to query inventory: " + failed, ShadowToast.getTextOfLatestToast());
	activity.savePurchases();
	assertTrue(paid().getAll().isEmpty() && LessonContentActivity.getPurchases(activity).isEmpty());
    }
}
