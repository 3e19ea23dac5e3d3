/*
 * Runs the scheduled method excuteAllPHJCExp directly and checks that it logged one exported
 * record for the enabled check TRmCheck.
 */
package com.torvevio.cd4japp.rm;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.scheduling.config.ScheduledTask;
import org.springframework.scheduling.config.ScheduledTaskHolder;
import org.springframework.scheduling.support.ScheduledMethodRunnable;

/**
 * The batch check excuteAllPHJCExp as spring-context.xml schedules it: every enabled check exported.
 */
public class PHJCBatchTest extends RmTestBase {

    @Test
    public void theScheduledBatchExportsEveryEnabledCheck() {
        // Scheduled task holders are looked up in the parent context of wac; every task whose
        // method is named excuteAllPHJCExp is run on the test thread, not by the scheduler.
        for (ScheduledTaskHolder holder : wac.getParent().getBeansOfType(ScheduledTaskHolder.class).values()) {
            for (ScheduledTask task : holder.getScheduledTasks()) {
                // The cast expects each scheduled task to wrap a method; any other runnable would
                // fail here with ClassCastException.
                ScheduledMethodRunnable runnable = (ScheduledMethodRunnable) task.getTask().getRunnable();
                if (runnable.getMethod().getName().equals("excuteAllPHJCExp")) {
                    runnable.run();
                }
            }
        }
        // With the base rows TRmListFn returns TRmIsIntFn with CALLTYPE 1 and TRmListFn with
        // CALLTYPE 2, and CT defaults to 2, so one record; EXCUTE_TYPE is 1 here, while the page
        // export in PHJCExpInfoControllerTest logs 0.
        assertEquals(1, count("SELECT COUNT(1) FROM RM_PHJCEXCUTELOG WHERE PHJCEXP_NAME = 'TRmCheck' AND EXCUTE_TYPE = '1'"
                + " AND RECORD_COUNT = 1"));
    }
}
