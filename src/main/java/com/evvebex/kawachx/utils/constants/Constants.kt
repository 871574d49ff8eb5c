/*
 * Holds app-wide values: a compile-time switch, a restart action string, timing and accuracy
 * numbers, two base addresses read through getters, and two word lists. The word lists are plain
 * Arrays, so any code holding them can change their entries at run time.
 */
package com.evvebex.kawachx.utils.constants

object Constants {
    /**
     * As a const, its value is inlined at each use, so changing it takes effect only when the
     * using code is rebuilt.
     */
    const val IS_WM_FIXED = false



    /**
     * The string's prefix differs from this file's package name; only the exact string counts for
     * any match.
     */
    const val RESTART_INTENT = "com.evvebex.rakshakawach.restarter"

    const val ALARM_MINS = 5L
    const val TIME_OF_HANDLER_IN_MILLI_SEC = 400L
   /**
    * At 100, this is tighter than LocationAccuracies.LOCATION_ACCURACY_HIGH, which is 150.
    */
   const val DEFAULT_LOCATION_ACCURACY=100
    /**
     * Both addresses are custom getters that return literals, so every read gives the same string,
     * and each string ends with a slash.
     */
    val secretApiProd: String
        get() =
             "https://backend.example/public/api/"

    val secretApi2: String
        get() =
            "http://192.168.8.102:8000/api/"

    val wrong_array = arrayOf(
        "reboots",
        "restarts",
        "afterrestart",
        "afterreboot",
        "restarting",
        "rebooting",
        "rebooted",
        "restarted",
        "\u092a\u0941\u0928:\u092a\u094d\u0930\u093e\u0930\u0902\u092d",
        "\u09aa\u09c1\u09a8\u09b0\u09be\u09af\u09bc\u0986\u09b0\u09ae\u09cd\u09ad"
    )
    /**
     * The entries "restart" and "reboot" occur inside wrong_array entries such as "afterreboot",
     * so a containment test against this list alone also matches those.
     */
    val right_array = arrayOf(
        "poweroff",
        "shutdown",
        "kaise",
        "\u00e9teindre",
        "restart",
        "reboot",
        "\u092a\u093e\u0935\u0930\u092c\u0902\u0926",
        "\u0aaa\u0abe\u0ab5\u0ab0\u0aac\u0a82\u0aa7",
        "\u0aab\u0ab0\u0ac0\u0aa5\u0ac0\u0aaa\u0acd\u0ab0\u0abe\u0ab0\u0a82\u0aad\u0a95\u0ab0\u0acb",
        "\u0930\u0940\u0938\u094d\u091f\u093e\u0930\u094d\u091f\u0915\u0930\u0947\u0902",
        "\u092c\u0902\u0926\u0915\u0930\u093e",
        "\u0a2b\u0a3c\u0a4b\u0a28\u0a2c\u0a70\u0a26\u0a15\u0a30\u0a4b",
        "\u09b0\u09bf\u09ac\u09c1\u099f",
        "\u0caa\u0cb5\u0cb0\u0ccd\u0c86\u0cab\u0ccd",
        "\u09aa\u09c1\u09a8\u0983\u09b6\u09c1\u09b0\u09c1\u0995\u09b0\u09c1\u09a8",
        "\u0a2e\u0a41\u0a5c-\u0a38\u0a3c\u0a41\u0a30\u0a42\u0a15\u0a30\u0a4b",
        "\u0cae\u0cb0\u0cc1\u0caa\u0ccd\u0cb0\u0cbe\u0cb0\u0c82\u0cad\u0cbf\u0cb8\u0cbf",
        "\u0bae\u0bc0\u0ba3\u0bcd\u0b9f\u0bc1\u0bae\u0bcd\u0ba4\u0bca\u0b9f\u0b99\u0bcd\u0b95\u0bc1",
        "\u09b0\u09bf\u09b8\u09cd\u099f\u09be\u09b0\u09cd\u099f",
        "\u0930\u0940\u092c\u0942\u091f\u0915\u0930\u0947\u0902",
        "\u092a\u093e\u0935\u0930\u0911\u092b",
        "\u092a\u0949\u0935\u0930\u0911\u092b",
        "\u092a\u0941\u0928\u0930\u093e\u0930\u0902\u092d\u0915\u0930\u0947\u0902",
        "\u0930\u0940\u0938\u094d\u091f\u093e\u0930\u094d\u091f\u0915\u0930\u093e",
        "\u092a\u0941\u0928\u0930\u093e\u0930\u0902\u092d\u0915\u0930\u0928\u0947"
    )

}
