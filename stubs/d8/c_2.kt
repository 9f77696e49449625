// Stand-in for R8's d8.c_2: the provider interface of the generated DI container (javax.inject.Provider).
package d8

typealias c_2<T> = javax.inject.Provider<T>
