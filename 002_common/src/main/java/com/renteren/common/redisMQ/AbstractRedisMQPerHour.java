/*
 * Queue consumer base with no schedule of its own: an outside caller must invoke monitorQueue,
 * which drains the Redis list through the subclass converters and onReceive. inputMessage(T)
 * enqueues a converted item and reports success as a boolean.
 */
package com.renteren.common.redisMQ;

import java.util.ArrayList;
import java.util.List;

import com.renteren.common.utils.StringUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public abstract class AbstractRedisMQPerHour<T> extends AbstractRedisCache {

	private static Logger logger = LoggerFactory.getLogger(AbstractRedisMQPerHour.class);

	protected abstract String getQueue();

	protected abstract T convertFromMessage(String message);

	protected abstract boolean getIsSyncMechine();

	protected boolean getOnWorking() {

		return onWorking;
	}

	protected boolean getIsKeepGettingMessage() {

		return false;
	}

	protected abstract String convertToMessage(T t);

	protected abstract void onReceive(T t);

	public boolean inputMessage(T t) {

		try {
			// convertToMessage runs twice, once for the push and once for the log. Any exception
			// from conversion or push yields false.
			inputMessage(getQueue(), convertToMessage(t));
			logger.info(getQueue() + ":" + convertToMessage(t));
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * This flag is static, so one flag is shared by every subclass and instance. While any queue
	 * is draining, calls for all the others do nothing.
	 */
	private static boolean onWorking = false;


	public void monitorQueue() {
		logger.error("==========monitorQueue has been invoke by quartz per hour=========");
		String queueName = getQueue();
		String message = "";
		T obj = null;
		if (!getOnWorking() && getIsSyncMechine()) {
			onWorking = true;
			List<String> failed = new ArrayList<>();
			logger.debug("==========" + Thread.currentThread().getId() + "=========" + onWorking);
			try {
				// Pops until null or empty. Failed items go back to the head after the drain, so the
				// next run retries them after the items waiting then.
				do {
					// Reset on each pass. If the pop throws, message stays null, nothing is kept
					// for retry and the loop ends. A failure in conversion or onReceive leaves
					// message non-empty, so it is kept and draining continues.
					message = null;
					try {
						message = getMessage(queueName);
						if (!StringUtils.isEmpty(message)) {
							obj = convertFromMessage(message);
							onReceive(obj);
						}
					} catch (Exception e) {
						// keep the popped item, pushed back below so that it is retried
						if (message != null) {
							failed.add(message);
						}
					}
				} while (!StringUtils.isEmpty(message));
				for (String item : failed) {
					// The two-argument call reaches the base method, which throws on a Redis error
					// instead of returning false.
					inputMessage(queueName, item);
				}
			} finally {
				onWorking = false;
				logger.debug("====finally======" + Thread.currentThread().getId() + "====finally=====" + onWorking);
			}
		}
	}

	protected int getPollingTime() {
		return 5;
	}
}
