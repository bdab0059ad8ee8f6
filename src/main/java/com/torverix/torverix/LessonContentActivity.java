/*
 * Runs the lesson screen, but first checks every entry of licenseChecks through ahm.a. If any
 * entry fails, it switches to a download layout, gives ahd.a a PendingIntent that reopens this
 * activity, and returns while that call reports a nonzero result. From then on, the a(int),
 * a(Messenger) and a(DownloadProgressInfo) callbacks update the views and client that initViews
 * created, and onStart and onStop connect and disconnect that client. Otherwise, or after a zero
 * result, it builds a key for akv, starts its setup and lays out one action bar tab per pager
 * page. Purchase requests map a 1-based number to a CATEGORIES entry, and savePurchases copies the
 * purchases map into private preferences.
 */
package com.torverix.torverix;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Messenger;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.vending.expansion.downloader.DownloadProgressInfo;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import unnamed.ActionBarPageChangeListener;
import unnamed.ExpansionFile;
import unnamed.HideErrorClickListener;
import unnamed.InventoryQueryListener;
import unnamed.LessonContentFragment;
import unnamed.LessonPagerAdapter;
import unnamed.PurchaseFinishedListener;
import unnamed.PurchaseRequestListener;
import unnamed.SetupFinishedListener;
import unnamed.ToggleClickListener;
import unnamed.WifiSettingsClickListener;
import unnamed.ahd;
import unnamed.ahi;
import unnamed.ahm;
import unnamed.ahn;
import unnamed.aho;
import unnamed.ahp;
import unnamed.BillingException;
import unnamed.akv;
import unnamed.PurchaseListener;
import unnamed.aks;
import unnamed.InventoryListener;
import unnamed.alp;
import unnamed.hy;

/**
 * Shows the lesson categories as tabs with an {@link AdFragment} at the bottom. When the expected
 * expansion files are missing, the download UI is shown and the download is started first.
 */
