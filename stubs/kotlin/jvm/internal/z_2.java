// Stand-in for R8-minified kotlin.jvm.internal.z_2: kotlin.jvm.internal.Ref.ObjectRef (a = element). Java, because
// Kotlin sources may not declare kotlin.* packages.
package kotlin.jvm.internal;

public class z_2 {
    public Object a;
}
