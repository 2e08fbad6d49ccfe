// The first commit imports androidx.annotation.DrawableRes under the shortened name b.r_2; this declaration lets those
// imports stand.
package b;

public @interface r_2 {
}
