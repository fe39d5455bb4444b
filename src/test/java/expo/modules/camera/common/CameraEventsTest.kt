/*
 * Checks that the two camera event records expose the fields Expo sends through their
 * introspection data. Each check covers the names in declaration order, Field as the only
 * annotation on each, the expected nullability, and values that match what payload builds. It also
 * calls the __Pika accessors directly to see how they react to out-of-range indexes, wrong value
 * types and null.
 */
package expo.modules.camera.common

import android.os.Bundle
import com.calrodor.carshotmobile.payload
import expo.modules.kotlin.records.Field
import io.github.lukmccall.pika.PIntrospectionProvider
import io.github.lukmccall.pika.PProperty
import io.github.lukmccall.pika.PTypeDescriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraEventsTest {
  /**
   * The cast lets the tests pass any value to get and set, so type errors surface as exceptions
   * from the accessors instead of at compile time.
   */
  @Suppress("UNCHECKED_CAST")
  private fun properties(record: PIntrospectionProvider) =
    record.getIntrospectionData().properties as Array<PProperty<Any, Any?>>

  /** Checks the order, annotations and nullability, then that setting the last, a Bundle, writes through. */
  private fun checkRecord(record: PIntrospectionProvider, values: Map<String, Any?>, nullable: Set<String>) {
    val properties = properties(record)
    // mapOf keeps insertion order, so the keys of values also serve as the expected declaration
    // order.
    assertEquals(values.keys.toList(), properties.map { it.name })
    properties.forEachIndexed { index, p ->
      assertEquals(index, p.index)
      assertEquals(listOf(Field::class.java), p.annotations.map { it.jClass })
      assertEquals(p.name in nullable, (p.type as PTypeDescriptor.Concrete).isNullable)
    }
    assertEquals(values, payload(record))
    val replacement = Bundle()
    properties.last().set(record, replacement)
    assertSame(replacement, properties.last().get(record))
  }

  @Test
  fun barcodeScannedEventIsSentWithItsSevenFields() {
    val corner = Bundle().apply { putInt("x", 1) }
    val bounds = Bundle().apply { putInt("width", 4) }
    val event = BarcodeScannedEvent(3, "text", "raw", "qr", arrayListOf(corner), bounds, null)
    val values = mapOf("target" to 3, "data" to "text", "raw" to "raw", "type" to "qr",
      "cornerPoints" to arrayListOf(corner), "bounds" to bounds, "extra" to null)
    checkRecord(event, values, setOf("extra"))
    // Index 6 is extra, the one nullable field, so null is accepted here, while index 1 rejects it
    // below.
    properties(event)[6].set(event, null)
    assertEquals(null, event.extra)

    // The seven fields occupy indexes 0 to 6, so 7 is past the end and -1 is before the start.
    assertThrows(IndexOutOfBoundsException::class.java) { BarcodeScannedEvent.__Pika.`__pika$PropertyGet`(event, 7) }
    assertThrows(IndexOutOfBoundsException::class.java) { BarcodeScannedEvent.__Pika.`__pika$PropertySet`(event, -1, 0) }
    // target holds an Int, so a Long is refused with a ClassCastException rather than converted.
    assertThrows(ClassCastException::class.java) { properties(event)[0].set(event, 3L) }
    assertThrows(NullPointerException::class.java) { properties(event)[1].set(event, null) }
  }

  @Test
  fun pictureSavedEventIsSentWithIdAndData() {
    val data = Bundle().apply { putString("uri", "file:///photo.jpg") }
    val event = PictureSavedEvent(5, data)
    checkRecord(event, mapOf("id" to 5, "data" to data), emptySet())

    assertThrows(IndexOutOfBoundsException::class.java) { PictureSavedEvent.__Pika.`__pika$PropertyGet`(event, 2) }
    assertThrows(IndexOutOfBoundsException::class.java) { PictureSavedEvent.__Pika.`__pika$PropertySet`(event, 2, 0) }
    assertThrows(ClassCastException::class.java) { properties(event)[0].set(event, "5") }
    assertThrows(NullPointerException::class.java) { properties(event)[1].set(event, null) }
  }
}
