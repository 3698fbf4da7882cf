package com.gartavan.scanning.fromwjm.util

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import me.goldze.mvvmhabit.utils.JsonEasy

/**
 * Formats the date with the given pattern, e.g. "yyyy-MM-dd HH:mm:ss".
 */
fun date2String(date: Date, format: SimpleDateFormat): String = format.format(date)

/**
 * Screen width in pixels.
 */
fun getScreenWidths(context: Context): Int = context.resources.displayMetrics.widthPixels

/**
 * Writes the bitmap as a JPEG, creating missing folders first. False when it could not be written.
 */
fun saveCompoundPicture(file: File, bitmap: Bitmap): Boolean = try {
    file.parentFile.mkdirs()
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
} catch (e: IOException) {
    e.printStackTrace()
    false
}

/**
 * Joins the "words" value of every words_result entry with no separator.
 */
fun getWords(wordsResult: String): String =
    JsonEasy.toList(wordsResult, String::class.java).joinToString("") { JsonEasy.getString(it, "words") }
