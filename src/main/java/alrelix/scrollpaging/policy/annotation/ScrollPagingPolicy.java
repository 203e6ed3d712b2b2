package alrelix.scrollpaging.policy.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Controller에서 ScrollPagingMethodArgumentResolver에서 적용되는 페이징 Policy 이름을 세팅한다.
 * Global이 아닌 설정은 Resolver의 optionalPolicyMap에 등록된 Policy 중 이름이 일치하는 것이 적용된다.
 * value값이 입력되지 않을 경우 GlobalPolicy 에 설정한 pageCount 값이 적용되게 된다.
 *
 * @see alrelix.scrollpaging.resolver.ScrollPagingMethodArgumentResolver
 *
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ScrollPagingPolicy {
	/**
	 * An empty value means no name was given, so the global policy applies. A name missing from
	 * the optional map throws PagingException.
	 */
	public String value() default "";
}
