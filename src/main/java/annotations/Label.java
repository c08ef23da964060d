/*
 * Runtime-retained annotation holding one optional string, empty unless set, readable through
 * reflection.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME) public @interface Label {
    String value() default "";
}
