package com.renteren.common.hotel.redisMQ;

import java.util.ArrayList;
import java.util.List;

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
			List<String> failed = new ArrayList<>();
			try {
				// One tick keeps popping until the queue returns null or empty. Failed items go back
				// in at the head after the drain, so the next tick retries them after the items waiting.
				do {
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
					inputMessage(queueName, item);
				}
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
