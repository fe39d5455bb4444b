/*
 * Unpacks the first two array entries as arguments and calls the suspend handler currently held in
 * the State.
 */
package expo.modules.ui

import androidx.compose.runtime.State

class TextFieldContentHandler4<T1, T2, R>(
  private val currentHandler: State<Function<R>?>,
) {
  suspend operator fun invoke(args: Array<Any?>): Any? {
    // args must hold at least two entries, since no Unit default is supplied here.
    val arg0: T1 = args[0] as T1
    val arg1: T2 = args[1] as T2
    val handler = currentHandler.value as suspend (T1, T2) -> R
    return handler(arg0, arg1)
  }
}
