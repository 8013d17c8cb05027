/*
 * Keeps a base class together with a list of class annotations.
 */
package serial

import kotlin.reflect.KClass

class PolymorphicCodec(val baseClass: KClass<*>, val classAnnotations: List<Any?>)
