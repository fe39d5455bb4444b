/*
 * Carries the id and a Bundle of data for a saved picture as a record. Both fields are exposed to
 * the pika introspection library through a prebuilt descriptor instead of reflection.
 * getIntrospectionData returns one shared descriptor held by the nested __Pika object. That
 * descriptor routes property reads and writes back to __Pika by index: 0 for id and 1 for data.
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

@OptimizedRecord
class PictureSavedEvent(
  @Field
  var id: Int,
  @Field
  var data: Bundle
) : Record, PIntrospectionProvider {
  /**
   * Every instance returns the same descriptor, built once when __Pika is first loaded.
   */
  override fun getIntrospectionData(): PIntrospectionData<*> {
    return __Pika.`__pika$IntrospectionData`
  }

  // Index-based property access used by the introspection data below
  object __Pika : PPropertyAccessor {
    @JvmField
    val `__pika$IntrospectionData` = PIntrospectionData<PictureSavedEvent>(
      PictureSavedEvent::class.java,
      arrayOf(
        PAnnotation(
          OptimizedRecord::class.java,
          emptyMap<String, Any>()
        )
      ),
      arrayOf(
        PProperty<PictureSavedEvent, Int>(
          "id", PVisibility.PUBLIC, arrayOf(PAnnotation(
            Field::class.java,
            emptyMap<String, Any>()
          )), PTypeDescriptorRegistry.INT, 0, __Pika, false, true, false
        ), PProperty<PictureSavedEvent, Bundle>(
          "data", PVisibility.PUBLIC, arrayOf(PAnnotation(
            Field::class.java,
            emptyMap<String, Any>()
          )), PTypeDescriptorRegistry.getOrCreateConcrete(Bundle::class.java, false, null), 1, __Pika, false, true, false
        )
      ),
      PEmptyArrays.EMPTY_FUNCTIONS,
      null
    )

    /**
     * Index 0 returns id and index 1 returns data. obj must be a PictureSavedEvent, and any other
     * index throws IndexOutOfBoundsException with the index as its message.
     */
    override fun `__pika$PropertyGet`(obj: Any?, index: Int): Any? {
      when(index) {
        0 -> return (obj as PictureSavedEvent).id
        1 -> return (obj as PictureSavedEvent).data
        else -> throw IndexOutOfBoundsException(index.toString())
      }
    }

    /**
     * value must already be an Int for index 0 or a Bundle for index 1. A null or wrongly typed
     * value fails the cast before the assignment, leaving the property unchanged.
     */
    override fun `__pika$PropertySet`(obj: Any?, index: Int, value: Any?) {
      when(index) {
        0 -> (obj as PictureSavedEvent).id = value as Int
        1 -> (obj as PictureSavedEvent).data = value as Bundle
        else -> throw IndexOutOfBoundsException(index.toString())
      }
    }
  }
}
