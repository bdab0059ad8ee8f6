/*
 * Orders recordings by timestamp, newest first.
 */
package unnamed;

import java.util.Comparator;

public
class NewestFirstComparator implements Comparator<Recording>
{
    
    public
    int compareByDate(final Recording a, final Recording b)
    {
	final int[] listPosition = {0, 1};
	
	// Larger timestamps sort first: a=200, b=100 gives -1, equal timestamps give 0, and a=100,
	// b=200 gives 1.
	if (a.getTimestamp() > b.getTimestamp())
	{
	    listPosition[0] = 1;
	    listPosition[1] = -1;
	}
	else if (a.getTimestamp() == b.getTimestamp())
	{
	    listPosition[1] = 0;
	}
	
	return listPosition[1];
    }
    
    @Override
    public int compare(final Recording a, final Recording b)
    {
	return compareByDate(a, b);
    }
    
}
