// Stands for an unidentified minified interface that TaggedHolder implements; none of its overrides is its own.
package com.google.android.gms.common.internal

interface e_2
