// The first commit imports androidx.annotation.NonNull under the shortened name b.f0_2; this declaration lets those
// imports stand.
package b;

public @interface f0_2 {
}
