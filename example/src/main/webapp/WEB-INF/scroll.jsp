<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="a" uri="http://alrelix/tags" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<body>
<h1>Scroll paging</h1>
<form method="get"><input name="keyword" value="<c:out value='${param.keyword}'/>"/> <button>Search</button></form>
<a:scrollPaging resultList="${list}">
<a:scrollPagingOut value="showJavaScript"/>
<p><a:scrollPagingOut value="showTotalCountFrame"/>, rows a fetch <a:scrollPagingOut value="showCustomPageCount"/></p>
<ul>
<c:forEach var="item" items="${list}"><li>${item.no} ${item.name}</li>
</c:forEach>
</ul>
<form method="get"><a:scrollPagingAddHiddenParam/></form>
<a href="javascript:scrollPagingNext()">more</a>
</a:scrollPaging>
<p><a href="scroll">scroll</a> | <a href="scroll-map">scroll-map ("small" policy)</a> | <a href="paging">paging</a></p>
</body>
</html>
