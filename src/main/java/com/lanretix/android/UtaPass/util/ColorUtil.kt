/*
 * Color helpers with @JvmStatic so Java callers can use them as static methods. They parse color
 * strings stored as string resources, format colors as hex, and pick a header background color
 * from a Palette, falling back to a gray resource color.
 */
package com.lanretix.android.UtaPass.util

import android.content.Context
import android.graphics.Color

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette

import com.lanretix.android.UtaPass.R

import java.util.Locale

import kotlin.jvm.JvmStatic

object ColorUtil {
    @JvmStatic
    fun getColor(context: Context, @StringRes id: Int): Int {
        // Color.parseColor throws IllegalArgumentException if the resource string is not a
        // recognized color format.
        return Color.parseColor(context.getString(id))
    }

    @JvmStatic
    fun getColorHexString(color: Int): String {
        // Masking drops the alpha byte and %06X zero-pads, so 0xFF0000FF becomes "0000FF".
        return String.format("%06X", color and 0xFFFFFF).uppercase(Locale.ROOT)
    }

    @JvmStatic
    fun getColorString(context: Context, @StringRes id: Int): String {
        return context.getString(id)
    }

    @JvmStatic
    fun parseColor(colorString: String): Int {
        return Color.parseColor(colorString)
    }

    @JvmStatic
    fun produceTopBackgroundColor(context: Context, palette: Palette?): Int {
        val defaultColor =
            ContextCompat.getColor(context, R.color.brivalor_gray40)

        // Order sets the preference: vibrant, muted, dark vibrant, dark muted, light muted, light
        // vibrant. A null palette yields the default for every entry.
        val colorResults: IntArray = intArrayOf(
            palette?.getVibrantColor(defaultColor) ?: defaultColor,
            palette?.getMutedColor(defaultColor) ?: defaultColor,
            palette?.getDarkVibrantColor(defaultColor) ?: defaultColor,
            palette?.getDarkMutedColor(defaultColor) ?: defaultColor,
            palette?.getLightMutedColor(defaultColor) ?: defaultColor,
            palette?.getLightVibrantColor(defaultColor) ?: defaultColor,
        )

        for (color in colorResults) {
            // A swatch whose real color equals the default cannot be told apart from a missing
            // swatch, so it is skipped.
            if (color != defaultColor) {
                return color
            }
        }

        return defaultColor
    }
}
