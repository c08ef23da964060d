package pdf

import android.content.Context
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore

/** Where a PDF comes from: opens it with Pdfium. */
interface DocumentSourceProvider {
    fun openPdfDocument(context: Context?, core: PdfiumCore, password: String?): PdfDocument
}
