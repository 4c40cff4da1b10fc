// Stands in for ML Kit's TextRecognition (com.google.mlkit:text-recognition): the served library's client
// needs Google Play services' recogniser on a phone, which no host has. On this machine the client hands
// the picture to Debian's tesseract (packages tesseract-ocr, tesseract-ocr-por): see TesseractRecognizer.
package com.google.mlkit.vision.text;

import android.app.ActivityThread;
import com.google.mlkit.common.sdkinternal.MlKitContext;

public class TextRecognition {
    private TextRecognition() {}

    /** A recogniser for [options]' script; this host's reads Portuguese (Latin script) with tesseract. */
    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        // On a phone ML Kit's MlKitInitProvider has started MlKitContext, which the served InputImage
        // reports to; Robolectric creates none of the manifest's providers, so the client starts it here.
        MlKitContext.initializeIfNeeded(ActivityThread.currentApplication());
        return new TesseractRecognizer();
    }
}
