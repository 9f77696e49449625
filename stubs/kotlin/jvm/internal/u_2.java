// Stand-in for R8-minified kotlin.jvm.internal.u_2: kotlin.jvm.internal.Ref.BooleanRef (a = element). Java, because
// Kotlin sources may not declare kotlin.* packages.
package kotlin.jvm.internal;

public class u_2 {
    public boolean a;
}
