package alrelix.scrollpaging.policy;

import alrelix.scrollpaging.ui.DefaultScrollPagingUI;

import java.io.Serializable;

/**
 *
 * UI 페이징 정책으로 Client에서 전달된 파라미터이다.
 *
 */
public class DefaultScrollPagingUIPolicy implements Serializable {

	/**
	 * Serializable serialVersionUID 값
	 */
	private static final long serialVersionUID = 4468222737919022903L;

	private String uiClassName;

	/**
	 * 유저가 조정할 수 있는 페이징 뷰 사이즈 (10 인경우 10개 씩 나열되는 뷰사이즈)
	 */
	private int[] customPageCount;

	/**
	 * uiClassName 반환
	 * 
	 * @return
	 */
	public String getUiClassName() {
		return uiClassName;
	}

	/**
	 * uiClassName 설정
	 * 
	 * @param uiClassName
	 */
	public void setUiClassName(String uiClassName) {
		this.uiClassName = uiClassName;
	}


	public DefaultScrollPagingUIPolicy() {
		super();
		// The defaults are DefaultScrollPagingUI as the renderer and page size choices of 10, 20
		// and 50 rows.
		uiClassName = DefaultScrollPagingUI.class.getName();
		customPageCount = new int[] { 10, 20, 50 };
	}

	/**
	 * 맞춤페이지 카운트 범위 반환
	 * @return
	 */
	public int[] getCustomPageCount() {
		// Returns the stored array itself, so changes made by the caller change the policy.
		return customPageCount;
	}

	/**
	 * 맞춤 페이지 카운트 설정
	 * @param customPageCount
	 */
	public void setCustomPageCount(int[] customPageCount) {
		this.customPageCount = customPageCount;
	}
}
