package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public class akv
{
    public akv(Context context, String base64PublicKey) {}
    public void a(SetupListener listener) {}
    public void queryInventory(boolean querySkuDetails, List moreSkus, InventoryListener listener) {}
    public void a(Activity activity, String sku, int requestCode, PurchaseListener listener, String extraData) {}
    public boolean a(int requestCode, int resultCode, Intent data) { return false; }
    public void a() {}
}
