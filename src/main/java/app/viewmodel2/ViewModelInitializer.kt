/*
 * Pairs a view-model class key with the initializer that the mode-0 factory lookup invokes on a
 * match.
 */
package app.viewmodel2

import app.reflect2.ReflectFunction
import callbacks.ItemCallback
import kotlin.jvm.internal.e_2
import lambdas.SharedLambdas

class ViewModelInitializer(
    key: e_2
) {
    val key: ReflectFunction = key

    val initializer: ItemCallback? = SharedLambdas.viewModelInitializer
}
