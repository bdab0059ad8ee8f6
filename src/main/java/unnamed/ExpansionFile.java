package unnamed;

/**
 * An expansion file the app needs: main or patch, its version and its exact size in bytes.
 */
public
class ExpansionFile
{
    public final boolean isMain;
    public final int fileVersion;
    public final long fileSize;
    
    public
    ExpansionFile(final boolean isMain, final int fileVersion, final long fileSize)
    {
	this.isMain = isMain;
	this.fileVersion = fileVersion;
	this.fileSize = fileSize;
    }
}