public class LessonContentActivity extends Activity implements ahn, PurchaseRequestListener,
                                                               ActionBar.TabListener {
    /**
     * Set only on the lesson path of onCreate; the tab callbacks use it, so they depend on that
     * path having run.
     */
    private ViewPager pager;
    private LessonPagerAdapter pagerAdapter;
    /**
     * Banner fragment: onCreateView inflates its layout, and the AdView inside is found and loaded
     * only in onActivityCreated, after that view exists.
     */
    public static class AdFragment extends Fragment {
        /**
         * Null until onActivityCreated runs, which is why the pause, resume and destroy hooks
         * check it first.
         */
        private AdView adView;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself; attaching it here as well would fail.
            return inflater.inflate(R.layout.fragment_ads, container, false);
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);

            // getView() returns the view built by onCreateView, so this lookup only works once
            // that step has finished, which this callback ensures.
            adView = getView().findViewById(R.id.adView);

            // Request for Ads
            AdRequest adRequest = new AdRequest.Builder().build();

            // Load ads into Banner Ads
            adView.loadAd(adRequest);
        }

        @Override
        public void onDestroy() {
            if (adView != null) {
                adView.destroy();
            }
            // The ad view is released before the fragment's own teardown runs.
            super.onDestroy();
        }

        /* Called when leaving the activity */
        @Override
        public void onPause() {
            if (adView != null) {
                adView.pause();
            }
            super.onPause();
        }

        /* Called when returning to the activity */
        @Override
        public void onResume() {
            // Unlike onPause, super runs first here, so the fragment is resumed before the ad
            // view.
            super.onResume();
            if (adView != null) {
                adView.resume();
            }
        }
    }

    /**
     * Passed as the second ExpansionFile argument, which checkLicense reads back as fileVersion.
     */
    private static int salt = 0x6;
    // Files that must be present before the lessons can be shown without downloading.
    private static final ExpansionFile[] licenseChecks = new ExpansionFile[] {
        new ExpansionFile(true, salt, 202033538L),
    };

    /**
     * 0x162 is 354. buildLicenseKey puts the decimal text "354" in front of the package name, and
     * onPurchaseRequested passes the same int to billingHelper.a.
     */
    int seed = 0x162;

    private ProgressBar progressBar;
    private TextView statusText;
    private TextView progressAsFraction;
    private TextView progressAsPercentage;
    private TextView progressAverageSpeed;
    private TextView progressTimeRemaining;
    private View downloaderDashboard;
    private View approveCellular;
    private Button pauseButton;
    private Button wifiSettingsButton;

    /**
     * Tracks the pause button label; it is written only through updatePauseButton, so the flag and
     * the text always change together.
     */
    private boolean paused;
    /**
     * Last state shown in statusText; it starts at 0, so the first nonzero state always updates
     * the text.
     */
    private int state;
    public AdFragment adFragment;
    public akv billingHelper;
    /**
     * Created only in initViews, so it stays null when every expected file passes the check, and
     * onStart and onStop then skip it.
     */
    private ahp downloaderClient;
    private LessonContentFragment lessonFragment;
    /**
     * Null until a(Messenger) is called.
     */
    private aho remoteService;
    private SharedPreferences paidStatusPrefs;
    /**
     * Order matters: onPurchaseRequested indexes this array with a 1-based number, so 1 is
     * shortvowel and 5 is others.
     */
    private static final String[] CATEGORIES = {"shortvowel", "diphthong", "voiced", "voiceless", "others"};
    /**
     * Keyed by category name; savePurchases reads one value per CATEGORIES entry, and getPurchases
     * returns this same map.
     */
    private Map purchases = new HashMap<String, String>();
    public boolean purchased = false;
    public InventoryListener inventoryListener = new InventoryQueryListener(this);
    PurchaseListener purchaseFinishedListener = new PurchaseFinishedListener(this);

    /**
     * Decodes the stored key by XOR-ing it with the MD5 digest of the seed and the package name.
     *
     * @return the decoded key, or null if decoding failed
     */
    private String buildLicenseKey() throws BillingException {
        String key = null;
        String encryptionKey = "KhLqZok59rGI7yh3wdLmW14sk2aBAvK5i8kMRejot10qEupmgzT8vIvZBkfbgf1+Ehbqavkk9oarvAJB6o25Vj9u5E66BIW0nuwvUsrj7U4MMtlFrhTzlfvse2HFzNlZDg/PHYgS9Mmm23M109DIVlc05ku2eNGygb9yZ8fU2XsoKfFxtRCOtrvsATCd3Mp0Ph7FfvIS5ceHwBVIzcrLXggokGO5YNi9vPswY4b2oHMLEO1msSKDpv+nOzHhzsZqUyvScq81566c7nJh4eDLehM/7xWJJM22+7wqU5vf30UxbtFNhhTdiq3QDEzT/cNYLjPQVqwBxLGO5C5Cmt/LWwQZwFSnBdCTg+0JMv3a314GGftihiDCvqX4JF/Q6PtPBjP7XbU/x4uN4XtuwfHmcyQ5mkLwK4Cekvx6dZj+zlJQAdJFpBfDl4a+JGrd/NV3FzPGQYV4+Jan7Hsy+/XXRDNuz26CGdrNntlyPsf8ylooM8AdqgHAzoC/LjfZysYuIgrqYIEC9r0=";

        try {
            // The digest input is the decimal text of seed followed by the package name, so the
            // key changes if either one changes.
            int localSeed = seed;
            String packageName = this.getPackageName();
            String keyString = localSeed + packageName;
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytesOfMessage = keyString.getBytes();

            md.update(bytesOfMessage, 0, bytesOfMessage.length);
            // MD5 always yields 16 bytes, which sets the repeat length of the XOR below.
            byte[] mdKey = md.digest();
            byte[] cipherValue = aks.a(encryptionKey);
            byte[] decryptedKey = new byte[cipherValue.length];
            // The digest repeats every 16 bytes: index 0 uses digest byte 0, index 15 uses byte
            // 15, and index 16 wraps back to byte 0; the output is as long as the input.
            for (int i = 0; i < cipherValue.length; i++) {
                decryptedKey[i] = (byte) (cipherValue[i] ^ mdKey[i % mdKey.length]);
            }
            // new String decodes the bytes with the platform default charset.
            return new String(decryptedKey);
        } catch (NoSuchAlgorithmException ignored) {
        } catch (BillingException ignored) {
        } catch (IllegalArgumentException ignored) {}
        // Reached only after one of the three exceptions is caught, so a failure returns null
        // instead of throwing.
        return key;
    }

    // Updates the download UI for a new state reported by the downloader.
    @Override
    public void a(int newState) {
        // By default the dashboard is shown and the cellular prompt hidden, unless a case below
        // changes them.
        boolean showDashboard = true;
        boolean showCellular = false;
        // The status text is updated before the switch, so even state 5, which returns early,
        // changes the text.
        updateStatus(newState);

        boolean indeterminate;
        // This local shadows the paused field; updatePauseButton at the end copies it into that
        // field.
        boolean paused;
        switch (newState) {
            case 1:
                indeterminate = true;
                paused = false;
                break;

            case 2:
            case 3:
                indeterminate = true;
                paused = false;
                break;

            case 4:
                indeterminate = false;
                paused = false;
                break;

            case 5:
                // Leaves the dashboard, cellular panel, progress bar and button exactly as they
                // were.
                return;

            case 7:
                indeterminate = false;
                paused = true;
                break;

            case 8:
            case 9:
                indeterminate = false;
                paused = true;
                // Swaps the dashboard for the cellular approval panel, whose resume button gets
                // its listener in initViews.
                showCellular = true;
                showDashboard = false;
                break;

            case 12:
            case 14:
                indeterminate = false;
                paused = true;
                break;

            case 15:
            case 16:
            case 18:
            case 19:
                indeterminate = false;
                paused = true;
                // Hides the dashboard without showing the cellular panel, so neither is visible.
                showDashboard = false;
                break;

            // Any other value, such as 6, 10, 11, 13 or 17, gives a spinning bar and the resume
            // label.
            default:
                indeterminate = true;
                paused = true;
                break;
        }

        int newDashboardVisibility = showDashboard ? View.VISIBLE : View.GONE;
        if (downloaderDashboard.getVisibility() != newDashboardVisibility) {
            downloaderDashboard.setVisibility(newDashboardVisibility);
        }

        int cellVisibility = showCellular ? View.VISIBLE : View.GONE;
        if (approveCellular.getVisibility() != cellVisibility) {
            approveCellular.setVisibility(cellVisibility);
        }

        progressBar.setIndeterminate(indeterminate);

        updatePauseButton(paused);
    }

    @Override
    public void a(Messenger serviceMessenger) {
        // downloaderClient must already exist, because its a() result goes to the new remote
        // service at once; initViews creates it.
        remoteService = ahi.a(serviceMessenger);
        remoteService.a(downloaderClient.a());
    }

    @Override
    public void a(DownloadProgressInfo progress) {
        // Speed is taken from progress.d and time left from progress.c, and each is formatted by
        // ahm.a.
        progressAverageSpeed.setText(ahm.a(progress.d) + " kb/sec");
        progressTimeRemaining.setText(ahm.a(progress.c) + " left");
        // progress.a is used as the total and progress.b as the amount done. Both are shifted
        // right by 8, which divides by 256 so long values fit the int range of ProgressBar. For
        // example, a total of 1,000,000 gives a max of 3906, and 500,000 done gives 1953.
        progressBar.setMax((int) (progress.a >> 8));
        progressBar.setProgress((int) (progress.b >> 8));
        // The percentage uses the unshifted values with long division: 500,000 * 100 / 1,000,000 =
        // 50, and any fraction is dropped.
        progressAsPercentage.setText(progress.b * 100 / progress.a + "%");
        progressAsFraction.setText(ahm.a(progress.b, progress.a));
    }

    /**
     * Reports an error.
     *
     * @param error the error message
     */
    public void showError(String error) {
        showMessage("Error: " + error);
    }

    /**
     * Checks every expected file.
     * @return false as soon as one file fails the check, true otherwise
     */
    boolean checkLicense() {
        boolean hasLicense = false;
        // Every entry must pass. An empty array would return true, and the first failing entry
        // returns false without checking the rest.
        for (ExpansionFile licenseCheck : licenseChecks) {
            boolean result = ahm.a(this, ahm.a(this, licenseCheck.isMain, licenseCheck.fileVersion), licenseCheck.fileSize, true);
            if (!result) {
                return hasLicense;
            }
        }
        hasLicense = true;

        return hasLicense;
    }

    private void updatePauseButton(boolean paused) {
        this.paused = paused;
        // A paused download shows the resume label and a running one shows the pause label, so the
        // button names what a click would do.
        int stringResourceID = paused ? R.string.text_button_resume : R.string.text_button_pause;
        pauseButton.setText(stringResourceID);
    }

    private void updateStatus(int newState) {
        if (state != newState) {
            state = newState;
            statusText.setText(ahm.a(newState));
        }
    }

    /**
     * Stores the purchase status of every category in the "paid_status" preferences.
     */
    public void savePurchases() {
        // The preferences are fetched again on each call; MODE_PRIVATE keeps them private to this
        // app.
        this.paidStatusPrefs = getSharedPreferences("paid_status", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = paidStatusPrefs.edit();
        // With an empty map nothing is written at all, not even longvowel.
        if (!purchases.isEmpty()) {
            // longvowel is not in CATEGORIES and is always stored as purchased whenever anything
            // is written.
            prefsEditor.putString("longvowel", "purchased");
            for (int i = 0; i < CATEGORIES.length; i++) {
                // A category missing from the map gives null here, and the editor treats a null
                // string as removing that key.
                prefsEditor.putString(CATEGORIES[i], (String) purchases.get(CATEGORIES[i]));
            }
            // commit writes synchronously, and its boolean result is ignored.
            prefsEditor.commit();
        }
    }

    /**
     * These static accessors let code that holds an activity reference reach private fields;
     * getPurchases and getCategories return the live map and array, not copies.
     */
    public static View getApproveCellularView(LessonContentActivity activity) {
        return activity.approveCellular;
    }

    public static Map getPurchases(LessonContentActivity activity) {
        return activity.purchases;
    }

    public static boolean isPaused(LessonContentActivity activity) {
        return activity.paused;
    }

    public static String[] getCategories() {
        return CATEGORIES;
    }

    public static LessonContentFragment getLessonFragment(LessonContentActivity activity) {
        return activity.lessonFragment;
    }

    public static aho getRemoteService(LessonContentActivity activity) {
        return activity.remoteService;
    }

    public static void setLessonFragment(LessonContentActivity lessonContentActivity, LessonContentFragment lessonContentFragment) {
        lessonContentActivity.lessonFragment = lessonContentFragment;
    }

    /**
     * Goes through updatePauseButton so the flag and the button label stay in step.
     */
    public static void setPaused(LessonContentActivity lessonContentActivity, boolean paused) {
        lessonContentActivity.updatePauseButton(paused);
    }

    /**
     * Makes sure the obb directory of this package exists on mounted external storage.
     *
     * @return true if the directory exists or could be created
     */
    private boolean ensureObbDirectory() {
        boolean needExpansionFiles = false;
        String packageName = this.getPackageName();
        // When external storage is not mounted, the method returns false without touching the file
        // system.
        if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            String root = Environment.getExternalStorageDirectory().getAbsolutePath();
            // The path built is <external root>/Android/obb/<package name>/.
            File file = new File(root + "/Android/obb/" + packageName + "/");
            // An existing path counts as success; otherwise the result of mkdirs decides.
            needExpansionFiles = file.exists() ? true : file.mkdirs();
        }
        return needExpansionFiles;
    }

    void showMessage(String str) {
        Toast.makeText(this, str, Toast.LENGTH_LONG).show();
    }

    private void initViews() {
        // The client is created before the layout is set, and onStart connects it later; this
        // method runs only on the download path.
        downloaderClient = ahd.a(this, VideoDownloaderService.class);
        setContentView(R.layout.downloader);

        progressBar = findViewById(R.id.progressBar);
        statusText = findViewById(R.id.statusText);
        progressAsFraction = findViewById(R.id.progressAsFraction);
        progressAsPercentage = findViewById(R.id.progressAsPercentage);
        progressAverageSpeed = findViewById(R.id.progressAverageSpeed);
        progressTimeRemaining = findViewById(R.id.progressTimeRemaining);
        downloaderDashboard = findViewById(R.id.downloaderDashboard);
        approveCellular = findViewById(R.id.approveCellular);
        pauseButton = findViewById(R.id.pauseButton);
        wifiSettingsButton = findViewById(R.id.wifiSettingsButton);
        pauseButton.setOnClickListener(new ToggleClickListener(this));
        wifiSettingsButton.setOnClickListener(new WifiSettingsClickListener(this));
        Button resumeOnCell = findViewById(R.id.resumeOverCellular);
        resumeOnCell.setOnClickListener(new HideErrorClickListener(this));
    }

    /**
     * The result goes to super only when billingHelper exists and its a() returns false; a true
     * return means the helper handled it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        if (billingHelper != null && !billingHelper.a(requestCode, resultCode, data)) {
            // Not handled by the helper
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Starts the download when the expected files are missing; otherwise sets up billing and the
     * tabbed lesson pager.
     *
     * @param savedInstanceState saved instance state
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String encryptionKey;
        super.onCreate(savedInstanceState);
        alp.a(this);

        // The download path runs only when some expected file fails the check.
        if (!checkLicense()) {
            if (!ensureObbDirectory()) {
                showError("Unable to access the external storage. Please reboot your phone.");
                finish();
                return;
            }
            // The download layout is in place before the start call, so later callbacks have views
            // to update.
            initViews();

            try {
                Intent launchIntent = getIntent();
                // Copies the launch action and categories into an intent for this class, so the
                // PendingIntent reopens this activity the way it was first launched; CLEAR_TOP
                // closes activities above an existing instance.
                Intent intentToLaunchThisActivityFromNotification = new Intent(this, getClass());
                intentToLaunchThisActivityFromNotification.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intentToLaunchThisActivityFromNotification.setAction(launchIntent.getAction());
                if (launchIntent.getCategories() != null) {
                    for (String category : launchIntent.getCategories()) {
                        intentToLaunchThisActivityFromNotification.addCategory(category);
                    }
                }

                // FLAG_UPDATE_CURRENT keeps one PendingIntent for request code 0 and updates it
                // with this intent's extras.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intentToLaunchThisActivityFromNotification, PendingIntent.FLAG_UPDATE_CURRENT);

                int startResult = ahd.a(this, pendingIntent, VideoDownloaderService.class);
                // A nonzero result keeps the download screen and returns, so billing and tabs are
                // never built; a result of 0 falls through to the lesson screen.
                if (startResult != 0) {
                    initViews();
                    return;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // After this error the lesson screen is built anyway.
                e.printStackTrace();
            }
        }

        try {
            // buildLicenseKey already returns null on its own failures; a null key is still passed
            // to akv.
            encryptionKey = buildLicenseKey();
        } catch (BillingException e) {
            e.printStackTrace();
            encryptionKey = null;
        }
        billingHelper = new akv(this, encryptionKey);
        // The setup result comes back through SetupFinishedListener, which holds this activity.
        billingHelper.a(new SetupFinishedListener(this));

        setContentView(R.layout.activity_lesson_content);

        // The fragment declared as adFragment in the layout must be an AdFragment, or this cast
        // throws ClassCastException.
        adFragment = (AdFragment) getFragmentManager().findFragmentById(R.id.adFragment);

        final ActionBar actionBar = getActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        actionBar.setDisplayHomeAsUpEnabled(false);

        // Initialize the PagerAdapter
        pagerAdapter = new LessonPagerAdapter(this, getFragmentManager());

        // Initialize the ViewPager that will hold the tabs
        pager = findViewById(R.id.pager);
        // Attach the adapter to the pager
        pager.setAdapter(pagerAdapter);
        // Catch selected tabs when using swipe to change tabs instead of the ActionBar interface.
        pager.setOnPageChangeListener(new ActionBarPageChangeListener(this, actionBar));

        // Make all tabs on the ActionBar display the titles of the pages.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            // One tab per adapter page, added in page order, so a tab's position equals its pager
            // index, which onTabSelected relies on.
            ActionBar.Tab tab = actionBar.newTab()
                    .setText(pagerAdapter.getPageTitle(i))
                    .setTabListener(this);

            actionBar.addTab(tab);
        }
    }

    /**
     * Called when the activity is destroyed; releases the billing helper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released once and then set to null, so a later onActivityResult or purchase request
        // skips it through its null check.
        if (billingHelper != null) {
            billingHelper.a();
            billingHelper = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // No menu items are handled here; everything goes to the default handling.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onResume() {
        int errorCode = hy.a(this);
        // A nonzero value from hy.a(this) is passed back to hy.a with this activity and 0, and the
        // activity then finishes; super.onResume still runs afterwards.
        if (errorCode != 0) {
            hy.a(errorCode, this, 0);
            finish();
        }


        super.onResume();
    }

    /**
     * Connects the downloaderClient, if there is one.
     */
    @Override
    protected void onStart() {
        if (null != downloaderClient) {
            // Pairs with the b call in onStop, so the client is connected only between start and
            // stop.
            downloaderClient.a(this);
        }
        super.onStart();
    }

    /**
     * Disconnects the downloaderClient, if there is one.
     */
    @Override
    protected void onStop() {
        if (null != downloaderClient) {
            downloaderClient.b(this);
        }
        super.onStop();
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        // Same action as selecting: switch to the tab's page
        pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        // When the given tab is selected, switch to the corresponding page in the ViewPager.
        pager.setCurrentItem(tab.getPosition());
    }

    /**
     * Nothing to undo here, because the next selection moves the pager.
     */
    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
    }

    /**
     * Launches the purchase flow for a category.
     *
     * @param numberOfCategory   1-based index of the category to purchase (shortvowel, diphthong, ...)
     */
    @Override
    public void onPurchaseRequested(int numberOfCategory) {
        // Before billing is set up or after onDestroy the helper is null, and the request is
        // dropped without notice.
        if (billingHelper != null) {
            // For example, 2 selects diphthong, while 0 or 6 throws
            // ArrayIndexOutOfBoundsException.
            billingHelper.a(
                this,
                CATEGORIES[numberOfCategory - 1],
                seed,
                purchaseFinishedListener,
                ""          // developer payload
            );
        }
    }
}
