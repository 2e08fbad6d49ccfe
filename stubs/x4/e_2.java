// The first commit imports kotlin.jvm.JvmStatic under the shortened name x4.e_2; this declaration lets
// those imports stand.
package x4;

public @interface e_2 {
}
