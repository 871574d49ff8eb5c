// Stand-in for the country-picker library's Theme (library not served on any registry): light or dark dialog.
package com.yesterselga.countrypicker

enum class Theme {
    LIGHT,
    DARK
}
