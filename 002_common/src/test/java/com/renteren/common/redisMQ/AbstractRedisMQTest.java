/*
 * Tests AbstractRedisMQ on a live Redis at redis.url, with an emptied list for each test. Items
 * drain in arrival order, and an item whose handling throws is put back so that a later
 * monitorQueue run can try it again.
 */
package com.renteren.common.redisMQ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import redis.clients.jedis.Jedis;

public class AbstractRedisMQTest {

	public static class OrderQueue extends AbstractRedisMQ<String> {
		final List<String> received = new ArrayList<>();
		/**
		 * Lets onReceive fail exactly once for retry, so the second run succeeds.
		 */
		private boolean failed = false;

		@Override
		public String getMasterUrl() {
			return System.getProperty("redis.url", "localhost:6379");
		}

		@Override
		public String getSlaveUrl() {
			return getMasterUrl();
		}

		@Override
		protected String getQueue() {
			return "test:AbstractRedisMQ";
		}

		@Override
		protected String convertFromMessage(String message) {
			if ("bad".equals(message)) {
				throw new IllegalArgumentException("cannot decode");
			}
			return message;
		}

		@Override
		protected String convertToMessage(String t) {
			return t;
		}

		@Override
		protected boolean getIsSyncMechine() {
			return true;
		}

		@Override
		protected void onReceive(String t) {
			if ("retry".equals(t) && !failed) {
				failed = true;
				throw new IllegalStateException("fails once");
			}
			received.add(t);
		}
	}

	private AnnotationConfigApplicationContext context;
	private OrderQueue queue;

	@Before
	public void start() {
		context = new AnnotationConfigApplicationContext(OrderQueue.class);
		queue = context.getBean(OrderQueue.class);
		try (Jedis jedis = queue.getMasterPool().getResource()) {
			// Removes items left by earlier runs, since the list lives in Redis and not in the
			// test.
			jedis.del(queue.getQueue());
		}
	}

	@After
	public void stop() {
		context.close();
		queue.getMasterPool().destroy();
		queue.getSlavePool().destroy();
	}

	@Test
	public void drainsInArrivalOrder() {
		for (String item : Arrays.asList("first", "second", "third")) {
			// inputMessage reports a successful push as true.
			assertTrue(queue.inputMessage(item));
		}
		queue.monitorQueue();
		assertEquals(Arrays.asList("first", "second", "third"), queue.received);
	}

	@Test(timeout = 10000)
	public void failedItemsArePushedBackForTheNextRun() {
		for (String item : Arrays.asList("retry", "bad", "second")) {
			queue.inputMessage(item);
		}
		// First run: retry throws in onReceive and bad throws in convertFromMessage. Only second
		// is received, and both failures go back onto the list.
		queue.monitorQueue();
		assertEquals(Arrays.asList("second"), queue.received);
		// Second run: retry now succeeds and is appended after second. Bad fails again and remains
		// as the only item.
		queue.monitorQueue();
		assertEquals(Arrays.asList("second", "retry"), queue.received);
		try (Jedis jedis = queue.getMasterPool().getResource()) {
			assertEquals(Arrays.asList("bad"), jedis.lrange(queue.getQueue(), 0, -1));
		}
	}
}
