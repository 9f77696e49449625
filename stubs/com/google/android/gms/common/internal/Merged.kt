// Stands for R8-minified play-services classes: t_2 is a merged holder whose field b is the scheduled runnable
// (gRPC's SynchronizationContext.ScheduledHandle) or a client's value; C_2 is a type only null-checked.
package com.google.android.gms.common.internal

open class t_2(@JvmField var b: Any? = null)

class C_2
