/*
 * Renders a 1200x1920 playlist sharing image and writes share images as PNGs into the app's
 * share_image folder, returning FileProvider URIs for them. getForegroundImageUri prepares the
 * folder, calls createSharingBitmap, saves the result and returns its URI. getBackgroundImageUri
 * turns a vector drawable into a bitmap with getBitmap and saves it to the same folder.
 * createSharingBitmap paints in a fixed order (white card, logo, blurred shadow, cover, then
 * centered name text from getTextStaticLayout), so each later layer covers the earlier ones.
 * Drawing runs on Dispatchers.Default and file work runs on Dispatchers.IO.
 */
package com.lanretix.android.UtaPass.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import androidx.core.content.FileProvider
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.common.util.KKDebug

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns null if any step throws an Exception. getForegroundImageUri recycles the returned bitmap
 * after saving it.
 */
suspend fun createSharingBitmap(
    coverBitmap: Bitmap,
    context: Context,
    playlistName: String,
    subtitle: String,
): Bitmap? = withContext(Dispatchers.Default) {
    try {
        val resultBitmap: Bitmap =
            Bitmap.createBitmap(1200, 1920, Bitmap.Config.ARGB_8888)
        resultBitmap.setHasAlpha(true)
        val canvas = Canvas(resultBitmap)

        // Draw a white area for the cover
        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
        // The card starts at 108 and ends 129.6 px past the cover's size. For example, a 900x900
        // cover gives a card from (108,108) to (1029.6,1029.6).
        canvas.drawRect(
            108.00001f,
            108.00001f,
            coverBitmap.width + 129.6f,
            coverBitmap.height + 129.6f,
            paint,
        )

        // Draw the UtaPass indicator
        val drawable = VectorDrawableCompat.create(
            context.resources,
            R.drawable.ic_au_utapass,
            null,
        )

        // If the resource cannot be inflated, create returns null and the logo is skipped instead
        // of failing the whole image.
        if (drawable != null) {
            val utaPass = drawable.getBitmap()
            val scale = 4.32f
            // toInt truncates: 165*4.32 = 712.8 gives a width of 712, and 8*4.32 = 34.56 gives a
            // height of 34.
            val utaPassScaledBitmap =
                Bitmap.createScaledBitmap(utaPass, (165 * scale).toInt(), (8 * scale).toInt(), true)
            // The logo sits 43.2 px inside the card's right edge and 21.6 px above its bottom
            // edge. With a 900x900 cover it is drawn at x = 900+108-712-21.6 = 274.4 and y =
            // 1029.6-34-21.6 = 974.
            canvas.drawBitmap(
                utaPassScaledBitmap,
                coverBitmap.width + 108.00001f - utaPassScaledBitmap.width - 21.6f,
                coverBitmap.height + 129.6f - utaPassScaledBitmap.height - 21.6f,
                null,
            )
        }

        // Draw a shadow for cover
        val blurPaint = Paint().apply {
            maskFilter = BlurMaskFilter(
                40F,
                BlurMaskFilter.Blur.NORMAL,
            )
        }
        val offset = IntArray(2)
        // extractAlpha returns an alpha-only copy of the cover blurred by the mask filter. offset
        // receives that copy's position relative to the cover, and the copy is painted in
        // shadowPaint's color.
        val shadowBitmap = coverBitmap.extractAlpha(blurPaint, offset)
        val shadowPaint = Paint().apply { color = Color.parseColor("#3D000000") }
        // On tablets the shadow is drawn at the origin; on phones it is shifted 30 px up and to
        // the left.
        if (context.resources.getBoolean(R.bool.isTablet)) {
            canvas.drawBitmap(shadowBitmap, 0F, 0F, shadowPaint)
        } else {
            canvas.drawBitmap(shadowBitmap, -30f, -30f, shadowPaint)
        }
        // The shadow is drawn only once, so its pixel memory is freed right away.
        shadowBitmap.recycle()

        // Draw cover
        canvas.drawBitmap(
            coverBitmap,
            Rect(0, 0, coverBitmap.width, coverBitmap.height),
            Rect(
                45,
                45,
                coverBitmap.width + 20,
                coverBitmap.height + 20,
            ),
            null,
        )

        // Draw playlist name
        canvas.translate(0f, coverBitmap.height + 129.6f + 43.2f)

        // The canvas was translated down by cover height + 172.8, so text y = 0 now lies just
        // below the card (1072.8 for a 900 px cover).
        val namePaint = TextPaint()
        namePaint.color = Color.WHITE
        namePaint.textSize = 86.4f
        namePaint.isAntiAlias = true
        namePaint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        // A width of 1200 equals the bitmap width, so centered alignment centers the text across
        // the whole image.
        var playlistNameLayout = getTextStaticLayout(playlistName, namePaint, 1200)
        // Each pass cuts the text at the second-line end of the current, already shortened layout,
        // minus a counter that grows by one each time. The loop stops at two lines or fewer, or
        // when the cut length would reach zero.
        var counter = 0
        // Shorten the name and add an ellipsis until it fits in two lines
        while ((playlistNameLayout.lineCount > 2) && (playlistNameLayout.getLineEnd(1) - counter > 0)) {
            playlistNameLayout = getTextStaticLayout(
                playlistName.substring(0, playlistNameLayout.getLineEnd(1) - counter++) + "...",
                namePaint,
                1200,
            )
        }

        // StaticLayout draws from its own top at the current origin, so this shift sets the text's
        // top margin.
        canvas.translate(0f, 51.840004f)
        playlistNameLayout.draw(canvas)

        resultBitmap
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Saves the background drawable as share_image/ig_background.png and returns its FileProvider URI.
 * A write error is logged, the partial file is deleted and null is returned.
 */
suspend fun getBackgroundImageUri(context: Context): Uri? = withContext(Dispatchers.IO) {
    val drawable = VectorDrawableCompat.create(
        context.resources,
        R.drawable.ic_story_share_bg,
        null,
    )

    // The !! throws if inflation fails. This line is outside the try, so the exception reaches the
    // caller.
    val bmpUri = drawable!!.getBitmap()
    val imageFolder = File(context.filesDir, "share_image")
    val file = File(imageFolder, "ig_background.png")
    try {
        val out = FileOutputStream(file)
        // PNG is lossless, so the quality argument 100 has no effect.
        bmpUri?.compress(Bitmap.CompressFormat.PNG, 100, out)
        out.flush()
        out.close()
        bmpUri?.recycle()
    } catch (e: Exception) {
        KKDebug.e("Dana", "Error writing bitmap:" + e)
        file.delete()
        return@withContext null
    }
    // The authority must match a FileProvider declared for the app, and the file must lie under
    // one of that provider's configured paths.
    FileProvider.getUriForFile(
        context,
        "com.lanretix.android.UtaPass.fileprovider",
        file,
    )
}

/**
 * Rasterizes the drawable at its intrinsic size. Bitmap.createBitmap throws if either dimension is
 * zero or negative.
 */
private fun VectorDrawableCompat.getBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Without bounds the drawable would not draw across the bitmap.
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return bitmap
}

suspend fun getForegroundImageUri(
    bitmap: Bitmap,
    context: Context,
    playlistName: String,
): Uri? = withContext(Dispatchers.IO) {
    try {
        val imageFolder = File(context.filesDir, "share_image")
        if (!imageFolder.exists()) {
            if (!imageFolder.mkdirs()) {
                KKDebug.e("getForegroundImageUri : Create Folder Failed")
                return@withContext null
            }
        } else {
            // Every file in the folder is deleted, including ig_background.png, so
            // getBackgroundImageUri has to run after this call if both files are needed.
            imageFolder.listFiles().forEach { it.delete() }
        }

        // This nested withContext moves drawing onto Dispatchers.Default and then returns to IO
        // for writing.
        val shareBitmap = createSharingBitmap(bitmap, context, playlistName, "")
        val file = File(imageFolder, "share_playlist_cover.png")

        val out = FileOutputStream(file)
        // If rendering failed, shareBitmap is null, nothing is compressed and the URI of the empty
        // file is still returned.
        shareBitmap?.compress(Bitmap.CompressFormat.PNG, 100, out)
        out.close()
        shareBitmap?.recycle()

        FileProvider.getUriForFile(
            context,
            "com.lanretix.android.UtaPass.fileprovider",
            file,
        )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Uses the deprecated constructor with centered alignment, a line spacing multiplier of 1, no
 * extra spacing and font padding included.
 */
@Suppress("DEPRECATION")
private fun getTextStaticLayout(text: String, paint: TextPaint, width: Int): StaticLayout {
    return StaticLayout(
        text,
        paint,
        width,
        Layout.Alignment.ALIGN_CENTER,
        1f,
        0f,
        true,
    )
}
