package unnamed

import java.io.File

/**
 * Papers for the reading tests, made here: a PDF with pages of text lines (Helvetica, WinAnsi, so
 * Portuguese accents print), and a PNG of a page as a phone photo of it would be (Debian's pdftoppm).
 */
object TestDocuments {
    /** A PDF of A5 pages, each a list of lines written from the top left, on paper of grey level [paper] (1: white). */
    fun pdf(pages: List<List<String>>, paper: Double = 1.0): File {
        val objects = mutableListOf<ByteArray>()
        fun add(body: ByteArray): Int { objects += body; return objects.size }
        val latin1 = Charsets.ISO_8859_1
        add("<< /Type /Catalog /Pages 2 0 R >>".toByteArray(latin1))
        add(ByteArray(0)) // the page tree, filled in once its pages are numbered
        val font = add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>".toByteArray(latin1))
        val kids = pages.map { lines ->
            val text = lines.withIndex().joinToString("\n") { (i, line) ->
                val escaped = line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
                "BT /F1 16 Tf 30 ${560 - i * 26} Td ($escaped) Tj ET"
            }.let { if (paper < 1.0) "$paper g 0 0 420 595 re f 0 g\n$it" else it }.toByteArray(latin1)
            val content = add("<< /Length ${text.size} >>\nstream\n".toByteArray(latin1) + text + "\nendstream".toByteArray(latin1))
            add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 420 595] /Resources << /Font << /F1 $font 0 R >> >> /Contents $content 0 R >>".toByteArray(latin1))
        }
        objects[1] = "<< /Type /Pages /Kids [${kids.joinToString(" ") { "$it 0 R" }}] /Count ${kids.size} >>".toByteArray(latin1)
        val out = java.io.ByteArrayOutputStream()
        out.write("%PDF-1.4\n".toByteArray(latin1))
        val offsets = objects.mapIndexed { i, body ->
            val at = out.size()
            out.write("${i + 1} 0 obj\n".toByteArray(latin1)); out.write(body); out.write("\nendobj\n".toByteArray(latin1))
            at
        }
        val xref = out.size()
        out.write("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n".toByteArray(latin1))
        offsets.forEach { out.write("%010d 00000 n \n".format(it).toByteArray(latin1)) }
        out.write("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n".toByteArray(latin1))
        return File.createTempFile("papel", ".pdf").apply { deleteOnExit(); writeBytes(out.toByteArray()) }
    }

    /** A PNG of a one-page paper with these lines, at 200 dpi (blank paper for no lines), as [pdf]'s [paper]. */
    fun png(lines: List<String>, paper: Double = 1.0): File {
        val base = File.createTempFile("foto", "").apply { delete() }
        val run = ProcessBuilder("pdftoppm", "-png", "-r", "200", "-singlefile", pdf(listOf(lines), paper).path, base.path)
            .redirectErrorStream(true).start()
        run.inputStream.readBytes()
        check(run.waitFor() == 0) { "pdftoppm failed" }
        return File(base.path + ".png").apply { deleteOnExit() }
    }
}
