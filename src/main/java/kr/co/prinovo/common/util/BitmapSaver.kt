package kr.co.prinovo.common.util

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.IOException
import java.io.OutputStream

// 배경색 위에 원본을 그린 뒤 압축해 스트림에 기록하고, 스트림을 닫고 원본을 해제
@Throws(IOException::class)
fun writeBitmap(
    bitmap: Bitmap,
    stream: OutputStream,
    format: Bitmap.CompressFormat,
    backgroundColor: Int
) {
    // Drawing the colour first fills transparent pixels, since a format without alpha would lose
    // them.
    val backgrounded = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(backgrounded)
    canvas.drawColor(backgroundColor)
    canvas.drawBitmap(bitmap, 0f, 0f, null)

    // Quality 80 matters only for lossy formats.
    backgrounded.compress(format, 80, stream)
    // The caller's stream and bitmap must not be used after this call.
    stream.close()

    bitmap.recycle()
}
