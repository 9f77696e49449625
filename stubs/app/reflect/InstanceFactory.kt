// Stands for Gson's com.google.gson.internal.ObjectConstructor (construct() of its EnumSet branch).
package app.reflect

interface InstanceFactory {
    fun createEnumSet(): Any
}
