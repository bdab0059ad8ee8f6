/*
 * Pairs a recording file with a selection flag for the list. getTimestamp reads the file's
 * last-modified time on each call, and that time is 0 once the file no longer exists.
 */
package unnamed;

import java.io.File;

public
class Recording
{
    private File file;
    private boolean selected;
    
    public
    Recording(final File file, final boolean selected)
    {
	this.file = file;
	this.selected = selected;
    }
    
    public
    File getFile()
    {
	return file;
    }
    
    public
    boolean isSelected()
    {
	return selected;
    }
    
    public
    void setSelected(final boolean selected)
    {
	this.selected = selected;
    }
    
    public
    long getTimestamp()
    {
	return file.lastModified();
    }
    
}
