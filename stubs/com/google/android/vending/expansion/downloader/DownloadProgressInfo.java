package com.google.android.vending.expansion.downloader;

public class DownloadProgressInfo
{
    public long a;
    public long b;
    public long c;
    public float d;
}
