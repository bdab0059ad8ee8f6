/*
 * Stands in for the Google Play expansion downloader library's DownloadProgressInfo: one progress
 * report of the download service.
 */
package com.google.android.vending.expansion.downloader;

public
class DownloadProgressInfo
{
    /** Total bytes to download. */
    public long a;
    /** Bytes downloaded so far. */
    public long b;
    /** Time left, in milliseconds. */
    public long c;
    /** Current speed, in bytes per millisecond. */
    public float d;
}
