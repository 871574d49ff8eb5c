/*
 * Gender is a closed set of three singletons, so a when over Gender needs no else branch.
 */
package com.evvebex.kawachx.utils.constants

sealed class Gender {
    object Male:Gender()
    object Female:Gender()
    object Other:Gender()
}
