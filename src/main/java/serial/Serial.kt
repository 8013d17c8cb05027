package serial

class BaseClass(val type: Class<*>) {
    fun c(): String = type.simpleName
}

class PolymorphicCodec(val baseClass: BaseClass, val classAnnotations: List<Any?>)
