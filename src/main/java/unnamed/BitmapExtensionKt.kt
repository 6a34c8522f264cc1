/*
 * Builds a shareable story image and exposes it through a FileProvider content URI.
 * getForegroundImageUri creates or empties the share_image folder under filesDir. It then asks
 * createSharingBitmap to paint the supplied bitmap onto a 1200×1920 canvas with a white frame,
 * logo, drop shadow and at most two centered text lines (unless truncation stops early), and saves
 * the result as a PNG. getBackgroundImageUri saves a fixed drawable into the same folder. Drawing
 * runs on Dispatchers.Default and file work on Dispatchers.IO; most failures become a null result
 * instead of an exception.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.core.content.FileProvider
import com.lanretix.android.UtaPass.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import com.lanretix.android.UtaPass.common.util.KKDebug

/**
 * Draws the drawable at its intrinsic size into a new ARGB_8888 bitmap through drawableToBitmap.
 */
fun ResourceDrawable.toBitmap(): Bitmap = drawableToBitmap(this)

/**
 * The width passed here is also the wrap limit that decides how many lines the truncation loop
 * below sees.
 */
fun createTextLayout(
    text: String,
    textPaint: TextPaint,
    textMaxWitdh: Int
): StaticLayout = buildCenteredLayout(text, textPaint, textMaxWitdh)

suspend fun getForegroundImageUri(bitmap: Bitmap, context: Context, content: String): Uri? = withContext(
    Dispatchers.IO
) {
    try {
        val shareFolder = File(context.filesDir, "share_image")
        // The folder is either created or emptied, so after this step it holds no files from
        // earlier calls; a failed mkdirs ends the call with null.
        if (shareFolder.exists().not()) {
            if (shareFolder.mkdirs().not()) {
                KKDebug.e("getForegroundImageUri : Create Folder Failed")
                return@withContext null
            }
        } else {
            for (file in shareFolder.listFiles()) {
                file.delete()
            }
        }

        // If createSharingBitmap returns null, the ?. calls skip compress and recycle, so an empty
        // file is written and its URI is still returned.
        val optimizedBitmap = createSharingBitmap(bitmap, context, content, "")
        val imageFile = File(shareFolder, "share_playlist_cover.png")
        val fileOutputStream = FileOutputStream(imageFile)
        optimizedBitmap?.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
        fileOutputStream.close()
        // Only the composed bitmap is recycled, after compress has written it; the caller's
        // foreground bitmap is left alone.
        optimizedBitmap?.recycle()
        // The authority must match a FileProvider declared for the app, otherwise getUriForFile
        // throws and the catch returns null.
        FileProvider.getUriForFile(context, "com.lanretix.android.UtaPass.fileprovider", imageFile)
    } catch (exception: Exception) {
        exception.printStackTrace()
        null
    }
}

