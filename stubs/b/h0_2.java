// The first commit imports androidx.annotation.Nullable under the shortened name b.h0_2; this declaration lets those
// imports stand.
package b;

public @interface h0_2 {
}
