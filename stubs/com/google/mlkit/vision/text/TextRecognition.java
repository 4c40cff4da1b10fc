// Stands in for ML Kit's TextRecognition (com.google.mlkit:text-recognition): the served library's client
// needs Google Play services' recogniser on a phone, which no host has. On this machine the client hands
// the picture to Debian's tesseract (packages tesseract-ocr, tesseract-ocr-por): see TesseractRecognizer.
package com.google.mlkit.vision.text;

public class TextRecognition {
    private TextRecognition() {}

    /** A recogniser for [options]' script; this host's reads Portuguese (Latin script) with tesseract. */
    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TesseractRecognizer();
    }
}
