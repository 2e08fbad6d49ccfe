// The first commit imports androidx.annotation.StringRes under the shortened name b.q0_2; this declaration lets those
// imports stand.
package b;

public @interface q0_2 {
}
