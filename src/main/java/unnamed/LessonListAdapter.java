/*
 * Supplies the six fixed rows of the lesson list, one inflated layout per sound category. getView
 * inflates a row's layout, and configureRow decorates it from the "paid_status" preferences. A
 * category stored as "purchased" gets live image buttons that open PlayVideoActivity through
 * PlayButtonListener. Any other stored value appears as the label of a purchase button, whose
 * PurchaseButtonListener passes the row index to the listener set by setListener. Row index, the
 * categories array and the layout switch in getView must stay in the same order.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;

import com.torverix.torverix.PlayVideoActivity;
import com.torverix.torverix.R;

public
class LessonListAdapter extends BaseAdapter
{
    private Context context;
    private SharedPreferences prefs;
    /**
     * Holds the most recently inflated row; every getView call overwrites it.
     */
    private View currentView = null;
    /**
     * Package-visible so PurchaseButtonListener can reach it. While it is null, purchase clicks
     * are dropped.
     */
    PurchaseRequestListener listener = null;
    
    public
    LessonListAdapter(Context context)
    {
        this.context = context;
        prefs = this.context.getSharedPreferences("paid_status", Context.MODE_PRIVATE);
    }
    
    private 
    int getDrawableId(String name)
    {
	// Looks up a drawable by resource name in this app's package; Resources.getIdentifier yields 0
	// when no such name exists.
	return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
    
    void playVideo(View view)
    {
	// The clicked button's tag is its image label, so a button tagged "voiced_098" starts
	// PlayVideoActivity with "voiced_098.mp4" as an Intent extra.
	final String videoFileName = (String)view.getTag() + ".mp4";
	final Intent playVideoIntent = new Intent(context, PlayVideoActivity.class);
	playVideoIntent.putExtra("com.torverix.torverix.videoFileName", videoFileName);
	context.startActivity(playVideoIntent);
    }
    
    public void setListener(PurchaseRequestListener listener)
    {
        this.listener = listener;
    }
    
    public
    void configureRow(View v, int position)
    {
	// Entry i names the category of row i. It is also that row's purchase button tag and its
	// preference key. imageLabels[i] lists the tags of the row's image buttons, each of which is
	// also a drawable name.
	final String[] categories = {"longvowel","shortvowel","diphthong","voiced","voiceless","others"};
	final String[][] imageLabels = {
		{"longvowel_105_l", "longvowel_117_l", "longvowel_097_l","longvowel_596_l","longvowel_604_l"},
		{"shortvowel_618", "shortvowel_117", "shortvowel_652","shortvowel_594","shortvowel_601","shortvowel_101","shortvowel_230"},
		{"diphthong_105_601", "diphthong_117_601", "diphthong_097_618","diphthong_596_618","diphthong_601_117","diphthong_101_601","diphthong_097_117","diphthong_101_618"},
		{"voiced_098", "voiced_100", "voiced_676","voiced_103","voiced_118","voiced_240","voiced_122","voiced_658"},
		{"voiceless_112", "voiceless_116", "voiceless_679","voiceless_107","voiceless_102","voiceless_952","voiceless_115","voiceless_643"},
		{"others_109", "others_110", "others_331","others_104","others_108","others_114","others_119","others_106"}
	};
	boolean hasBeenPurchased = false;
	
	// Set the purchase button.
	final Button purchaseButton = v.findViewWithTag(categories[position]);
	prefs = context.getSharedPreferences("paid_status", Context.MODE_PRIVATE);
	// When nothing is stored under the category name, the default price text becomes the button
	// label.
	final String priceOrPurchaseStatus = prefs.getString(categories[position], "£1.99");
	
	// A case-insensitive match on "purchased" hides the purchase button; any other value, such as
	// a price, becomes its label.
	if (priceOrPurchaseStatus.equalsIgnoreCase("purchased"))
	{
	    purchaseButton.setVisibility(View.GONE);
	    hasBeenPurchased = true; // Only enable the buttons if this group has been purchased.
	}
	else
	{
	    purchaseButton.setText(priceOrPurchaseStatus);
	    purchaseButton.setOnClickListener(new PurchaseButtonListener(this, position));
	}
	
	// The loop stops at the first label whose tag is missing from the row, so any later labels in
	// that row are skipped.
	for (int i=0; i<imageLabels[position].length; i++)
	{
	    final String label = imageLabels[position][i];
	    final ImageButton button = v.findViewWithTag(label);
	    if (button == null)
		break;
	    
	    if (hasBeenPurchased)
	    {
		// Purchased rows show the plain drawable and play that label's video on click.
		button.setImageResource(getDrawableId(label));
		button.setOnClickListener(new PlayButtonListener(this));
	    }
	    else
	    {
		// Unpurchased rows show the label's "_off" drawable, for example "shortvowel_618_off", and
		// get no click listener.
		button.setImageResource(getDrawableId(label + "_off"));
	    }
	}
    }
    
    //The number of row in total
    @Override
    public int getCount()
    {
        // Fixed at six, matching the categories in configureRow and the layouts in getView.
        return 6;
    }
    
    @Override
    public Object getItem(int position)
    {
        // Rows carry no data object; their content comes from the layouts and the preferences.
        return null;
    }
    
    @Override
    public long getItemId(int position)
    {
        return 0;
    }
    
    // customized view for each row
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Every call inflates a fresh layout and ignores convertView, so configureRow always
        // starts from an unmodified row.
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	
        switch (position)
        {
            case 0:
                currentView = inflater.inflate(R.layout.lesson_content_longvowel, parent, false);
                break;
                
            case 1:
                currentView = inflater.inflate(R.layout.lesson_content_shortvowel, parent, false);
                break;
                
            case 2:
                currentView = inflater.inflate(R.layout.lesson_content_diphthong, parent, false);
                break;
                
            case 3:
                currentView = inflater.inflate(R.layout.lesson_content_voiced, parent, false);
                break;
                
            case 4:
                currentView = inflater.inflate(R.layout.lesson_content_voiceless, parent, false);
                break;
                
            case 5:
                currentView = inflater.inflate(R.layout.lesson_content_other, parent, false);
                break;
        }
        
        // Because decoration runs on every getView call, invalidating the list rereads the stored
        // purchase state.
        configureRow(currentView, position);
        return currentView;
    }
}