suspend fun createSharingBitmap(
    foreground: Bitmap,
    context: Context,
    content: String,
    extraText: String
): Bitmap? = withContext(Dispatchers.Default) {
    try {
        // Scale factor applied to the sizes and margins in the image
        val sizeCoef = 4.32f
        val BASE_WIDTH = 1200
        val BASE_HEIGHT = 1920
        // Background canvas
        val optimizedBitmap = Bitmap.createBitmap(BASE_WIDTH, BASE_HEIGHT, Bitmap.Config.ARGB_8888)
        optimizedBitmap.setHasAlpha(true)
        val canvas = Canvas(optimizedBitmap)

        // Background frame white image
        val backgroundShapePaint = Paint()
        backgroundShapePaint.style = Paint.Style.FILL
        backgroundShapePaint.color = Color.WHITE
        // With sizeCoef 4.32 the frame starts at 108 px and reaches 129.6 px beyond the
        // foreground's width and height.
        canvas.drawRect(
            sizeCoef * 25,  // left
            sizeCoef * 25,  // top
            foreground.width + sizeCoef * 30,  // right
            foreground.height + sizeCoef * 30, // bottom
            backgroundShapePaint
        )

        // Logo
        var drawable = ResourceDrawable.create(
            context.resources,
            R.drawable.ic_au_utapass,
            null
        )
        if (drawable != null) {
            var utapassLogo = drawableToBitmap(drawable)
            // The logo becomes 712×34 px (4.32×165 and 4.32×8, truncated by toInt); the offsets
            // put its right edge at foreground.width + 86.4 and its bottom at foreground.height +
            // 108, inside the frame's lower-right corner.
            utapassLogo = Bitmap.createScaledBitmap(
                utapassLogo,
                (sizeCoef * 165).toInt(), (sizeCoef * 8).toInt(), true
            )
            canvas.drawBitmap(
                utapassLogo,
                foreground.width + sizeCoef * 25 - utapassLogo.width - sizeCoef * 5,
                foreground.height + sizeCoef * 30 - utapassLogo.height - sizeCoef * 5,
                null
            )
        }

        // Foreground drop shadow
        val backgroundShapeShadowPaint = Paint()
        backgroundShapeShadowPaint.maskFilter = BlurMaskFilter(40f, BlurMaskFilter.Blur.NORMAL)
        val offsetXY = IntArray(2)
        // extractAlpha returns an alpha-only copy of the foreground blurred by the 40 px mask,
        // which shadowPaint's color tints into the drop shadow.
        val backgroundShapeAlpha = foreground.extractAlpha(
            backgroundShapeShadowPaint,
            offsetXY
        )

        // Background around white shadow
        val shadowPaint = Paint()
        shadowPaint.color = Color.parseColor("#3D000000")

        // Tablets draw the shadow at the canvas origin; other devices shift it 30 px up and left.
        if (context.resources.getBoolean(R.bool.isTablet)) {
            canvas.drawBitmap(backgroundShapeAlpha, 0f, 0f, shadowPaint)
        } else {
            canvas.drawBitmap(backgroundShapeAlpha, -30f, -30f, shadowPaint)
        }
        // The shadow bitmap serves only this one draw, so it is freed at once.
        backgroundShapeAlpha.recycle()

        // Foreground
        canvas.drawBitmap(
            foreground,
            android.graphics.Rect(0, 0, foreground.width, foreground.height),
            android.graphics.Rect(
                45,
                45,
                foreground.width + 20,
                foreground.height + 20
            ),
            null
        )

        // Text
        canvas.translate(0f, foreground.height + sizeCoef * 30 + sizeCoef * 10)
        // The translate above moves the origin to y = foreground.height + 172.8 (4.32×30 +
        // 4.32×10), below the white frame.
        val textPaint = TextPaint()
        textPaint.color = Color.WHITE
        // Text size is 1920 × 0.045 = 86.4 px, and lines wrap at the full 1200 px width.
        textPaint.textSize = BASE_HEIGHT * 0.045f
        textPaint.isAntiAlias = true
        textPaint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        var textLayout =
            createTextLayout(content, textPaint, BASE_WIDTH)

        // 文字数が多い場合の処理
        var startOffset = 0
        // Each pass cuts the original content at the current layout's second-line end minus the
        // passes done so far and appends an ellipsis. Example: if line two first ends at 60, the
        // text becomes content[0,60) plus "..."; if that still needs three lines and its line two
        // ends at 58, the next cut is at 57. A non-positive cut stops the loop with the last
        // layout, which may still have more than two lines.
        while (textLayout.lineCount > 2) {
            val endOffset = textLayout.getLineEnd(1) - startOffset

            // 二行目に文字が入らない場合、強制的にループを抜けることとする
            if (endOffset <= 0) {
                break
            }

            val truncatedContent = content.substring(0, endOffset)
            textLayout = createTextLayout(
                "$truncatedContent...",
                textPaint,
                BASE_WIDTH
            )
            startOffset += 1
        }

        // Adds 51.84 px (4.32×12) of space above the centered text block.
        canvas.translate(0f, sizeCoef * 12)
        textLayout.draw(canvas)
        // Ownership of the bitmap passes to the caller; getForegroundImageUri recycles it after
        // saving.
        optimizedBitmap
    } catch (exception: Exception) {
        exception.printStackTrace()
        null
    }
}

suspend fun getBackgroundImageUri(context: Context): Uri? = withContext(Dispatchers.IO) {
    val backgroundDrawable = ResourceDrawable.create(
        context.resources,
        R.drawable.ic_story_share_bg,
        null
    )
    // The !! sits outside the try, so a missing drawable throws to the caller instead of returning
    // null.
    val backgroundBitmap = backgroundDrawable!!.toBitmap()
    val shareFolder = File(context.filesDir, "share_image")
    // getForegroundImageUri is the function here that creates share_image and deletes its
    // contents, so calling it afterwards removes this file too.
    val imageFile = File(shareFolder, "ig_background.png")
    try {
        val stream = FileOutputStream(imageFile)
        backgroundBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        stream.flush()
        stream.close()
        backgroundBitmap.recycle()
    } catch (ex: Exception) {
        // A write failure is logged, the partial file is removed and null is returned.
        KKDebug.e("Fan", "Error writing bitmap:$ex")
        imageFile.delete()
        return@withContext null
    }
    FileProvider.getUriForFile(context, "com.lanretix.android.UtaPass.fileprovider", imageFile)
}

/**
 * The bitmap and the drawable's bounds both use the intrinsic size, so the drawable is drawn
 * unscaled.
 */
fun drawableToBitmap(drawable: ResourceDrawable): Bitmap {
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

/**
 * Center-aligned, line spacing multiplier 1 with no added spacing, and includePad true.
 */
fun buildCenteredLayout(text: String, textPaint: TextPaint, textMaxWidth: Int):
        StaticLayout =
    StaticLayout(
        text,
        textPaint,
        textMaxWidth,
        Layout.Alignment.ALIGN_CENTER,
        1f, 0f,
        true
    )
