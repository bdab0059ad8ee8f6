/*
 * Stands in for Google Play's licensing server, which the downloader service asks whether this
 * install may fetch its expansion files. No server can be reached here and no key exists, so it
 * always refuses: every answer is NOT_LICENSED.
 */
package com.google.android.vending.licensing;

public
class LicenseServer
{
    /** Google Play's answer that the package is licensed. */
    public static final int LICENSED = 0x0100;
    /** Google Play's answer that the package is not licensed. */
    public static final int NOT_LICENSED = 0x0231;

    private LicenseServer()
    {
    }

    /** The server's answer for a package: always NOT_LICENSED. */
    public static int check(final String packageName)
    {
	return NOT_LICENSED;
    }
}
