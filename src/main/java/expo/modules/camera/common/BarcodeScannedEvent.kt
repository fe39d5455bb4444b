/*
 * Holds one barcode scan result as a record and describes its fields to the pika introspection
 * library through a prebuilt descriptor instead of reflection. getIntrospectionData returns a
 * single descriptor shared by every instance, built once in the nested __Pika object. That
 * descriptor lists the seven properties in constructor order, each with a type descriptor and an
 * index. Reads and writes by that index go through __Pika's get and set methods, so the
 * descriptor's indices and the when branches must stay in step.
 */
package expo.modules.camera.common

import android.os.Bundle
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import expo.modules.kotlin.types.OptimizedRecord
import io.github.lukmccall.pika.PAnnotation
import io.github.lukmccall.pika.PEmptyArrays
import io.github.lukmccall.pika.PIntrospectionData
import io.github.lukmccall.pika.PIntrospectionProvider
import io.github.lukmccall.pika.PProperty
import io.github.lukmccall.pika.PPropertyAccessor
import io.github.lukmccall.pika.PTypeDescriptorRegistry
import io.github.lukmccall.pika.PVisibility
import java.util.ArrayList

@OptimizedRecord
class BarcodeScannedEvent(
  @Field
  var target: Int,
  @Field
  var data: String,
  @Field
  var raw: String,
  @Field
  var type: String,
  @Field
  var cornerPoints: ArrayList<Bundle>,
  @Field
  var bounds: Bundle,
  @Field
  var extra: Bundle?
) : Record, PIntrospectionProvider {
  /**
   * Returns the same descriptor object on every call and for every event, rather than building one
   * per instance.
   */
  override fun getIntrospectionData(): PIntrospectionData<*> {
    return __Pika.`__pika$IntrospectionData`
  }

  // Index-based property access used by the introspection data below
  object __Pika : PPropertyAccessor {
    @JvmField
    val `__pika$IntrospectionData` = PIntrospectionData<BarcodeScannedEvent>(
      BarcodeScannedEvent::class.java,
      arrayOf(
        PAnnotation(
          OptimizedRecord::class.java,
          emptyMap<String, Any>()
        )
      ),
      arrayOf(
        PProperty<BarcodeScannedEvent, Int>(
          "target", PVisibility.PUBLIC, arrayOf(PAnnotation(
            Field::class.java,
            emptyMap<String, Any>()
          )), PTypeDescriptorRegistry.INT, 0, __Pika, false, true, false
        ), PProperty<BarcodeScannedEvent, String>(
          "data", PVisibility.PUBLIC, arrayOf(PAnnotation(
            Field::class.java,
            emptyMap<String, Any>()
          )), PTypeDescriptorRegistry.STRING, 1, __Pika, false, true, false
        ), PProperty<BarcodeScannedEvent, String>(
          "raw", PVisibility.PUBLIC, arrayOf(PAnnotation(
            Field::class.java,
            emptyMap<String, Any>()
          )), PTypeDescriptorRegistry.STRING, 2, __Pika, false, true, false
        ), PProperty<BarcodeScannedEvent, String>(
          "type", PVisibility.PUBLIC, arrayOf(PAnnotation(
            Field::class.java,
            emptyMap<String, Any>()
          )), PTypeDescriptorRegistry.STRING, 3, __Pika, false, true, false
        ), PProperty<BarcodeScannedEvent, ArrayList<Bundle>>(
          "cornerPoints", PVisibility.PUBLIC, arrayOf(PAnnotation(
            Field::class.java,
            emptyMap<String, Any>()
          )), PTypeDescriptorRegistry.getOrCreateParameterized(ArrayList::class.java, false, listOf(
            PTypeDescriptorRegistry.getOrCreateConcrete(Bundle::class.java, false, null)
          ), null), 4, __Pika, false, true, false
        ), PProperty<BarcodeScannedEvent, Bundle>(
          "bounds", PVisibility.PUBLIC, arrayOf(PAnnotation(
            Field::class.java,
            emptyMap<String, Any>()
          )), PTypeDescriptorRegistry.getOrCreateConcrete(Bundle::class.java, false, null), 5, __Pika, false, true, false
        ), PProperty<BarcodeScannedEvent, Bundle?>(
          "extra", PVisibility.PUBLIC, arrayOf(PAnnotation(
            Field::class.java,
            emptyMap<String, Any>()
          )), PTypeDescriptorRegistry.getOrCreateConcrete(Bundle::class.java, true, null), 6, __Pika, false, true, false
        )
      ),
      PEmptyArrays.EMPTY_FUNCTIONS,
      null
    )

    /**
     * Maps a descriptor index to its property; for example, index 4 returns cornerPoints. obj must
     * be a BarcodeScannedEvent or the cast throws, and any index outside 0..6 throws
     * IndexOutOfBoundsException with the index as its message.
     */
    override fun `__pika$PropertyGet`(obj: Any?, index: Int): Any? {
      when(index) {
        0 -> return (obj as BarcodeScannedEvent).target
        1 -> return (obj as BarcodeScannedEvent).data
        2 -> return (obj as BarcodeScannedEvent).raw
        3 -> return (obj as BarcodeScannedEvent).type
        4 -> return (obj as BarcodeScannedEvent).cornerPoints
        5 -> return (obj as BarcodeScannedEvent).bounds
        6 -> return (obj as BarcodeScannedEvent).extra
        else -> throw IndexOutOfBoundsException(index.toString())
      }
    }

    /**
     * Writes value into the property at index after casting it to that property's declared type,
     * so a wrongly typed value fails the cast. Only index 6 (extra) accepts null. For index 4, the
     * cast checks only that value is an ArrayList, because its element type is erased at runtime.
     */
    override fun `__pika$PropertySet`(obj: Any?, index: Int, value: Any?) {
      when(index) {
        0 -> (obj as BarcodeScannedEvent).target = value as Int
        1 -> (obj as BarcodeScannedEvent).data = value as String
        2 -> (obj as BarcodeScannedEvent).raw = value as String
        3 -> (obj as BarcodeScannedEvent).type = value as String
        4 -> (obj as BarcodeScannedEvent).cornerPoints = value as ArrayList<Bundle>
        5 -> (obj as BarcodeScannedEvent).bounds = value as Bundle
        6 -> (obj as BarcodeScannedEvent).extra = value as Bundle?
        else -> throw IndexOutOfBoundsException(index.toString())
      }
    }
  }
}
