// Stands for play-services-cloud-messaging's Rpc (R8-minified p4.a_2): a = the pending requests by id.
package p4

import androidx.collection.SimpleArrayMap

class a_2 {
    @JvmField val a = SimpleArrayMap<String, Any>()
}
