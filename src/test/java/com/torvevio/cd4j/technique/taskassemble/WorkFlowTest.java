/*
 * Runs the task-assemble engine end to end. Each test builds a workflow tree, either parsed from a
 * JSON resource or assembled in code, and runs it through WholeWorkFlowPraseExcute with the
 * context's function getter, dynamic-SQL executor and IoC getter. It then checks the root's output
 * variables or the run status of single tasks. Variables and task parameters draw on two sources:
 * GlobalInput, an entry of the input map, and PartialOutput, the output of the item with a given
 * id. That is how a later item reads an earlier item's result.
 */
package com.torvevio.cd4j.technique.taskassemble;

import static org.junit.Assert.assertEquals;

import com.torvevio.WebTestBase;
import com.torvevio.cd4j.foundation.core.utils.CommonException;
import com.torvevio.cd4j.technique.dynexcute.service.interfaces.IExcuteDynSql;
import com.torvevio.cd4j.technique.dynexcute.service.interfaces.IIocGetter;
import com.torvevio.cd4j.technique.ruleengine.fun.IocFunction;
import com.torvevio.cd4j.technique.ruleengine.interfaces.IFunctionGetter;
import com.torvevio.cd4j.technique.taskassemble.Json.WholeWorkFlowWorkItemJsonParse;
import com.torvevio.cd4j.technique.taskassemble.parse.base.WholeWorkFlowPraseExcute;
import com.torvevio.cd4j.technique.taskassemble.utility.WorkItemStatus;
import com.torvevio.cd4j.technique.taskassemble.workflow.base.WholeWorkFlowWorkItem;
import com.torvevio.cd4j.technique.taskassemble.workflow.branch.ifelse.IfElseBranchType;
import com.torvevio.cd4j.technique.taskassemble.workflow.branch.ifelse.IfElseSubBranchWorkItem;
import com.torvevio.cd4j.technique.taskassemble.workflow.branch.ifelse.IfElseWorkItem;
import com.torvevio.cd4j.technique.taskassemble.workflow.iteration.ForeachWorkItem;
import com.torvevio.cd4j.technique.taskassemble.workflow.task.ServiceMethodCallTask;
import com.torvevio.cd4j.technique.taskassemble.workflow.task.paramters.ParamterSource;
import com.torvevio.cd4j.technique.taskassemble.workflow.task.paramters.SourceType;
import com.torvevio.cd4j.technique.taskassemble.workflow.task.paramters.VarDefineInfo;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.commons.io.IOUtils;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The task-assemble engine run with the program's FunctionGetterService, ExcuteDynSqlService and IocGetterService.
 */
public class WorkFlowTest extends WebTestBase {

    @Autowired
    private IFunctionGetter functionGetter;
    @Autowired
    private IExcuteDynSql excuteDynSql;
    @Autowired
    private IIocGetter iocGetter;

    /**
     * Makes a new executor for each run. Callers read the variables from the returned executor's
     * root output map and read task statuses from the items themselves.
     */
    private WholeWorkFlowPraseExcute run(WholeWorkFlowWorkItem root, Map<String, Object> input) {
        WholeWorkFlowPraseExcute excute = new WholeWorkFlowPraseExcute(root);
        excute.excute(input, functionGetter, excuteDynSql, iocGetter);
        return excute;
    }

    /**
     * Supplies the SQL texts the JSON workflow's two tasks run. The results show how they chain: D
     * in the second text receives the first task's DOUBLED. AMOUNT is left for each test to add or
     * omit.
     */
    private Map<String, Object> twoTasksInput() {
        Map<String, Object> input = new HashMap<>();
        input.put("SQL1", "select #{AMOUNT} * 2 as \"DOUBLED\"");
        input.put("SQL2", "select #{D} + 1 as \"RESULT\"");
        return input;
    }

    private WholeWorkFlowWorkItem twoTasks() throws Exception {
        // Parsed anew on each call, so every run gets its own item tree.
        String text = IOUtils.toString(getClass().getResourceAsStream("/taskassemble/twoTasks.json"), StandardCharsets.UTF_8);
        return new WholeWorkFlowWorkItemJsonParse(JSONObject.fromObject(text)).generateWorkItem();
    }

    /** t2 takes t1's output; the result holds the GlobalInput and PartialOutput variables. */
    @Test
    public void secondTaskTakesFirstTasksOutput() throws Exception {
        // With AMOUNT 100, the first task computes 100 * 2 = 200 as DOUBLED, and the second
        // computes 200 + 1 = 201 as RESULT. The root's variables amount, doubled and result hold
        // 100, 200 and 201.
        Map<String, Object> input = twoTasksInput();
        input.put("AMOUNT", 100);
        Map<String, Object> out = run(twoTasks(), input).getRootOutputMap();
        assertEquals(100, out.get("amount"));
        assertEquals(200, out.get("doubled"));
        assertEquals(201, out.get("result"));
    }

    @Test(expected = CommonException.class)
    public void missingGlobalInput() throws Exception {
        // This is the same workflow with no AMOUNT in the input. The run is expected to throw
        // CommonException.
        run(twoTasks(), twoTasksInput());
    }

