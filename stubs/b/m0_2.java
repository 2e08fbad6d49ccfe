// The first commit imports androidx.annotation.RawRes under the shortened name b.m0_2; this declaration lets those
// imports stand.
package b;

public @interface m0_2 {
}
