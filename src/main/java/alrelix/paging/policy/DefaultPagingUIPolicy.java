/*
 * Holds the display settings for one paging style: which PagingUI class to instantiate, the labels
 * for sort and navigation links, the index separator, style strings and the selectable row sizes.
 * Plain getters and setters let a Spring bean definition or code override any default.
 */
package alrelix.paging.policy;

import alrelix.paging.ui.DefaultPagingUI;

import java.io.Serializable;

public class DefaultPagingUIPolicy implements Serializable {

	/**
	 * Fixed so serialized instances stay readable while the fields remain compatible.
	 */
	private static final long serialVersionUID = 4024547123872343794L;

	/**
	 * PagingUtil instantiates whatever class name is stored here; a custom renderer is swapped in
	 * by setting this to another PagingUI implementation.
	 */
	private String  uiClassName = DefaultPagingUI.class.getName();
	
	/**
	 * Markers shown beside a sortable column for ascending and descending order; orderByNone,
	 * empty by default, is the marker for an unsorted column.
	 */
	private String orderByAsc 		= "▲";
	private String orderByDesc 		= "▼";
	
	private String orderByNone 		= "";
	/**
	 * Link labels for jumping to the first or last page, stepping one page, and stepping one block
	 * of indexes.
	 */
	private String moveFirstPage 	= "◁";
	private String moveEndPage 		= "▷";
	private String moveBeforePage = "[before]";
	private String moveNextPage   = "[next]";
	private String moveBeforeIndex 	= "◀◀";
	private String moveNextIndex 		= "▶▶";
	
	/**
	 * Text placed between neighbouring page numbers in the index.
	 */
	private String indexSeperator  = "|";
	
	/**
	 * Inline style strings: the selected page number is red by default and the other numbers
	 * black.
	 */
	private String selectedIndexFont = "color:red;size:3";
	private String indexFont = "color:black;size:3";

	/** 로우 사이즈를 선택할 수 있게 한다. */
	private int[] customRowSize = new int[]{10,20,50};

	public String getOrderByAsc()						{	return orderByAsc;			}
	public void setOrderByAsc(String orderByAsc)		{	this.orderByAsc = orderByAsc;		}

	public String getOrderByDesc()					{	return orderByDesc;		}
	public void setOrderByDesc(String orderByDesc)	{	this.orderByDesc = orderByDesc;		}

	public String getOrderByNone()					{	return orderByNone;		}
	public void setOrderByNone(String orderByNone)	{	this.orderByNone = orderByNone;		}

	public String getMoveFirstPage()					{	return moveFirstPage;		}
	public void setMoveFirstPage(String moveFirstPage)	{	this.moveFirstPage = moveFirstPage;		}

	public String getMoveEndPage()					{	return moveEndPage;		}
	public void setMoveEndPage(String moveEndPage)	{	this.moveEndPage = moveEndPage;		}

	public String getMoveBeforePage()					{	return moveBeforePage;		}
	public void setMoveBeforePage(String moveBeforePage){	this.moveBeforePage = moveBeforePage;	}

	public String getMoveNextPage()					{	return moveNextPage;	}
	public void setMoveNextPage(String moveNextPage)	{	this.moveNextPage = moveNextPage;	}

	public String getMoveBeforeIndex()						{	return moveBeforeIndex;			}
	public void setMoveBeforeIndex(String moveBeforeIndex)	{	this.moveBeforeIndex = moveBeforeIndex;		}

	public String getMoveNextIndex()					{	return moveNextIndex;	}
	public void setMoveNextIndex(String moveNextIndex)	{	this.moveNextIndex = moveNextIndex;	}

	public String getIndexSeperator()							{	return indexSeperator;			}
	public void setIndexSeperator(String indexSeperator)		{	this.indexSeperator = indexSeperator;		}

	public String getSelectedIndexFont()							{	return selectedIndexFont;		}
	public void setSelectedIndexFont(String selectedIndexFont)		{	this.selectedIndexFont = selectedIndexFont;		}

	public String getIndexFont()							{	return indexFont;		}
	public void setIndexFont(String indexFont)				{	this.indexFont = indexFont;	}

	public String getUiClassName() {	return uiClassName;	}

	public void setUiClassName(String uiClassName) 	{	this.uiClassName = uiClassName;	}

	/**
	 * Returns the array itself, so a caller that changes an element changes this policy; the
	 * setter likewise stores the given array without copying.
	 */
	public int[] getCustomRowSize() { return customRowSize; }
	public void setCustomRowSize(int[] customRowSize) { this.customRowSize = customRowSize; }

}
