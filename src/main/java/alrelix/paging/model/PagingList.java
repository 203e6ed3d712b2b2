package alrelix.paging.model;

import java.util.ArrayList;

/**
 * The rows of one page, with the paging state that the PagingUI renders.
 */
public class PagingList<E> extends ArrayList<E> {

	private static final long serialVersionUID = -1379806253218893426L;

	/** 현재 페이지 (1부터) */
	private int currentPage = 1;

	/** 페이지당 로우 수 */
	private int rowSize = 10;

	/** 조회 전체 로우 수 */
	private int totalRows;

	private String sortColumn;

	/** "asc" or "desc" */
	private String sortOrder;

	/**
	 * The number of the current page's first row among all rows, from 1.
	 */
	public int getTargetRow() {
		return (currentPage - 1) * rowSize + 1;
	}

	public int getCurrentPage()						{	return currentPage;		}
	public void setCurrentPage(int currentPage)		{	this.currentPage = currentPage;	}

	public int getRowSize()							{	return rowSize;		}
	public void setRowSize(int rowSize)				{	this.rowSize = rowSize;	}

	public int getTotalRows()						{	return totalRows;		}
	public void setTotalRows(int totalRows)			{	this.totalRows = totalRows;	}

	public String getSortColumn()					{	return sortColumn;		}
	public void setSortColumn(String sortColumn)	{	this.sortColumn = sortColumn;	}

	public String getSortOrder()					{	return sortOrder;		}
	public void setSortOrder(String sortOrder)		{	this.sortOrder = sortOrder;	}
}
