/*
 * Shrinks a signature bitmap and stores it as a PNG in the app's private files directory.
 * addSignatureToFile resizes the bitmap on an IO coroutine and then calls toFile, which opens the
 * file, writes the bitmap and logs any failure.
 */
package kr.co.prinovo.manager.ui.setting

import android.content.Context
import android.graphics.Bitmap
import app.base2.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.prinovo.common.util.writeBitmap
import log.Logger
import address.repository.LazyRepository
import app.debug.ImageUtils

class SignaturePadViewModel(repository: LazyRepository) : BaseViewModel() {


    /**
     * 서명 비트맵을 너비 300에 맞춰 비율대로 줄인 뒤 PNG 파일로 저장
     */
    fun addSignatureToFile(context: Context, source: Bitmap) {
        // A fresh scope is used rather than one tied to this view model, so the write continues
        // after the screen closes.
        CoroutineScope(Dispatchers.IO).launch {
            val resizeWidth = 300
            // Integer division keeps the aspect ratio, so a 700x250 source gives 250*300/700 =
            // 107.
            val resizeHeight = source.height * resizeWidth / source.width
            val resultBitmap = ImageUtils.resizeBitmap(source, resizeWidth, resizeHeight, 0)
            // The millisecond timestamp gives each save its own name, so earlier signatures are
            // kept.
            val fileName = "sign_${System.currentTimeMillis()}.png"
            toFile(context, fileName, resultBitmap)
        }
    }

    private suspend fun toFile(context: Context, fileName: String, bitmap: Bitmap) {
        return withContext(Dispatchers.IO) {
            Logger.debug("---- write to file : ${context.filesDir.absolutePath} file : $fileName")
            try {
                context.openFileOutput(fileName, Context.MODE_APPEND).use {
                    writeBitmap(bitmap, it, Bitmap.CompressFormat.PNG, 0)
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
    }
}
