/*
 * Holds a global scroll paging policy and a map of named ones. A parameter annotated with
 * @ScrollPagingPolicy takes the policy under that name, and a name missing from the map ends in a
 * PagingException.
 */
package alrelix.scrollpaging.policy;

import alrelix.refresh.BeanRefreshSupport;

import java.util.HashMap;
import java.util.Map;

/**
 * ScrollPagingMethodArgumentResolver 필드에 주입될 전체 Policy
 */
public class ScrollPagingPolicyResolver implements BeanRefreshSupport {

	/**
	 * Global 로 Resolver에 적용되는 Policy
	 */
	private DefaultScrollPagingPolicy globalPolicy;
	/**
	 * @ScrollPagingPolicy 의 이름으로 지정하여 적용되는 Policy
	 */
	private Map<String, DefaultScrollPagingPolicy> optionalPolicyMap;

	/**
	 * These defaults let a bean with no properties work: an empty map and a global page count of
	 * 10.
	 */
	public ScrollPagingPolicyResolver() {
		optionalPolicyMap = new HashMap<String, DefaultScrollPagingPolicy>();
		globalPolicy = new DefaultScrollPagingPolicy();
	}

	public Map<String, DefaultScrollPagingPolicy> getOptionalPolicyMap() {
		return optionalPolicyMap;
	}

	/**
	 * Replaces the whole map, whereas putting into getOptionalPolicyMap adds to the existing one.
	 */
	public void setOptionalPolicyMap(Map<String, DefaultScrollPagingPolicy> optionalPolicyMap) {
		this.optionalPolicyMap = optionalPolicyMap;
	}

	public DefaultScrollPagingPolicy getGlobalPolicy() {
		return globalPolicy;
	}

	public void setGlobalPolicy(DefaultScrollPagingPolicy globalPolicy) {
		this.globalPolicy = globalPolicy;
	}
}
