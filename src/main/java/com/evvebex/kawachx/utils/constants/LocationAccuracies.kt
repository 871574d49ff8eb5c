/*
 * The thresholds are var fields, so any code may reassign them at run time.
 */
package com.evvebex.kawachx.utils.constants

object LocationAccuracies {
    var LOCATION_ACCURACY_LOW: Int = 5000

    var LOCATION_ACCURACY_MEDIUM: Int = 1000

    var LOCATION_ACCURACY_HIGH: Int = 150
}
