// The first commit imports androidx.annotation.Nullable under the shortened name annotation.MaybeNull; this declaration lets those
// imports stand.
package annotation;

public @interface MaybeNull {
}
