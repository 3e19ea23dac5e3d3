/*
 * Turns one JSON node into a work item: the constructor stores the node, and generateWorkItem
 * reads its WorkItemType field and deserializes the whole node through FastJsonUtil into the
 * matching class.
 */
package com.torvevio.cd4j.technique.taskassemble.Json;

import com.torvevio.cd4j.foundation.core.utils.CommonException;
import com.torvevio.cd4j.foundation.core.utils.FastJsonUtil;
import com.torvevio.cd4j.technique.taskassemble.utility.WorkItemType;
import com.torvevio.cd4j.technique.taskassemble.workflow.base.BaseWorkItem;
import com.torvevio.cd4j.technique.taskassemble.workflow.task.ServiceMethodCallTask;

import net.sf.json.JSONObject;

public class BaseWorkItemJsonParse {

    /**
     * 当前json节点对象
     */
    private JSONObject currentJSONObject = null;

    public BaseWorkItemJsonParse(JSONObject jsonObj) {
        currentJSONObject = jsonObj;
    }

    /**
     * 根据json生成执行逻辑类
     *
     * @return 工作项对象
     */
    public BaseWorkItem generateWorkItem() {
        BaseWorkItem baseWorkItem = null;
        //判断当前workitem的类型
        if (currentJSONObject.containsKey("WorkItemType")) {
            String workItemType = currentJSONObject.getString("WorkItemType");
             // Only ServiceMethodCallTask is recognised; any other type value fails with
             // CommonException, so the method never returns null.
             if (workItemType.equals(WorkItemType.ServiceMethodCallTask.toString())) {

                baseWorkItem = FastJsonUtil.toObject(currentJSONObject.toString(), ServiceMethodCallTask.class);
            } else {
                throw new CommonException("未处理的类型%s", workItemType);
            }
        } else {
            // A node without WorkItemType is rejected, and its full JSON text goes into the
            // message to help locate it.
            throw new CommonException("当前JSON节点[%s]中没有WorkItemType,请检查原因", currentJSONObject.toString());
        }

        return baseWorkItem;
    }
}
