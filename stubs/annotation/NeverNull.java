// The first commit imports androidx.annotation.NonNull under the shortened name annotation.NeverNull; this declaration lets those
// imports stand.
package annotation;

public @interface NeverNull {
}
