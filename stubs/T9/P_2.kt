// Stand-in for T9.P_2, minified retrofit2.Retrofit: the real class, with b(Class) = create(Class).
package T9

import retrofit2.Retrofit

fun <T> Retrofit.b(service: Class<T>): T = create(service)
