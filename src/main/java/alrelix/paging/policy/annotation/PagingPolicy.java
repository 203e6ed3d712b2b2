/*
 * Runtime-visible annotation for method parameters that carries a paging policy name.
 */
package alrelix.paging.policy.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target( { ElementType.PARAMETER } )
@Retention( RetentionPolicy.RUNTIME )
@Documented
public @interface PagingPolicy {

	// Empty by default, the same value PagingUtil treats as selecting the global policy.
	String value() default "";

}
