/*
 * Supplies paging policies to PagingUtil: one global policy used when no name is given, plus named
 * alternatives looked up by key.
 */
package alrelix.paging.policy;

import alrelix.refresh.BeanRefreshSupport;

import java.util.HashMap;
import java.util.Map;

public class PagingUIPolicyResolver implements BeanRefreshSupport {

	/**
	 * Keys are the policy names PagingUtil matches exactly; it starts empty.
	 */
	private Map<String, DefaultPagingUIPolicy> optionalPolicyMap = new HashMap<String, DefaultPagingUIPolicy>();

	private DefaultPagingUIPolicy globalPolicy = new DefaultPagingUIPolicy();

	public Map<String, DefaultPagingUIPolicy> getOptionalPolicyMap() {
		return optionalPolicyMap;
	}

	/**
	 * Setting this to null makes any named lookup in PagingUtil throw NullPointerException.
	 */
	public void setOptionalPolicyMap(
			Map<String, DefaultPagingUIPolicy> optionalPolicyMap) {
		this.optionalPolicyMap = optionalPolicyMap;
	}

	public DefaultPagingUIPolicy getGlobalPolicy() {
		return globalPolicy;
	}

	public void setGlobalPolicy(DefaultPagingUIPolicy globalPolicy) {
		this.globalPolicy = globalPolicy;
	}

}
