/*
 * Holds the scroll paging UI policies that ScrollPagingUtil chooses from: one global policy used
 * when no name is given, and a map of named policies.
 */
package alrelix.scrollpaging.policy;

import alrelix.refresh.BeanRefreshSupport;

import java.util.HashMap;
import java.util.Map;

/**
 * DefaultScrollPagingUIPolicy Resolver 필드에 주입될 전체 UI Policy
 * 
 *
 */
public class ScrollPagingUIPolicyResolver implements BeanRefreshSupport {

	/**
	 * Global 로 Resolver에 적용되는 Policy
	 */
	private DefaultScrollPagingUIPolicy globalPolicy;
	/**
	 * 이름으로 지정하여 적용되는 Policy
	 */
	private Map<String, DefaultScrollPagingUIPolicy> optionalPolicyMap;

	/**
	 * Starts with an empty named map and a default global policy, so an unconfigured resolver
	 * still yields a usable policy.
	 */
	public ScrollPagingUIPolicyResolver() {
		optionalPolicyMap = new HashMap<String, DefaultScrollPagingUIPolicy>();
		globalPolicy = new DefaultScrollPagingUIPolicy();
	}

	public Map<String, DefaultScrollPagingUIPolicy> getOptionalPolicyMap() {
		return optionalPolicyMap;
	}

	public void setOptionalPolicyMap(Map<String, DefaultScrollPagingUIPolicy> optionalPolicyMap) {
		this.optionalPolicyMap = optionalPolicyMap;
	}

	public DefaultScrollPagingUIPolicy getGlobalPolicy() {
		return globalPolicy;
	}

	public void setGlobalPolicy(DefaultScrollPagingUIPolicy globalPolicy) {
		this.globalPolicy = globalPolicy;
	}

}
