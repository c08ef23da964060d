// Stand-in for the unserved PdfiumAndroid library (com.shockwave.pdfium.PdfiumCore), whose native
// renderer can't run here: newDocument() only wraps the PDF bytes in a PdfDocument.
package com.shockwave.pdfium;

import android.content.Context;

import java.io.IOException;

public class PdfiumCore {
    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        if (data == null || data.length < 5 || data[0] != '%' || data[1] != 'P' || data[2] != 'D' || data[3] != 'F') {
            throw new IOException("not a PDF file");
        }
        return new PdfDocument(data);
    }
}
