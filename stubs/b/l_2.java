// The first commit imports androidx.annotation.ColorRes under the shortened name b.l_2; this
// declaration lets those imports stand.
package b;

public @interface l_2 {
}
