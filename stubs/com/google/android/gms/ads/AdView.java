/*
 * Stand-in for Google Mobile Ads' AdView banner, which cannot be had here and would fetch ads over
 * the network. This one fetches nothing: a loaded banner is a grey strip of banner height showing the
 * word "Advertisement", and a destroyed one is empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public
class AdView extends TextView
{
    // A standard banner is 50dp high.
    private static final int BANNER_HEIGHT_DP = 50;
    
    public
    AdView(final Context context, final AttributeSet attrs)
    {
	super(context, attrs);
	setMinHeight((int)(BANNER_HEIGHT_DP * context.getResources().getDisplayMetrics().density));
	setGravity(Gravity.CENTER);
    }
    
    public void loadAd(final AdRequest request)
    {
	setBackgroundColor(Color.LTGRAY);
	setTextColor(Color.DKGRAY);
	setText("Advertisement");
    }
    
    /**
     * Nothing runs between loads here (no refresh timer, no network), so there is nothing to pause.
     */
    public void pause()
    {
    }
    
    public void resume()
    {
    }
    
    public void destroy()
    {
	setText("");
	setBackground(null);
    }
}