    /**
     * GlobalInput sources read the input map by paramMapName and leave workItemID null.
     * PartialOutput sources read paramMapName from the output of the item whose id is given.
     */
    private static ParamterSource source(SourceType type, String workItemID, String paramMapName) {
        ParamterSource src = new ParamterSource();
        src.setSourceType(type);
        src.setWorkItemID(workItemID);
        src.setParamMapName(paramMapName);
        return src;
    }

    /** Foreach over the rows {A:1}, {A:2}: its task doubles the current row's A; the variable keeps the last pass's result. */
    @Test
    public void foreachPassesEachElementToItsChildren() {
        WholeWorkFlowWorkItem root = new WholeWorkFlowWorkItem();
        ForeachWorkItem foreach = new ForeachWorkItem();
        // The foreach walks the workflow variable rows, which is bound further down from the
        // input's ROWS list.
        foreach.setForeachArrayName("rows");
        IocFunction fun = new IocFunction();
        fun.setIocInfoStr("IDynSqlExcuteDao");
        fun.setFunctionName("ExcuteScaleObjectByDynSQL");
        ServiceMethodCallTask task = new ServiceMethodCallTask();
        task.setDynFunInfo(fun);
        // sql comes from the input map. A is read from the foreach item's own partial output, so
        // each pass sees the A of the current element.
        task.AddFunParamterMap("sql", source(SourceType.GlobalInput, null, "SQL"));
        task.AddFunParamterMap("A", source(SourceType.PartialOutput, foreach.getId(), "A"));
        foreach.AddForeachWorkItem(task, root);
        root.AddChild(foreach, root);
        root.AddVarDefine(new VarDefineInfo("rows", source(SourceType.GlobalInput, null, "ROWS")));
        // Traced: the row with A=1 gives DOUBLED 2, then the row with A=2 gives 4. The assertion
        // below expects 4.
        root.AddVarDefine(new VarDefineInfo("doubled", source(SourceType.PartialOutput, task.getId(), "DOUBLED")));
        Map<String, Object> input = new HashMap<>();
        input.put("SQL", "select #{A} * 2 as \"DOUBLED\"");
        // Each element is a one-entry map keyed A, the name the task's A parameter reads from the
        // foreach output.
        input.put("ROWS", Arrays.asList(Collections.singletonMap("A", 1), Collections.singletonMap("A", 2)));
        assertEquals(4, run(root, input).getRootOutputMap().get("doubled"));
    }

    /**
     * Each call makes a separate task item calling excuteDao through the IoC getter's
     * serviceCallTestService, so the if and else tasks keep separate statuses.
     */
    private ServiceMethodCallTask task() {
        IocFunction fun = new IocFunction();
        fun.setIocInfoStr("serviceCallTestService");
        fun.setFunctionName("excuteDao");
        ServiceMethodCallTask task = new ServiceMethodCallTask();
        task.setDynFunInfo(fun);
        return task;
    }

    /** IfElse whose condition is a rule expression over the workflow variable "amount". */
    private WorkItemStatus[] ifElse(int amount) {
        // A new tree is built for each call, so the runs for 150 and 50 share no items or
        // statuses.
        WholeWorkFlowWorkItem root = new WholeWorkFlowWorkItem();
        ParamterSource src = new ParamterSource();
        src.setSourceType(SourceType.GlobalInput);
        src.setParamMapName("AMOUNT");
        root.AddVarDefine(new VarDefineInfo("amount", src));
        IfElseWorkItem ifElse = new IfElseWorkItem();
        IfElseSubBranchWorkItem ifBranch = new IfElseSubBranchWorkItem(IfElseBranchType.IfOrElseif);
        // The condition reads the workflow variable amount, which is bound from AMOUNT above. The
        // else branch has no condition and runs when this one is false.
        ifBranch.setConditionExp("I(\"amount\") > 100");
        IfElseSubBranchWorkItem elseBranch = new IfElseSubBranchWorkItem(IfElseBranchType.Else);
        ServiceMethodCallTask ifTask = task(), elseTask = task();
        ifBranch.AddChild(ifTask, root);
        elseBranch.AddChild(elseTask, root);
        ifElse.addBranch(ifBranch, root);
        ifElse.addBranch(elseBranch, root);
        root.AddChild(ifElse, root);
        Map<String, Object> input = new HashMap<>();
        input.put("AMOUNT", amount);
        run(root, input);
        // Statuses are read from the task items after the run, because the engine records them on
        // the items.
        return new WorkItemStatus[] { ifTask.getWorkItemStatus(), elseTask.getWorkItemStatus() };
    }

    @Test
    public void ifElseByRuleExpression() {
        // 150 > 100 runs only the if task, and 50 runs only the else task. The task not taken
        // stays UnExcuted.
        WorkItemStatus[] big = ifElse(150), small = ifElse(50);
        assertEquals(WorkItemStatus.NormalExcuted, big[0]);
        assertEquals(WorkItemStatus.UnExcuted, big[1]);
        assertEquals(WorkItemStatus.UnExcuted, small[0]);
        assertEquals(WorkItemStatus.NormalExcuted, small[1]);
    }
}
