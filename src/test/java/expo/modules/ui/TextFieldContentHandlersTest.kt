/*
 * Checks that the text field content handlers read the function from their State on every call, so
 * replacing the value takes effect without recreating the handler. It also checks which elements
 * of the argument array each handler passes on.
 */
package expo.modules.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class TextFieldContentHandlersTest {
  @Test
  fun oneArgumentHandlersRunTheCurrentHandlerWithTheFirstArgumentOrUnit() = runBlocking<Unit> {
    // Handlers 1, 2, 3 and 5 behave the same way and are run through one loop, while 4 takes two
    // arguments and is tested separately.
    val handlers = listOf<(State<Function<Any?>?>) -> suspend (Array<Any?>) -> Any?>(
      { TextFieldContentHandler1<Any?, Any?>(it)::invoke },
      { TextFieldContentHandler2<Any?, Any?>(it)::invoke },
      { TextFieldContentHandler3<Any?, Any?>(it)::invoke },
      { TextFieldContentHandler5<Any?, Any?>(it)::invoke },
    )
    for (create in handlers) {
      val first: suspend (Any?) -> Any? = { "first $it" }
      val state = mutableStateOf<Function<Any?>?>(first)
      val invoke = create(state)
      assertEquals("first a", invoke(arrayOf("a", "b")))
      // An empty array makes the handler receive Unit, which prints as kotlin.Unit.
      assertEquals("first kotlin.Unit", invoke(arrayOf()))
      val second: suspend (Any?) -> Any? = { "second $it" }
      state.value = second
      assertEquals("second a", invoke(arrayOf("a")))
    }
  }

  @Test
  fun twoArgumentHandlerRunsWithTheFirstTwoArguments() = runBlocking<Unit> {
    val handler: suspend (Any?, Any?) -> Any? = { a, b -> listOf(a, b) }
    val invoke = TextFieldContentHandler4<Any?, Any?, Any?>(mutableStateOf(handler))
    assertEquals(listOf("a", 2), invoke(arrayOf("a", 2, "c")))
    // With fewer than two elements, the two-argument handler fails with IndexOutOfBoundsException
    // instead of filling in a default.
    assertThrows(IndexOutOfBoundsException::class.java) { runBlocking { invoke(arrayOf("a")) } }
  }
}
