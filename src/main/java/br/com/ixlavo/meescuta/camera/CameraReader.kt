package br.com.ixlavo.meescuta.camera

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.camera.core.ImageProxy

/**
 * The camera's photo as a picture standing upright: the image turned by the degrees the camera
 * reports ([androidx.camera.core.ImageInfo.getRotationDegrees]), as the text reader wants it.
 */
fun ImageProxy.toUprightBitmap(): Bitmap {
    val bitmap = toBitmap()
    val degrees = imageInfo.rotationDegrees
    if (degrees == 0) return bitmap
    val turn = Matrix().apply { postRotate(degrees.toFloat()) }
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, turn, true)
}
