// Stand-in for the unserved PdfiumAndroid library (com.shockwave.pdfium.PdfDocument): an opened PDF,
// here just its bytes.
package com.shockwave.pdfium;

public class PdfDocument {
    final byte[] data;

    PdfDocument(byte[] data) {
        this.data = data;
    }
}
