// Stand-in for the code-scanner library's CodeScanner (it drives the device camera, which is not rebuilt here):
// it keeps the settings and callbacks it is given and tracks the preview state; no camera is opened, so no code is
// decoded from it and the callbacks are never called.
package com.budiyev.android.codescanner;

import android.content.Context;
import com.google.zxing.BarcodeFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CodeScanner {
    public static final int CAMERA_BACK = -1;
    public static final List<BarcodeFormat> ALL_FORMATS =
            Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));

    private final Context context;
    private final CodeScannerView scannerView;
    private int cameraId = CAMERA_BACK;
    private List<BarcodeFormat> formats = ALL_FORMATS;
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private ScanMode scanMode = ScanMode.SINGLE;
    private boolean autoFocusEnabled = true;
    private boolean flashEnabled = false;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;
    private boolean previewActive = false;

    public CodeScanner(Context context, CodeScannerView view) {
        this.context = context;
        this.scannerView = view;
    }

    public void setCamera(int cameraId) { this.cameraId = cameraId; }

    public void setFormats(List<BarcodeFormat> formats) { this.formats = formats; }

    public void setAutoFocusMode(AutoFocusMode mode) { this.autoFocusMode = mode; }

    public void setScanMode(ScanMode mode) { this.scanMode = mode; }

    public void setAutoFocusEnabled(boolean enabled) { this.autoFocusEnabled = enabled; }

    public void setFlashEnabled(boolean enabled) { this.flashEnabled = enabled; }

    public void setDecodeCallback(DecodeCallback callback) { this.decodeCallback = callback; }
    public void setErrorCallback(ErrorCallback callback) { this.errorCallback = callback; }

    public void startPreview() { previewActive = true; }
    public void releaseResources() { previewActive = false; }
    public boolean isPreviewActive() { return previewActive; }
}
