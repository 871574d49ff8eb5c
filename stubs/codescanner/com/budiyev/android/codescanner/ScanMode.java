// Stand-in for the code-scanner library's scan mode (the real library drives a device camera; not served on any registry).
package com.budiyev.android.codescanner;

public enum ScanMode {
    SINGLE,
    CONTINUOUS,
    PREVIEW
}
