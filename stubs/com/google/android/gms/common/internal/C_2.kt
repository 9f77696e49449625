// Stands for an R8-minified play-services class (C_2), only null-checked by its caller.
package com.google.android.gms.common.internal

class C_2
