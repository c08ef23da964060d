/*
 * Runtime-retained annotation that pairs a required name with an encoded flag, for reflective
 * reads.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 带名称的参数注解，{@link #encoded()} 标记值是否已编码
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedParam {
    String value();

    boolean encoded() default false;
}
