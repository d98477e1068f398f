package com.renteren.common.redisMQ;

import java.util.ArrayList;
import java.util.List;

import com.renteren.common.utils.StringUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * Subclasses give the queue name, the message conversion both ways and the handler.
 */
@Component
public abstract class AbstractRedisMQ<T> extends AbstractRedisCache {

	private static Logger logger = LoggerFactory.getLogger(AbstractRedisMQ.class);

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

	/**
	 * Returns false instead of throwing. convertToMessage runs twice, once for the push and once
	 * for the log line.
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
	 * Fires at seconds 0, 20 and 40 of each minute.
	 */
	@Scheduled(cron = "0/20 * *  * * ? ")
	public void monitorQueue() {

		String queueName = getQueue();
		String message = "";
		T obj = null;
		// Only where getIsSyncMechine is true, and never while an earlier drain still runs.
		if (!getOnWorking() && getIsSyncMechine()) {
			onWorking = true;
			List<String> failed = new ArrayList<>();

			try {
				// Drains until the pop returns null or empty. Failed items go back to the head after
				// the drain, so the next run retries them behind the items waiting then.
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
				// Cleared in finally so an exception does not block later runs.
				onWorking = false;

			}
		}
	}

	protected int getPollingTime() {
		return 5;
	}
}
