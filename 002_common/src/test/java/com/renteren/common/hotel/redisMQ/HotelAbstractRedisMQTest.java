/*
 * Runs a String HotelAbstractRedisMQ against a live Redis, found at the redis.url property
 * (default localhost:6379). It pushes three items and drains them with one monitorQueue call. The
 * item that fails to decode must stay in the Redis list, while the others reach onReceive in
 * arrival order.
 */
package com.renteren.common.hotel.redisMQ;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import redis.clients.jedis.Jedis;

public class HotelAbstractRedisMQTest {

	public static class HotelQueue extends HotelAbstractRedisMQ<String> {
		final List<String> received = new ArrayList<>();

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
			return "test:HotelAbstractRedisMQ";
		}

		@Override
		protected String convertFromMessage(String message) {
			// Fails decoding on purpose, so the test can see what happens to an item that cannot
			// be converted.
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
		protected void onReceive(String message) {
			received.add(message);
		}
	}

	@Test(timeout = 10000)
	public void drainsInArrivalOrderAndKeepsAFailedItem() {
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(HotelQueue.class)) {
			HotelQueue queue = context.getBean(HotelQueue.class);
			try (Jedis jedis = queue.getMasterPool().getResource()) {
				// Clears whatever earlier runs left in the list, so the assertions see only this
				// test's items.
				jedis.del(queue.getQueue());
			}
			queue.inputMessage("hotel-1");
			queue.inputMessage("bad");
			queue.inputMessage("hotel-2");
			queue.monitorQueue();
			assertEquals(Arrays.asList("hotel-1", "hotel-2"), queue.received);
			try (Jedis jedis = queue.getMasterPool().getResource()) {
				assertEquals(Arrays.asList("bad"), jedis.lrange(queue.getQueue(), 0, -1));
			}
			// Master and slave share one URL here but are separate pools, and each is destroyed.
			queue.getMasterPool().destroy();
			queue.getSlavePool().destroy();
		}
	}
}
