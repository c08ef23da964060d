// Stand-in for the unserved AndroidPdfViewer library (com.github.barteksc.pdfviewer.scroll.ScrollHandle):
// the type of PDFView.Configurator.scrollHandle(...); this stand-in draws no handle.
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
