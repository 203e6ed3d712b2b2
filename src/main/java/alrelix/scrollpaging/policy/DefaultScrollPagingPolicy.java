package alrelix.scrollpaging.policy;

import java.io.Serializable;

/**
 * 스크롤 페이징 정책: ScrollPagingMethodArgumentResolver가 적용하는 pageCount
 */
public class DefaultScrollPagingPolicy implements Serializable {

	/**
	 * Serializable serialVersionUID 값
	 */
	private static final long serialVersionUID = -3305843528374815027L;

	/**
	 * 한 번에 조회하는 로우 수
	 */
	private int pageCount;

	public DefaultScrollPagingPolicy() {
		super();
		pageCount = 10;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}
}
