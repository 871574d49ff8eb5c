/*
 * Assigns each listed name a fixed integer id, numbered consecutively from 0 with no gaps or
 * repeats, so an id can stand for its name wherever an int key is expected.
 */
package com.evvebex.kawachx;

public class BR {
    /**
     * _all takes 0; the remaining names follow in alphabetical order, so each id equals the name's
     * position in the list.
     */
    public static final int _all = 0;
    public static final int actionBtn = 1;
    public static final int client = 2;
    public static final int country = 3;
    public static final int faq = 4;
    public static final int feature = 5;
    public static final int icon = 6;
    public static final int info = 7;
    public static final int isContactsUploaded = 8;
    public static final int isEmpty = 9;
    public static final int isLast = 10;
    public static final int isLoading = 11;
    public static final int isManualLogin = 12;
    public static final int isQIDAvailable = 13;
    public static final int isRenew = 14;
    public static final int isUpdate = 15;
    public static final int isVisible = 16;
    public static final int key = 17;
    public static final int message = 18;
    public static final int password = 19;
    public static final int pin = 20;
    public static final int qrInfo = 21;
    public static final int recording = 22;
    public static final int title = 23;
    public static final int user = 24;
    public static final int userName = 25;
    public static final int version = 26;
    /**
     * viewModel holds 27, the highest id, so the ids span 28 values.
     */
    public static final int viewModel = 27;
}
