/*
 * An ArrayList of the fetched rows that also carries the scroll state a page writes into hidden
 * inputs for its next request.
 */
package alrelix.scrollpaging.model;

import java.util.ArrayList;

/**
 * The rows fetched, with what the next request needs.
 */
public class ScrollPagingList<E> extends ArrayList<E> {

	private static final long serialVersionUID = 6151784436405522397L;

	/**
	 * The page count used for this fetch; the page-count select marks it as selected.
	 */
	private int pageCount;

	/** "Y" when more rows follow */
	private String pageNextYn;

	/** 다음 조회의 시작 키 */
	private String pageConditionKey;

	/**
	 * All rows that match the search, not only those still to come.
	 */
	private int pageTotalCount;

	public int getPageCount()								{	return pageCount;	}
	public void setPageCount(int pageCount)					{	this.pageCount = pageCount;	}

	public String getPageNextYn()							{	return pageNextYn;	}
	public void setPageNextYn(String pageNextYn)			{	this.pageNextYn = pageNextYn;	}

	public String getPageConditionKey()						{	return pageConditionKey;	}
	public void setPageConditionKey(String pageConditionKey)	{	this.pageConditionKey = pageConditionKey;	}

	public int getPageTotalCount()							{	return pageTotalCount;	}
	public void setPageTotalCount(int pageTotalCount)		{	this.pageTotalCount = pageTotalCount;	}
}
