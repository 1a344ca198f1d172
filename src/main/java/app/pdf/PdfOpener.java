/*
 * Abstracts the source of a PDF: each implementation opens a PdfiumCore document using the given
 * context and password.
 */
package app.pdf;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public interface PdfOpener {
    PdfDocument openDocument(Context context, PdfiumCore core, String password) throws IOException;
}
