// Stand-in for the code-scanner library's auto-focus mode (the real library drives a device camera; not served on any registry).
package com.budiyev.android.codescanner;

public enum AutoFocusMode {
    SAFE,
    CONTINUOUS
}
