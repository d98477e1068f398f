/*
 * A runnable demo. main builds a scheduling-enabled context holding LineQueue, pushes each
 * command-line argument, and waits on a latch that onReceive counts down once per printed line.
 */
package com.renteren.common.example;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableScheduling;

import com.renteren.common.redisMQ.AbstractRedisMQ;

/**
 * Pushes each argument onto a Redis list queue and prints it when the scheduled monitorQueue hands
 * it to onReceive. Redis is at -Dredis.url, "host" or "host:port" (default localhost:6379).
 */
@Configuration
@EnableScheduling
public class QueueExample {

	/**
	 * Static so the Spring-created LineQueue can reach it. main must assign it before the context
	 * starts, or onReceive would hit null.
	 */
	private static CountDownLatch pending;

	public static class LineQueue extends AbstractRedisMQ<String> {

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
			return "example:lines";
		}

		@Override
		protected String convertFromMessage(String message) {
			return message;
		}

		@Override
		protected String convertToMessage(String line) {
			return line;
		}

		@Override
		protected boolean getIsSyncMechine() {
			return true;
		}

		@Override
		protected void onReceive(String line) {
			System.out.println(line);
			pending.countDown();
		}
	}

	public static void main(String[] args) throws InterruptedException {
		// One count per argument; with no arguments the wait returns at once.
		pending = new CountDownLatch(args.length);
		// QueueExample brings @EnableScheduling, so the inherited scheduled monitorQueue runs on
		// LineQueue.
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(QueueExample.class,
				LineQueue.class);
		LineQueue queue = context.getBean(LineQueue.class);
		for (String line : args) {
			queue.inputMessage(line);
		}
		// monitorQueue runs at seconds 0, 20 and 40 of each minute.
		pending.await(1, TimeUnit.MINUTES);
		// The latch wait ends after one minute even if some lines remain. Closing the context then
		// stops the scheduling.
		context.close();
		// The pools' evictor threads would keep the JVM alive.
		queue.getMasterPool().destroy();
		queue.getSlavePool().destroy();
	}
}
