/*
 * Captures the test class's log4j output in a string and checks LoggerTimeOutUtil. add collects
 * named steps for each group. error logs those steps together with its own step at ERROR when the
 * time since start exceeds the limit, which is 1000 ms unless given. It clears the group either
 * way. A multithreaded case checks that no step is lost when many threads use the same group names
 * at once.
 */
package com.renteren.common.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;

import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoggerTimeOutUtilTest {

    private final Logger logger = LoggerFactory.getLogger(LoggerTimeOutUtilTest.class);
    private final StringWriter output = new StringWriter();
    private WriterAppender appender;

    @Before
    public void capture() {
        appender = new WriterAppender(new SimpleLayout(), output);
        // The slf4j logger writes through log4j, so an appender on the log4j logger of the same
        // name sees every message.
        org.apache.log4j.Logger.getLogger(LoggerTimeOutUtilTest.class).addAppender(appender);
    }

    @After
    public void release() {
        org.apache.log4j.Logger.getLogger(LoggerTimeOutUtilTest.class).removeAppender(appender);
    }

    @Test
    public void pastTheTimeOutLogsTheCollectedSteps() {
        // Starting 1500 ms in the past puts the elapsed time over the 1000 ms default limit.
        long start = System.currentTimeMillis() - 1500;
        LoggerTimeOutUtil.add(start, "booking", "verify");
        LoggerTimeOutUtil.add(start, "booking", "getDpa");
        LoggerTimeOutUtil.error(logger, start, "booking", "done");

        String logged = output.toString();
        // SimpleLayout writes the level first, so the text starts with ERROR.
        assertTrue(logged, logged.startsWith("ERROR"));
        assertTrue(logged, logged.contains("booking: verify: ") && logged.contains("booking: getDpa: "));
        assertTrue(logged, logged.contains("booking: done: ") && logged.contains("#超时限制：1000"));

        // Empties the captured text so the next check sees only the second error call.
        output.getBuffer().setLength(0);
        LoggerTimeOutUtil.error(logger, start, "booking", "again");
        assertTrue(output.toString().contains("again"));
        assertFalse("the group was cleared", output.toString().contains("verify"));
    }

    @Test
    public void underTheTimeOutLogsNothing() {
        long start = System.currentTimeMillis();
        LoggerTimeOutUtil.add(start, "quick", "verify");
        // With a 60000 ms limit this call logs nothing, yet the late call that follows shows that
        // verify was still removed.
        LoggerTimeOutUtil.error(logger, start, 60000, "quick", "done");
        assertEquals("", output.toString());

        LoggerTimeOutUtil.error(logger, start - 1500, "quick", "late");
        assertTrue(output.toString().contains("late"));
        assertFalse("the group was cleared", output.toString().contains("verify"));
    }

    @Test
    public void threadsKeepTheirOwnSteps() throws Exception {
        long start = System.currentTimeMillis() - 1500;
        ConcurrentLinkedQueue<Throwable> failures = new ConcurrentLinkedQueue<>();
        CountDownLatch go = new CountDownLatch(1);
        List<Thread> threads = new ArrayList<>();
        // Eight threads each run 1000 rounds of adding and then finishing ten groups; the latch
        // makes them all start together.
        for (int t = 0; t < 8; t++) {
            threads.add(new Thread(() -> {
                try {
                    go.await();
                    for (int round = 0; round < 1000; round++) {
                        for (int i = 0; i < 10; i++) {
                            LoggerTimeOutUtil.add(start, "step" + i, "verify");
                        }
                        for (int i = 0; i < 10; i++) {
                            LoggerTimeOutUtil.error(logger, start, "step" + i, "done");
                        }
                    }
                } catch (Throwable e) {
                    failures.add(e);
                }
            }, "request" + t + "-"));
        }
        threads.forEach(Thread::start);
        go.countDown();
        for (Thread thread : threads) {
            thread.join();
        }
        assertTrue(failures.toString(), failures.isEmpty());
        // Each error call logs its one verify step once, so 8 × 1000 × 10 = 80000 occurrences are
        // expected. split with -1 keeps trailing pieces, so the number of pieces minus one is the
        // number of matches.
        assertEquals("every step logged", 8 * 1000 * 10, output.toString().split(": verify: ", -1).length - 1);
    }
}
