package app.uri

import android.content.Context
import android.net.Uri
import java.io.InputStream

object UriUtils {
    @JvmStatic
    fun openInputStream(context: Context, uri: Uri): InputStream =
        context.contentResolver.openInputStream(uri) ?: throw java.io.FileNotFoundException(uri.toString())
}
