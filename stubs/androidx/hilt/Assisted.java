// Stand-in for androidx.hilt's alpha @Assisted (not served here): marks a constructor parameter
// (the SavedStateHandle) of a @ViewModelInject constructor; it only compiles, nothing processes it.
package androidx.hilt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.CLASS)
public @interface Assisted {
}
