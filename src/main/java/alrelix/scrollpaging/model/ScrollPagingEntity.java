package alrelix.scrollpaging.model;

/**
 * Scroll paging parameters of a controller, built by ScrollPagingMethodArgumentResolver. Apps
 * extend it with their own search fields.
 */
public class ScrollPagingEntity {

	/** 요청의 pageCount (없으면 Policy의 Count) */
	private int policyPageCount;

	/** Policy의 Count */
	private int pageCount;

	/** 다음 조회의 시작 키 */
	private String pageConditionKey;

	/** 다음 페이지 여부 */
	private String pageNextYn;

	private int pageTotalCount;

	public int getPolicyPageCount()							{	return policyPageCount;	}
	public void setPolicyPageCount(int policyPageCount)		{	this.policyPageCount = policyPageCount;	}

	public int getPageCount()								{	return pageCount;	}
	public void setPageCount(int pageCount)					{	this.pageCount = pageCount;	}

	public String getPageConditionKey()						{	return pageConditionKey;	}
	public void setPageConditionKey(String pageConditionKey)	{	this.pageConditionKey = pageConditionKey;	}

	public String getPageNextYn()							{	return pageNextYn;	}
	public void setPageNextYn(String pageNextYn)			{	this.pageNextYn = pageNextYn;	}

	public int getPageTotalCount()							{	return pageTotalCount;	}
	public void setPageTotalCount(int pageTotalCount)		{	this.pageTotalCount = pageTotalCount;	}
}
