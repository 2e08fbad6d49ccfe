// The first commit imports kotlin.jvm.JvmField under the shortened name x4.d_2; this declaration lets
// those imports stand.
package x4;

public @interface d_2 {
}
