// Stand-in for the code-scanner library's decode callback: receives each code the scanner decodes.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
