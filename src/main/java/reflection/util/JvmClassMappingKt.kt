/*
 * These extension helpers convert between Kotlin KClass and Java Class objects. They reach the
 * wrapped Java class by casting to the Kotlin runtime's ClassBasedDeclarationContainer, and go the
 * other way through Reflection.getOrCreateKotlinClass.
 */
package reflection.util

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.getJavaClass(): Class<T> {
    return (this as ClassBasedDeclarationContainer).jClass as Class<T>
}

// Maps primitive classes to their boxed counterparts; other classes are returned as they are.
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun <T : Any> KClass<T>.getJavaObjectType(): Class<T> {
    val type = (this as ClassBasedDeclarationContainer).jClass
    // Non-primitive classes, including arrays, come back unchanged.
    if (!type.isPrimitive) {
        return type as Class<T>
    }
    // Primitive types are matched by their Java names; for example, int maps to java.lang.Integer
    // and void maps to java.lang.Void.
    val objectType: Class<*> = when (type.name) {
        "double" -> Double::class.javaObjectType
        "int" -> Int::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "void" -> Void::class.java
        "boolean" -> Boolean::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "short" -> Short::class.javaObjectType
        else -> type
    }
    return objectType as Class<T>
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> Class<T>.getKotlinClass(): KClass<T> {
    return Reflection.getOrCreateKotlinClass(this) as KClass<T>
}
