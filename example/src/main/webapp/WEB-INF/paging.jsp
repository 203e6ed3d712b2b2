<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="a" uri="http://alrelix/tags" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<body>
<h1>Paging</h1>
<form method="get"><input name="keyword" value="<c:out value='${param.keyword}'/>"/> <button>Search</button></form>
<a:paging resultList="${list}" uiPolicy="${param.uiPolicy}">
<a:pagingOut value="showJavaScript"/>
<p><a:pagingOut value="showCountFrame"/>: page <a:pagingOut value="getCurrentPage"/> of <a:pagingOut value="getPages"/>,
 rows from <a:pagingOut value="getCurrentRow"/> of <a:pagingOut value="getRows"/></p>
<table border="1">
<tr><th><a:pagingSort title="No" column="no"/></th><th><a:pagingSort title="Name" column="name"/></th></tr>
<c:forEach var="item" items="${list}"><tr><td>${item.no}</td><td>${item.name}</td></tr>
</c:forEach>
</table>
<p><a:pagingOut value="showIndexFrame"/></p>
<p><a:pagingOut value="showMoveFirstPage"/> <a:pagingOut value="showMoveBeforeIndex"/> <a:pagingOut value="showMoveBeforePage"/>
 <a:pagingOut value="showIndex"/> <a:pagingOut value="showMoveNextPage"/> <a:pagingOut value="showMoveNextIndex"/> <a:pagingOut value="showMoveEndPage"/></p>
<p>Page <a:pagingOut value="showSelectIndex"/> Rows <a:pagingOut value="showCustomRowSize"/></p>
<form method="get"><a:pagingAddHiddenParam/></form>
</a:paging>
<p><a href="paging">global policy</a> | <a href="paging?uiPolicy=text">"text" policy</a> | <a href="scroll">scroll</a></p>
</body>
</html>
