package com.renteren.common.hotel.redisMQ;

import com.renteren.common.utils.StringUtils;

import org.slf4j.Logger;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * Subclasses give the queue name, the message conversion both ways and the handler.
 */
@Component
public abstract class HotelAbstractRedisMQ<T> extends HotelAbstractRedisCache {

	private static Logger logger = org.slf4j.LoggerFactory
			.getLogger(HotelAbstractRedisMQ.class);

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

	protected abstract void onReceive(T message);

	/**
	 * An enqueue failure gives false instead of throwing. convertToMessage runs twice per call,
	 * once to push and once to log.
	 */
	public boolean inputMessage(T t) {
		try {
			inputMessage(getQueue(), convertToMessage(t));
			logger.info(getQueue() + ":" + convertToMessage(t));
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	private boolean onWorking = false;

	/**
	 * Fires at seconds 0, 20 and 40 of every minute.
	 */
	@Scheduled(cron = "0/20 * *  * * ? ")
	public void monitorQueue() {
		String queueName = getQueue();
		String message = "";
		T obj = null;
		// Runs only where getIsSyncMechine is true, and skips a tick while an earlier drain is
		// still running.
		if (!getOnWorking() && getIsSyncMechine()) {
			onWorking = true;
			try {
				// One tick keeps popping until the queue returns null or empty. A re-pushed item
				// goes in at the head, so it is retried after the items already waiting.
				do {
					try {
						message = getMessage(queueName);
						if (!StringUtils.isEmpty(message)) {
							obj = convertFromMessage(message);
							onReceive(obj);
						}
					} catch (Exception e) {
						// push the item back onto the queue so it is retried
						inputMessage(queueName, convertToMessage(obj));
					}
				} while (!StringUtils.isEmpty(message));
			} finally {
				// Cleared in finally so an exception cannot block every later tick.
				onWorking = false;
			}
		}
	}

	protected int getPollingTime() {
		return 5;
	}
}
