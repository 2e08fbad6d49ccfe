// The first commit imports androidx.annotation.NonNull under the shortened name annotation.NotNullable; this declaration lets those
// imports stand.
package annotation;

public @interface NotNullable {
}
