<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>gjjapp</title></head>
<body>
<h1>gjjapp</h1>
<p>住房公积金业务后台服务已启动。</p>
</body>
</html>
