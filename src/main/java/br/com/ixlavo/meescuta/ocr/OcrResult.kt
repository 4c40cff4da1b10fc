package br.com.ixlavo.meescuta.ocr

import unnamed.DocumentFacts
import unnamed.TextQualityResult

/** Resultado de uma leitura OCR: texto + fatos extraídos + qualidade. */
data class OcrResult(
    val text: String,
    val facts: DocumentFacts,
    val quality: TextQualityResult,
    val lineCount: Int
)
