/*
 * Robolectric tests of the lessons screen with the main expansion file in place. Setup installs
 * the fixture zip and sets up LessonContentActivity. The tests check the two tabs and the pager
 * moving in step, the six category rows, and the ad banner. They also check that row 0 hides its
 * category button and its images start PlayVideoActivity with "<label>.mp4", while row 1 shows a
 * price and its dimmed images start nothing.
 */
package com.torverix.torverix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The lessons screen, its tabs and its lesson rows; the screen is tall enough for all six rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class LessonScreenTest
{
    /**
     * Category tags in row order; row i is expected to hold a Button tagged CATEGORIES[i].
     */
    private static final String[] CATEGORIES = {"longvowel", "shortvowel", "diphthong", "voiced", "voiceless", "others"};
    private LessonContentActivity activity;

    @Before
    public void openLessons() throws Exception
    {
	ExpansionFixture.install(RuntimeEnvironment.getApplication());
	activity = Robolectric.buildActivity(LessonContentActivity.class).setup().get();
	shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(final int position)
    {
	// getChildAt counts the row views currently laid out, so it matches the list position only
	// while the list sits at its top. The tall qualifier keeps all six rows laid out.
	return ((ListView) activity.findViewById(R.id.lesson_content_list)).getChildAt(position);
    }

    private int drawable(final String name)
    {
	// Resolves a drawable name to its id so it can be compared with the resource an image was
	// created from; the id is 0 when no such drawable exists.
	return activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
    }

    @Test
    public void opensOnTwoTabsSixLessonRowsAndTheBanner()
    {
	final ActionBar bar = activity.getActionBar();
	assertEquals(2, bar.getTabCount());
	assertEquals("LESSONS", bar.getTabAt(0).getText());
	assertEquals("RECORDINGS", bar.getTabAt(1).getText());
	assertEquals(0, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
	assertEquals(6, ((ListView) activity.findViewById(R.id.lesson_content_list)).getChildCount());
	for (int i = 0; i < CATEGORIES.length; i++)
	{
	    assertTrue(row(i).isShown() && row(i).findViewWithTag(CATEGORIES[i]) instanceof Button);
	}
	final AdView ad = activity.findViewById(R.id.adView);
	assertTrue(ad.isShown());
	assertEquals("Advertisement", ad.getText().toString());
    }

    @Test
    public void tabSelectionMovesThePagerAndPagingSelectsTheTab()
    {
	final ActionBar bar = activity.getActionBar();
	final ViewPager pager = activity.findViewById(R.id.pager);
	bar.getTabAt(1).select();
	// The looper runs before each check, so any posted listener work has finished.
	shadowOf(Looper.getMainLooper()).idle();
	assertEquals(1, pager.getCurrentItem());
	pager.setCurrentItem(0);
	shadowOf(Looper.getMainLooper()).idle();
	assertEquals(0, bar.getSelectedNavigationIndex());
    }

    @Test
    public void purchasedRowHidesItsPriceAndItsPhonemesPlayVideos()
    {
	// Row 0 is expected to hide its category button.
	assertEquals(View.GONE, row(0).findViewWithTag("longvowel").getVisibility());
	for (final String label : ExpansionFixture.LABELS)
	{
	    final ImageButton image = row(0).findViewWithTag(label);
	    // Each image is expected to use the drawable named by its tag. A click is expected to
	    // start PlayVideoActivity with the matching expansion entry name.
	    assertEquals(drawable(label), shadowOf(image.getDrawable()).getCreatedFromResId());
	    image.performClick();
	    final Intent started = shadowOf(activity).getNextStartedActivity();
	    assertEquals(PlayVideoActivity.class.getName(), started.getComponent().getClassName());
	    assertEquals(label + ".mp4", started.getStringExtra("com.torverix.torverix.videoFileName"));
	}
    }

    @Test
    public void pricedRowShowsItsPriceAndDimmedPhonemesThatStartNothing()
    {
	final Button price = row(1).findViewWithTag("shortvowel");
	assertTrue(price.isShown());
	assertEquals("£1.98", price.getText().toString());
	for (final String label : new String[] {"shortvowel_618", "shortvowel_117", "shortvowel_652", "shortvowel_594", "shortvowel_601", "shortvowel_101", "shortvowel_230"})
	{
	    final ImageButton image = row(1).findViewWithTag(label);
	    // Row 1 is expected to use each label's "_off" drawable. assertNull checks that a click
	    // records no activity start.
	    assertEquals(drawable(label + "_off"), shadowOf(image.getDrawable()).getCreatedFromResId());
	    image.performClick();
	    assertNull(shadowOf(activity).getNextStartedActivity());
	}
    }
}
