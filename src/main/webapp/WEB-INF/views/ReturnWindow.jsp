<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="spring" uri="http://www.springframework.org/tags" %>
<html><script>window.name='<spring:escapeBody htmlEscape="false" javaScriptEscape="true">${jsonString}</spring:escapeBody>';</script></html>
