package alrelix.scrollpaging.model;

import java.util.Map;

/**
 * A ScrollPagingEntity that holds the request parameters as a map.
 */
public class ScrollPagingMap extends ScrollPagingEntity {

	private Map<String, Object> map;

	public Map<String, Object> getMap()				{	return map;	}
	public void setMap(Map<String, Object> map)		{	this.map = map;	}
}
