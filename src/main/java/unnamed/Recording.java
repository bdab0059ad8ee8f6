package unnamed;

import java.io.File;

public class Recording
{
    public Recording(File file, boolean selected) {}
    public File getFile() { return null; }
    public boolean isSelected() { return false; }
    public void setSelected(boolean s) {}
    public long getTimestamp() { return 0; }
}
