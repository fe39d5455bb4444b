// Does the part of Expo's module runtime that these machines can't run: sends the camera events'
// payloads and hands scanned text to a content handler. Run: see README.
package com.calrodor.carshotmobile

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import expo.modules.camera.common.BarcodeScannedEvent
import expo.modules.camera.common.PictureSavedEvent
import expo.modules.kotlin.records.Field
import expo.modules.ui.TextFieldContentHandler1
import io.github.lukmccall.pika.PIntrospectionData
import io.github.lukmccall.pika.PIntrospectionProvider
import kotlinx.coroutines.runBlocking

/** What Expo sends to JavaScript for a record: each Field-annotated property's name and value. */
fun payload(record: PIntrospectionProvider): Map<String, Any?> {
  @Suppress("UNCHECKED_CAST")
  val data = record.getIntrospectionData() as PIntrospectionData<Any>
  return data.properties.filter { p -> p.annotations.any { it.jClass == Field::class.java } }
    .associate { it.name to it.get(record) }
}

fun main(args: Array<String>) = runBlocking {
  val onText: suspend (String) -> String = { "handled $it" }
  val handler = TextFieldContentHandler1<String, String>(mutableStateOf(onText))
  args.forEachIndexed { position, text ->
    val corner = Bundle().apply { putInt("x", 0); putInt("y", 0) }
    val bounds = Bundle().apply { putBundle("origin", corner); putInt("width", 10); putInt("height", 10) }
    println(payload(BarcodeScannedEvent(position, text, text, "qr", arrayListOf(corner), bounds, null)))
    println(payload(PictureSavedEvent(position, Bundle().apply { putString("uri", text) })))
    println(handler.invoke(arrayOf(text)))
  }
}
