/*
 * Pages through 95 items built once in memory, in two ways. /paging filters by keyword, sorts, and
 * slices one numbered page into a PagingList. /scroll and /scroll-map return the rows that follow
 * the last item number the client saw, in a ScrollPagingList; they differ only in whether the
 * keyword comes from a bean field or a map entry, and both use the private scroll method. Every
 * path starts from search, which keeps number order, and puts its result in the model as "list"
 * for the named view.
 */
package alrelix.example;

import alrelix.paging.model.PagingList;
import alrelix.scrollpaging.model.ScrollPagingEntity;
import alrelix.scrollpaging.model.ScrollPagingList;
import alrelix.scrollpaging.model.ScrollPagingMap;
import alrelix.scrollpaging.policy.annotation.ScrollPagingPolicy;
import alrelix.util.NullUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Pages through 95 numbered items held in memory.
 */
@Controller
public class ItemController {

	public static class Item {
		private final int no;
		private final String name;

		public Item(int no, String name) {
			this.no = no;
			this.name = name;
		}

		public int getNo()			{	return no;	}
		public String getName()		{	return name;	}
	}

	/** 스크롤 페이지의 검색 조건 */
	public static class ItemSearch extends ScrollPagingEntity {
		private String keyword;

		public String getKeyword()				{	return keyword;	}
		public void setKeyword(String keyword)	{	this.keyword = keyword;	}
	}

	/**
	 * Subtraction cannot overflow here, since item numbers run only from 1 to 95.
	 */
	private static final Comparator<Item> BY_NO = new Comparator<Item>() {
		public int compare(Item a, Item b) {
			return a.getNo() - b.getNo();
		}
	};

	/**
	 * Compares character by character, so "apple 10" sorts before "apple 5".
	 */
	private static final Comparator<Item> BY_NAME = new Comparator<Item>() {
		public int compare(Item a, Item b) {
			return a.getName().compareTo(b.getName());
		}
	};

	private static final String[] NAMES = { "apple", "banana", "cherry", "grape", "lemon" };

	private final List<Item> items = new ArrayList<Item>();

	public ItemController() {
		for (int no = 1; no <= 95; no++) {
			// The name cycles through NAMES by number: item 1 is "banana 1" and item 5 is "apple
			// 5".
			items.add(new Item(no, NAMES[no % NAMES.length] + " " + no));
		}
	}

	/** The items whose name holds the keyword, by number. */
	private List<Item> search(String keyword) {
		List<Item> found = new ArrayList<Item>();
		for (Item item : items) {
			// A null or blank keyword keeps every item; otherwise the match is case-sensitive.
			if (NullUtil.isNone(keyword) || item.getName().contains(keyword)) {
				found.add(item);
			}
		}
		return found;
	}

	@RequestMapping("/paging")
	public String paging(@RequestParam(defaultValue = "1") int currentPage, @RequestParam(defaultValue = "10") int rowSize,
			@RequestParam(defaultValue = "no") String sortColumn, @RequestParam(defaultValue = "asc") String sortOrder,
			@RequestParam(required = false) String keyword, Model model) {
		List<Item> found = search(keyword);
		// Any column but "name" sorts by number, and any order but "desc" sorts ascending.
		Comparator<Item> order = "name".equals(sortColumn) ? BY_NAME : BY_NO;
		Collections.sort(found, "desc".equals(sortOrder) ? Collections.reverseOrder(order) : order);

		PagingList<Item> list = new PagingList<Item>();
		list.setCurrentPage(currentPage);
		list.setRowSize(rowSize);
		list.setTotalRows(found.size());
		list.setSortColumn(sortColumn);
		list.setSortOrder(sortOrder);
		// Page 3 of 10 rows starts at index 20 and takes rows 21 to 30. A page past the end, such
		// as page 11, clamps to 95 and yields no rows.
		int from = Math.min((currentPage - 1) * rowSize, found.size());
		list.addAll(found.subList(from, Math.min(from + rowSize, found.size())));
		model.addAttribute("list", list);
		return "paging";
	}

	@RequestMapping("/scroll")
	public String scroll(ItemSearch search, Model model) {
		return scroll(search.getKeyword(), search, model);
	}

	@RequestMapping("/scroll-map")
	public String scrollMap(@ScrollPagingPolicy("small") ScrollPagingMap search, Model model) {
		return scroll((String) search.getMap().get("keyword"), search, model);
	}

	/**
	 * The next rows after pageConditionKey, as many as the reader's page count.
	 */
	private String scroll(String keyword, ScrollPagingEntity search, Model model) {
		// Keyset paging: with no key the fetch starts from the first item, and a non-numeric key
		// throws NumberFormatException.
		int after = NullUtil.isNone(search.getPageConditionKey()) ? 0 : Integer.parseInt(search.getPageConditionKey());
		List<Item> found = search(keyword);
		ScrollPagingList<Item> list = new ScrollPagingList<Item>();
		int rest = 0;
		// Since found is in number order, with no keyword, key 40 and page count 20, the loop
		// takes items 41 to 60 and counts the other 35 in rest. That gives "Y" and key "60".
		for (Item item : found) {
			if (item.getNo() > after) {
				if (list.size() < search.getPolicyPageCount()) {
					list.add(item);
				} else {
					rest++;
				}
			}
		}
		list.setPageCount(search.getPolicyPageCount());
		list.setPageNextYn(rest > 0 ? "Y" : "N");
		list.setPageConditionKey(list.isEmpty() ? "" : String.valueOf(list.get(list.size() - 1).getNo()));
		// The total counts every match, not only the matches after the key.
		list.setPageTotalCount(found.size());
		model.addAttribute("list", list);
		return "scroll";
	}
}
