package expo.modules.ui

import androidx.compose.runtime.State

class TextFieldContentHandler3<T1, R>(
  private val currentHandler: State<Function<R>?>,
) {
  suspend fun invoke(args: Array<Any?>): Any? {
    // An event without a payload passes Unit to the handler.
    val arg0: T1 = (if (args.size == 0) Unit else args[0]) as T1
    // Read on each call rather than captured, so the latest stored handler runs.
    val handler = currentHandler.value as suspend (T1) -> R
    return handler(arg0)
  }
}
