package com.welsalia.common

/** Looks the app can give the library's dialogs. */
object CommonConfig {

    class DialogTheme(
        val layoutRes: Int? = null,
        val topImageRes: Int? = null,
        val buttonBackgroundRes: Int? = null,
    )

    @JvmStatic
    var dialogTheme = DialogTheme()
}
