/*
 * Exercises AbstractRedisMQPerHour against a live Redis at redis.url, with a fresh context and an
 * emptied list for each test. It checks that one monitorQueue call drains items in arrival order
 * while keeping an undecodable one. It also checks that nothing is consumed when getIsSyncMechine
 * is false.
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

public class AbstractRedisMQPerHourTest {

	public static class HourlyQueue extends AbstractRedisMQPerHour<String> {
		final List<String> received = new ArrayList<>();
		/**
		 * Mutable, so a test can switch the instance to a non-sync machine before calling
		 * monitorQueue.
		 */
		boolean syncMechine = true;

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
			return "test:AbstractRedisMQPerHour";
		}

		@Override
		protected String convertFromMessage(String message) {
			// Decoding throws for bad, which gives the test an item that must survive a drain.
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
			return syncMechine;
		}

		@Override
		protected void onReceive(String t) {
			received.add(t);
		}
	}

	private AnnotationConfigApplicationContext context;
	private HourlyQueue queue;

	@Before
	public void start() {
		context = new AnnotationConfigApplicationContext(HourlyQueue.class);
		queue = context.getBean(HourlyQueue.class);
		try (Jedis jedis = queue.getMasterPool().getResource()) {
			jedis.del(queue.getQueue());
		}
	}

	@After
	public void stop() {
		context.close();
		// The pools are released after the context, once per test, since each test builds its own
		// context.
		queue.getMasterPool().destroy();
		queue.getSlavePool().destroy();
	}

	@Test(timeout = 10000)
	public void drainsInArrivalOrderAndKeepsAFailedItem() {
		queue.inputMessage("a");
		queue.inputMessage("bad");
		queue.inputMessage("b");
		queue.monitorQueue();
		assertEquals(Arrays.asList("a", "b"), queue.received);
		try (Jedis jedis = queue.getMasterPool().getResource()) {
			assertEquals(Arrays.asList("bad"), jedis.lrange(queue.getQueue(), 0, -1));
		}
	}

	@Test
	public void leavesItemsWhereThisIsNoSyncMachine() {
		queue.syncMechine = false;
		queue.inputMessage("a");
		queue.monitorQueue();
		// With syncMechine false, onReceive never runs and the single item stays in the list, so
		// llen is 1.
		assertTrue(queue.received.isEmpty());
		try (Jedis jedis = queue.getMasterPool().getResource()) {
			assertEquals(Long.valueOf(1), jedis.llen(queue.getQueue()));
		}
	}
}
